/*
 * Runs the suspending target with value as its receiver and returns the result.
 */
package unnamed

suspend inline fun invokeTargetContinuation(target: suspend Any?.() -> Any?, value: Any?): Any? =
    value.target()
