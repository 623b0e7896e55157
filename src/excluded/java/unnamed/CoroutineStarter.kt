/*
 * Drives block as a two-step state machine keyed by label; a third invocation throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] with [receiver] as a coroutine that is started without interception.
 */
class CoroutineStarter(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: (Any?, Continuation<Any?>) -> Any?,
    private val receiver: Any?
) : RestrictedContinuationImpl(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                // Rethrows a failed start before block runs; if block suspends, its later
                // resumption arrives as label 1 and that result becomes the coroutine's outcome.
                result.getOrThrow()
                return block(receiver, this)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
