package unnamed

import android.content.Context
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads directly on the IO dispatcher when the preferences ask for it,
 * otherwise goes through the version check first.
 */
suspend fun CoroutineScope.syncTemplates(
    context: Context,
    apiService: ApiService,
    database: FrameDatabase,

frameId: String,
    callback: DecorTask
) {
    // The sync path runs FrameCollageSync on the IO dispatcher. Otherwise the version check is
    // given a FrameCacheTask built with this scope and the same callback.
    if (appPreferences(context).isSyncNeeded()) {
        // If sync now, execute on thread IO
        withContext(Dispatchers.IO) {
            FrameCollageSync(apiService, database, frameId, null, callback).run()
        }
    } else {
        VersionChecker.checkVersion(
            context,
            apiService,
            database.versionDao(),
            FrameCacheTask(
                context, this, callback, frameId, apiService, database, 0
            )
        )
    }
}
