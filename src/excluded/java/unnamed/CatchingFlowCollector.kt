package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that forwards values to the wrapped collector and stores any thrown exception in the
 * [errorHolder] before rethrowing it.
 */
internal class CatchingFlowCollector<in ResultKt>(
    collector: FlowCollector<ResultKt>,
    errorHolder: ErrorHolder
) : FlowCollector<ResultKt> {

    private val errorHolder = errorHolder
    private val collector = collector

    override suspend fun emit(value: ResultKt) {
        try {
            collector.emit(value)
        } catch (th: Throwable) {
            // The error is recorded before rethrowing, including cancellation, so the holder sees
            // downstream failures while propagation stays unchanged.
            errorHolder.error = th
            throw th
        }
    }
}
