/*
 * The downloaded flag is set here and passed to the FrameLoader, so the stored state must be read
 * before the IO step; a launchWithApplication call runs between them.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the stored state of the current sticker category, then synchronizes the category on the IO dispatcher.
 */
internal suspend fun StickerSettings.loadStickerCategory() {
        val stickerCategory = stickerCategoryDao.findByName(stickerId)
        if (stickerCategory != null) {
            downloaded = stickerCategory.isDownloaded()
            isUpdate = stickerCategory.isUpdate()
            levelVipShow = stickerCategory.levelVipShow
        } else {
            // With no stored category, the sticker counts as downloaded, not as an update, and has
            // VIP level 0.
            downloaded = true
            isUpdate = false
            levelVipShow = 0
        }
        launchWithApplication(StatelessCallback(22), StickerSettingsCallback(20, this), getApplication<Application>())

        // Suspends until the FrameLoader block finishes on the IO dispatcher.
        withContext(
            Dispatchers.IO,
            FrameLoader(
                getApplication<Application>(),
                apiService,
                database,
                stickerId,
                null,
                StickerLoadCallback(0, this),
                downloaded
            )
        )
}
