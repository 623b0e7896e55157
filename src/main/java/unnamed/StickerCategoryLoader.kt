/*
 * Reads a sticker category by id and copies its download, update and unlock fields onto the
 * settings object. When no category exists, it falls back to defaults. It then runs the collected
 * callbacks on the Main dispatcher.
 */
package unnamed

import com.calmedor.photoframe.api.model.sticker.StickerCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StickerCategoryLoader(
    private val owner: StickerSettings,
    private val categoryId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stickerCategory = owner.categoryDao.findByName(categoryId) as StickerCategory?
        if (stickerCategory != null) {
            owner.isDownloaded = stickerCategory.isDownloaded()
            owner.hasUpdate = stickerCategory.isUpdate()
            owner.unlockType = stickerCategory.getLevelVipShow()
        } else {
            // With no stored category, the sticker counts as downloaded, has no update and has
            // unlock type 0.
            owner.isDownloaded = true
            owner.hasUpdate = false
            owner.unlockType = 0
        }

        // Callbacks run only after all three fields are set, whichever branch was taken.
        withContext(Dispatchers.Main) {
            owner.collectersCallbacks()
        }
    }
}
