/*
 * Brings frames up to date in one of two ways. When the stored preferences call for a sync, it
 * runs a full frame sync on the IO dispatcher. Otherwise it starts a version check whose update
 * callback is FrameSyncAction, bound to this coroutine scope.
 */
package unnamed

import android.content.Context
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.initFrames(
    context: Context,
    apiService: ApiService,
    database: FrameDatabase,
    onComplete: Action
) {
    val checker = getPreferences(context)
    if (checker.shouldSyncFrames()) {
        withContext(Dispatchers.IO, FrameSyncCoroutine(apiService, database, null, onComplete))
    } else {
        val versionDao = database.versionDao

        val onUpdate = FrameSyncAction(
            context, this, onComplete, apiService, database
        )
        VersionChecker
            .checkVersion(context, apiService, versionDao, onUpdate)
    }
}
