/*
 * Collects the owner's flow into a FlowOwnerCollector bound to that owner.
 */
package unnamed

private suspend fun FlowOwner.observeFlow() {
    flow.collect(FlowOwnerCollector(2, this))
}
