package unnamed

import android.content.Context
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.CoroutineScope

suspend fun frameSyncCoroutine(
    context: Context,
    apiService: ApiService,
    database: FrameDatabase,
    scope: CoroutineScope
) {
    // A pending template update resyncs background categories directly and skips the version check
    // entirely.
    if (jb6.C(context).isUpdateTemplate()) {
        BackgroundCategorySync.sync(apiService, database)
    } else {
        VersionChecker.checkVersion(
            context, apiService, database.versionDao,
            FrameSyncTask(context, scope, apiService, database, 0)
        )
    }
}
