/*
 * On q, the handler passes the token from continuation.u(p()) to continuation.j, unless a reusable
 * delegate's R field takes it first; s() follows only when A() is false.
 */
package unnamed

class ResumeOnCancelHandler(val continuation: l00) : du1() {

    override fun q(cause: Throwable?) {
        val token = continuation.u(p())
        if (continuation.A()) {
            // A reusable continuation postpones the cancellation instead of cancelling right away
            val delegate = continuation.r as lp0
            // Retries until a compareAndSet succeeds: j86.b is swapped for the token, a Throwable
            // ends q, and any other value is cleared to null.
            while (true) {
                val state = lp0.R.get(delegate)
                if (state == j86.b) {
                    if (lp0.R.compareAndSet(delegate, j86.b, token)) {
                        return
                    }
                } else if (state is Throwable) {
                    return
                } else if (lp0.R.compareAndSet(delegate, state, null)) {
                    break
                }
            }
        }
        continuation.j(token)
        if (!continuation.A()) {
            continuation.s()
        }
    }
}
