/*
 * Suspending wrapper that passes the album name, theme flag, API client, database and completion
 * action straight to AlbumSyncHelper.sync.
 */
package unnamed

import android.content.Context
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase

suspend fun albumSyncCoroutine(
    context: Context,
    albumName: String,
    isTikTokTheme: Boolean,
    apiService: ApiService,
    database: FrameDatabase,
    onSyncComplete: Action
) {
    AlbumSyncHelper.sync(
        context, albumName, isTikTokTheme,
        apiService, database, onSyncComplete
    )
}
