/*
 * Wraps an upstream so that a throwable returned by its catching collection is passed to a
 * handler.
 */
package unnamed

public class CatchingFlow public constructor(
    private val upstream: Suspendable,
    private val catchHandler: suspend ResultTransform.(Throwable) -> Unit
) : Suspendable {
    public override suspend fun collect(collector: ResultTransform) {
        val exception: Throwable? = upstream.collectCatching(collector)
        if (exception != null) {
            // The handler runs with the same collector as receiver, so it can still emit after the
            // upstream failed.
            catchHandler(collector, exception)
        }
    }
}
