package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes frame collage data on the IO dispatcher.
 *
 * @param service api service
 * @param database frame database
 */
class FrameCollageRefresher(
    private val service: ApiService,
    private val database: FrameDatabase
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            // run returns only after the sync task has finished on the IO dispatcher.
            FrameCollageSyncTask(service, database).run()
        }
    }
}
