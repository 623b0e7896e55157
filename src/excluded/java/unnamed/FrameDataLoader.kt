/*
 * Loads frame data by handing the API service and frame database to FrameSync.sync inside a
 * suspending call.
 */
package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase

class FrameDataLoader(
    private val apiService: ApiService,
    private val frameDatabase: FrameDatabase
) {
    suspend fun load() {
        FrameSync.sync(apiService, frameDatabase)
    }
}
