/*
 * Defines a handler node registered on a job, with dispose that detaches it from the job's state.
 * While the job has a single handler, that node is itself the job state, and dispose
 * compare-and-sets the state back to EMPTY_ACTIVE. When the state is an Incomplete that holds a
 * list, dispose unlinks the node by swapping its next pointer for a Removed marker and then
 * repairing the successor's prev link. Every compare-and-set retries only while the value it read
 * is unchanged; otherwise the surrounding loop reads the value again.
 */
package unnamed

internal abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete, Dismissible {
    /**
     * This must be set before dispose, getParent or toString run; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: JobSupport

    override fun dispose() {
        val jobSupport = job
        // This loop runs again only when the state compare-and-set below fails because the job
        // state has moved to a different value.
        while (true) {
            val state = jobSupport.state
            if (state !is JobNode) {
                // The job keeps a list of handlers: unlink this node from it
                if (state is Incomplete && state.getList() != null) {
                    while (true) {
                        val successor = next
                        // A Removed successor means this node is already logically deleted. A next
                        // that points back to this node means it is not linked into any list.
                        if (successor is Removed) {
                            return
                        }
                        if (successor === this) {
                            return
                        }
                        val successorNode = successor as LockFreeLinkedListNode
                        // Each successor caches one Removed wrapper in removedRefUpdater, which is
                        // created on first use and stored with lazySet.
                        var removed = LockFreeLinkedListNode.removedRefUpdater.get(successorNode) as Removed?
                        if (removed == null) {
                            removed = Removed(successorNode)
                            LockFreeLinkedListNode.removedRefUpdater.lazySet(successorNode, removed)
                        }
                        do {
                            // Swapping next for the Removed wrapper is what marks this node
                            // deleted. correctPrev then fixes the prev pointer on the successor.
                            if (LockFreeLinkedListNode.nextUpdater.compareAndSet(this, successor, removed)) {
                                successorNode.correctPrev()
                                return
                            }
                        } while (LockFreeLinkedListNode.nextUpdater.get(this) === successor)
                    }
                }
                return
            }
            // Another node is the single handler: nothing to remove
            if (state !== this) {
                return
            }
            // This node is the single handler: reset the job to the empty active state
            do {
                // If the state has changed, the outer loop reclassifies it: it may now be a list,
                // another node, or a state that is no longer Incomplete.
                if (JobSupport.stateUpdater.compareAndSet(jobSupport, state, JobStates.EMPTY_ACTIVE)) {
                    return
                }
            } while (JobSupport.stateUpdater.get(jobSupport) === state)
        }
    }

    /**
     * A lone node serving as the job state counts as an active Incomplete state that has no
     * handler list.
     */
    override fun getList(): NodeList? = null
    override fun isActive(): Boolean = true
    open fun getParent(): Job? = job
    abstract fun invoke(cause: Throwable?)
    override fun toString(): String =
        "${this::class.java.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"
}
