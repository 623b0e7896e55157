/*
 * Picks a sync path from preferences: with the template-update flag set it syncs background
 * categories; otherwise it checks versions, and the callback launches a prefetch in the given
 * scope when the check-version flag is set.
 */
package unnamed

import android.content.Context
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun frameSyncCoroutine(
    context: Context,
    apiService: ApiService,
    database: FrameDatabase,
    scope: CoroutineScope
) {
    if (PhotoFramePrefs.get(context).isUpdateTemplate()) {
        BackgroundCategorySync.sync(apiService, database)
    } else {
        VersionChecker.checkVersion(
            context, apiService, database.versionDao
        ) {
            // FrameSyncTask case 0: once the versions are stored, the background packs follow.
            if (PhotoFramePrefs.get(context).isCheckVersion()) scope.launch { apiService.prefetch(database) }
        }
    }
}
