package unnamed

import android.content.Context
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.sticker.ItemSticker
import com.calmedor.photoframe.api.model.sticker.StickerCategory

/** Sticker packs: categories (getStickerCategories or the homepage) into sticker_category, items (getStickerItems) into item_sticker, gated by the version row. */
object AlbumSyncHelper {
    /** Fetches the sticker categories when their version or language changed, then the items of each category. */
    suspend fun syncAlbums(service: ApiService, database: FrameDatabase) {
        val language = LanguageManager.getInstance().getLanguageCode()
        val version = database.versionDao.findById(1) ?: return
        if (version.needsStickerUpdate(language) || database.stickerCategoryDao.isEmpty()) {
            val response = service.getStickerCategories("3.8.7", ServiceGenerator.getApplicationId(), language, "100")
            @Suppress("UNCHECKED_CAST")
            storeCategories(database, language, response.getResults() as List<StickerCategory>)
        }
        if (version.isStickerOutdated()) {
            for (category in database.stickerCategoryDao.observeAll().value ?: categoriesOf(database)) {
                val items = service.getStickerItems(category.getStickerCategoryId(), 0, "100")
                @Suppress("UNCHECKED_CAST") val list = items.getResults() as List<ItemSticker>
                database.stickerDao.deleteAndInsert(category.getStickerCategoryId(), list)
            }
            VersionChecker.updateVersion {
            val version = database.versionDao.findById(1) ?: return@updateVersion
            version.setStickerLast(version.getSticker())
            version.setStickerVersion(ServiceGenerator.getApplicationId())
            database.versionDao.insert(version)
            }
        }
    }

    /**
     * The stickers (getStickerItems) of one pack (albumName = its category id), when the sticker kind is due or the pack has
     * none stored; onSyncComplete runs at the end either way. isTikTokTheme does not change what is fetched.
     */
    suspend fun sync(context: Context, albumName: String, isTikTokTheme: Boolean, service: ApiService, database: FrameDatabase, onSyncComplete: Action) {
        try {
            val version = database.versionDao.findById(1)
            if (version == null || version.isStickerOutdated() || database.stickerDao.isEmpty(albumName) as Boolean) {
                @Suppress("UNCHECKED_CAST")
                val list = service.getStickerItems(albumName, 0, "100").getResults() as List<ItemSticker>
                database.stickerDao.deleteAndInsert(albumName, list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            onSyncComplete.run()
        }
    }

    private fun categoriesOf(database: FrameDatabase): List<StickerCategory> {
        database.query("SELECT stickerCategoryId FROM sticker_category", null).use { c ->
            val ids = ArrayList<String>()
            while (c.moveToNext()) ids.add(c.getString(0))
            return ids.mapNotNull { database.stickerCategoryDao.findDownloadedById(it) }
        }
    }

    /** Replaces the sticker categories (keeping what was downloaded) and marks them synced for this language. */
    suspend fun storeCategories(database: FrameDatabase, language: String, categories: List<StickerCategory>) {
        database.stickerCategoryDao.insertAll(categories)
        val versionDao = database.versionDao
        VersionChecker.updateVersion {
        val version = versionDao.findById(1) ?: return@updateVersion
        version.setStickerCategoryLast(version.getStickerCategory())
        version.setStickerCategoryVersion(ServiceGenerator.getApplicationId())
        version.setStickerCategoryLanguage(language)
        versionDao.insert(version)
        }
    }
}
