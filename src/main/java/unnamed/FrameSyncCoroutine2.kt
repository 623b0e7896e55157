package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.model.modelversion.Version
import java.util.Locale

suspend fun frameSyncCoroutine2(
    service: ApiService,
    database: FrameDatabase,
    onError: Action
) {
    val locale: Locale = LocaleHolder.locale
    val deviceId: String = PlatformCompanion.getInstance().getDeviceId()

    // The version record is the row with id 1; if it is absent, onError runs and nothing is
    // fetched or deleted.
    val version: Version? = database
        .versionDao()
        .findById(1)

    if (version == null) {
        onError.invoke()
        return
    }

    var hasFrameChange = version.needsFrameUpdate(deviceId)
    if (!hasFrameChange) {
        // Otherwise the flag becomes whatever deleteAll returns, so a true result still triggers a
        // fetch.
        hasFrameChange = database.getFrameCategoryDao().deleteAll()
    }

    var hasStickerChange = version.needsStickerUpdate(deviceId)
    if (!hasStickerChange) {
        hasStickerChange = database.getStickerCategoryDao().deleteAll()
    }

    var hasBgChange = version.needsBackgroundUpdate(deviceId)
    if (!hasBgChange)
        hasBgChange = database.getBackgroundCategoryDao().deleteAll()

    // One request serves all three kinds, and only the flagged kinds are stored; with none
    // flagged, nothing runs.
    if (hasFrameChange || hasStickerChange || hasBgChange) {
        try {
            service.getHomeData(
                ServiceGenerator.GLOBAL_APP_ID,
                "3.8.7",
                deviceId
            ).let {
                if (hasFrameChange) {
                    FrameCategorySync.storeCategories(
                        database,
                        deviceId,
                        it.getFrameCategoryList()
                    )
                }

                if (hasStickerChange) {
                    AlbumSyncHelper.storeCategories(
                        database,
                        deviceId,
                        it.getStickerCategoryList()
                    )
                }

                if (hasBgChange) {
                    BackgroundCategorySync.storeCategories(
                        database,
                        deviceId,
                        it.getBackgroundCategoryList()
                    )
                }
            }

        } catch (e: Exception) {
            // A failure while storing leaves earlier stores in place, and onError runs once for
            // any exception.
            e.printStackTrace()
            onError.invoke()
        }

    }

}
