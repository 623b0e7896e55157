/*
 * Chooses a version check by network state: when connected, versionFontCheck runs on
 * Dispatchers.IO; otherwise takeIf yields null and the elvis branch runs
 * VersionChecker.checkVersion.
 */
package unnamed

import android.content.Context
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.versionCheckRoutine(
    context: Context,
    apiService: ApiService,
    frameDb: FrameDatabase
) {
    // After the IO work, also passes through true, so the elvis branch is skipped.
    context.checkNetwork().isConnected().takeIf { it }?.also {
        withContext(Dispatchers.IO) {
            versionFontCheck(apiService, frameDb)
        }
    } ?: VersionChecker
        .checkVersion(context, apiService, frameDb.versionDao, FrameSyncTask(context, this, apiService, frameDb))
}
