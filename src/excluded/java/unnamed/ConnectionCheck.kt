/*
 * Runs a ping with a timeout, maps its status to a success flag that is true only for SUCCESS, and
 * then passes the flag and the raw status to ConnectionUpdate on the main dispatcher.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConnectionCheck(
    context: Context,
    from: Int,
    mIsActive: AdjustEditorFragment,
    result: ResultCallback,
) {
    val basePingStatus = AppUtils.pingWithTimeout(context, from)
    val isCheck = when (basePingStatus) {
        BasePingStatus.SUCCESS -> true

        BasePingStatus.TURN_OFF,
        BasePingStatus.SSL_HANDSHAKE,
        BasePingStatus.TIMEOUT,
            -> false
    }
    withContext(Dispatchers.Main) {
        ConnectionUpdate(isCheck, mIsActive, result, basePingStatus)
    }

}
