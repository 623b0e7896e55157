/*
 * Suspends while collecting the owner's model events into an EventCollector bound to the owner.
 */
package unnamed

suspend fun ShutdownWorker(
    owner: ShutdownOwner
) = owner.model.events.collect(EventCollector(owner, 0))
