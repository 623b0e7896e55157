/*
 * Emits the store's states into this collector, first queuing a ReadRequest when the current state
 * is not yet a LoadedState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.flowCollectRoutine(
    context: StateStore,
) {
    val currentState = context.stateFlow.value as StoreState
    // No data loaded yet, so ask for a read first
    if (currentState !is LoadedState) {
        val readRequest = ReadRequest(currentState)
        context.messages.offer(readRequest)
    }

    // Built from the state read above.
    val skippingFlow = SkippingStateFlow(context.stateFlow, SkipCurrentState(currentState, null), 0)
    StateValueFlow(skippingFlow, 0).collect(this)
}
