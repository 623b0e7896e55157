/*
 * Starts loading a frame's data unless the frame id is "-1". When jb6.C(context) reports enabled,
 * it runs AlbumSyncHelper.sync directly. Otherwise it wraps every loader input, plus the caller's
 * coroutine scope, in a VersionCheckHandler and passes that handler to
 * VersionChecker.checkVersion.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.CoroutineScope

class FrameLoader(
    private val context: Context,
    private val apiService: ApiService,
    private val frameDatabase: FrameDatabase,
    private val frameId: String,
    private val callback: Action,
    private val forceRefresh: Boolean
) {
    suspend fun load(scope: CoroutineScope) {
        if (TextUtils.equals(frameId, "-1")) return
        if (jb6.C(context).isEnabled()) {
            AlbumSyncHelper.sync(context, frameId, forceRefresh, apiService, frameDatabase, callback)
        } else {
            val dao = frameDatabase.versionDao
            // The handler is handed the caller's scope, so whatever it runs after the version
            // check stays tied to that scope's lifetime.
            val helper = VersionCheckHandler(
                context, scope, callback,
                frameId, forceRefresh, apiService, frameDatabase
            )
            VersionChecker.checkVersion(context, apiService, dao, helper)
        }
    }
}
