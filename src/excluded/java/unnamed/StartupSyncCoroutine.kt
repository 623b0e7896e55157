/*
 * Chooses how frames are fetched. When loadPreferences says frames should load, it runs
 * loadFrameCoroutine on Dispatchers.IO and returns its result. Otherwise it passes a
 * FrameCacheTask built from the same arguments to VersionChecker.checkVersion and returns Unit.
 */
package unnamed

import android.content.Context
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.startupSyncCoroutine(
    context: Context,
    service: ApiService,
    database: FrameDatabase,
    onSuccess: bd1,
    onError: bd1,
): Any? {
    if (loadPreferences(context).shouldLoadFrames()) {
        return withContext(Dispatchers.IO) {
            loadFrameCoroutine(service, database, onSuccess, onError)
        }
    } else {
        VersionChecker.instance.checkVersion(
            context,
            service,
            database.versionDao,
            FrameCacheTask(context, this, onSuccess, service, database, onError),
        )
    }
    return Unit
}
