/*
 * Refreshes home categories for frames, stickers and backgrounds in the current app language. The
 * version row with id 1 marks each kind as stale, and a kind whose local table is empty is fetched
 * even when it is not stale. A single getHomeData request then serves every flagged kind, and each
 * flagged kind's categories are stored through its own sync helper. onError runs when the version
 * row is missing or when the request or a store step throws.
 */
package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.background.BackgroundCategory
import com.calmedor.photoframe.api.model.frame.FrameCategory
import com.calmedor.photoframe.api.model.sticker.StickerCategory
import com.calmedor.photoframe.api.model.modelversion.Version
import java.util.Locale

suspend fun frameSyncCoroutine2(
    service: ApiService,
    database: FrameDatabase,
    onError: Action
) {
    val locale: Locale = Locale.getDefault()
    // The homepage's hl: the app language (categories are stored per language).
    val deviceId: String = LanguageManager.getInstance().getLanguageCode()

    val version: Version? = database
        .versionDao
        .findById(1)

    // Without a version row, nothing is fetched and onError runs.
    if (version == null) {
        onError.invoke()
        return
    }

    // For example, if needsFrameUpdate returns false but the frame category table is empty,
    // isEmpty returns true and frames are fetched anyway.
    var hasFrameChange = version.needsFrameUpdate(deviceId)
    if (!hasFrameChange) {
        // Otherwise the flag becomes whatever isEmpty returns, so a true result still triggers a
        // fetch.
        hasFrameChange = awaitDao<Boolean> { database.frameCategoryDao.isEmpty(it) }
    }

    var hasStickerChange = version.needsStickerUpdate(deviceId)
    if (!hasStickerChange) {
        // Stickers call isEmpty directly, while frames and backgrounds read it through the
        // awaitDao callback.
        hasStickerChange = database.stickerCategoryDao.isEmpty()
    }

    var hasBgChange = version.needsBackgroundUpdate(deviceId)
    if (!hasBgChange)
        hasBgChange = awaitDao<Boolean> { database.backgroundCategoryDao.isEmpty(it) }

    // If only stickers are flagged, the request is still made, but only the sticker store runs.
    if (hasFrameChange || hasStickerChange || hasBgChange) {
        try {
            service.getHomeData(
                ServiceGenerator.getApplicationId(),
                "3.8.7",
                deviceId
            ).let {
                if (hasFrameChange) {
                    FrameSync.storeCategories(
                        database,
                        deviceId,
                        it.getFrameCategoryList() as MutableList<FrameCategory>
                    )
                }

                if (hasStickerChange) {
                    AlbumSyncHelper.storeCategories(
                        database,
                        deviceId,
                        it.getStickerCategoryList() as List<StickerCategory>
                    )
                }

                if (hasBgChange) {
                    BackgroundCategorySync.storeCategories(
                        database,
                        deviceId,
                        it.getBackgroundCategoryList() as List<BackgroundCategory>
                    )
                }
            }

        } catch (e: Exception) {
            // Stores that finished before the exception are not undone here.
            e.printStackTrace()
            onError.invoke()
        }

    }

}
