/*
 * Runs one of two sync paths when invoked. If the billing manager reports a subscription, it calls
 * AlbumSyncHelper.syncAlbums with the service and database. Otherwise it builds a FrameSyncTask
 * and hands it to VersionChecker.checkVersion together with the version DAO.
 */
package unnamed

import android.content.Context
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of two catalog sync paths, depending on the billing state.
 */
class FrameVersionSync(
    private val context: Context,
    private val service: ApiService,
    private val database: FrameDatabase
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (context.getBillingManager().isSubscribed()) {
            AlbumSyncHelper.syncAlbums(
                service = service,
                database = database
            )
        } else {
            val versionDao = database.versionDao
            // The scope passed to invoke is used only here, so it matters only on the unsubscribed
            // path.
            val syncTask = FrameSyncTask(
                context,
                scope,
                service,
                database,
                5
            )
            VersionChecker.checkVersion(context, service, versionDao, syncTask)
        }
    }
}
