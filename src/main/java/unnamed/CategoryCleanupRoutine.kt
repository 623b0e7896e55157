/*
 * Clears the VIP level of one named item, picking its table by type: 1 frames, 2 background
 * categories, 3 sticker categories; other types do nothing.
 */
package unnamed

import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.background.BackgroundCategory
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.categoryCleanupRoutine(
    type: Int,
    database: TemplateRepository,
    name: String
) {
    when (type) {
        1 -> {
            val frames = database.framesDao.getFrameByIdAndDownloaded(name, false)
            // A missing item or a level already at 0 leads to no write; e.g. levelVip 2 becomes 0
            // and is upserted.
            if (frames != null && frames.levelVip > 0) {
                frames.levelVip = 0
                database.framesDao.upsert(frames)
            }
        }
        2 -> {
            // findByName takes a second argument supplied by awaitDao.
            val category = awaitDao<BackgroundCategory?> { database.backgroundCategoryDao.findByName(name, it) }
            if (category != null && category.levelVip > 0) {
                category.levelVip = 0
                database.backgroundCategoryDao.upsert(category)
            }
        }
        3 -> {
            val category = database.stickerCategoryDao.findByName(name)
            if (category != null && category.levelVip > 0) {
                category.levelVip = 0
                database.stickerCategoryDao.upsert(category)
            }
        }
    }
}
