/*
 * Pings the network for the given attempt, treats only SUCCESS as connected and every other result
 * code as a failure, then runs exactly one of the two callbacks.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectionCheckJob(
    private val activity: Activity,
    private val attempt: Int,
    private val onSuccess: () -> Unit,
    private val onFailure: (BillingResponseCode) -> Unit
) {
    suspend fun execute() {
        val code = NetworkChecker.pingWithTimeout(activity, attempt)
        val isConnected = when (code) {
            BillingResponseCode.SUCCESS -> true
            BillingResponseCode.TIMEOUT,
            BillingResponseCode.SSL_HANDSHAKE,
            BillingResponseCode.TURN_OFF -> false
        }
        // The callbacks run on the main dispatcher, whatever thread the ping finished on.
        withContext(Dispatchers.Main) {
            if (isConnected) onSuccess() else onFailure(code)
        }
    }
}
