/*
 * Synchronizes background categories through BackgroundCategorySync, using this API service and
 * the given database.
 */
package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase

internal suspend fun ApiService.prefetch(
    dao: FrameDatabase
) {
    BackgroundCategorySync.sync(
        api = this,
        dao = dao
    )
}
