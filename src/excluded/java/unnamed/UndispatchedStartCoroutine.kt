package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] on the first resumption and hands back the value of the second one.
 */
class SuspendBlockContinuation(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: (Continuation<Any?>) -> Any?,
) : gd0(completion, context) {
    var label = 0

    override fun t(result: Any?): Any? {
        // label 0 runs block with this as its continuation, 1 returns the resumed value, and any
        // later call throws.
        return when (label) {
            0 -> {
                label = 1
                jb6.k0(result)
                block(this)
            }
            1 -> {
                label = 2
                jb6.k0(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
