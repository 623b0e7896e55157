package unnamed

import android.content.Context
import android.text.TextUtils
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the frame data for [frameId]. Chooses between checking the stored
 * version and running the network task depending on connectivity.
 */
class FrameDataLoader2(
    private val context: Context,
    private val service: ApiService,
    private val database: FrameDatabase,
    private val frameId: String,
    private val callback: () -> Unit
) {

    /**
     * Does nothing for the frame id "-1". Without a connection the stored
     * version is checked through [FrameVersionChecker]; otherwise
     * [FramePhotoTask] runs on the IO dispatcher.
     */
    suspend fun run(scope: CoroutineScope) {
        // For the id "-1" nothing loads and the callback is never called.
        if (TextUtils.equals(frameId, "-1")) return

        val networkState = networkInfo(context)

        // With no connection the stored version is checked through the callback path; with a
        // connection the network task runs.
        if (!networkState.isConnected()) {
            val versionDao = database.versionDao()
            FrameVersionChecker.checkVersion(
                context,
                service,
                versionDao,
                FrameVersionCallback(context, scope, callback, frameId, service, database, 1)
            )
        } else {
            // Suspends until FramePhotoTask finishes on the IO dispatcher.
            withContext(Dispatchers.IO) {
                FramePhotoTask(service, database, frameId, callback).run()
            }
        }
    }
}
