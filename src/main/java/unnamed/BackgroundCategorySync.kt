package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.background.BackgroundCategory

/** Background packs: categories (#9 or the homepage) into background_category, gated by the version row. */
object BackgroundCategorySync {
    suspend fun sync(service: ApiService, database: FrameDatabase) {
        val language = LanguageManager.getInstance().getLanguageCode()
        val version = database.versionDao.findById(1) ?: return
        if (version.needsBackgroundUpdate(language) || awaitDao<Boolean> { database.backgroundCategoryDao.isEmpty(it) }) {
            val response = service.getBackgroundCategories("3.8.7", ServiceGenerator.getApplicationId(), language, "100")
            @Suppress("UNCHECKED_CAST")
            storeCategories(database, language, response.getResults() as List<BackgroundCategory>)
        }
    }

    /** Replaces the background categories (keeping what was downloaded) and marks them synced for this language. */
    suspend fun storeCategories(database: FrameDatabase, language: String, categories: List<BackgroundCategory>) {
        awaitDao<Any?> { database.backgroundCategoryDao.insertAll(categories, it) }
        val versionDao = database.versionDao
        val version = versionDao.findById(1) ?: return
        version.setBackgroundCategoryLast(version.getBackgroundCategory())
        version.setBackgroundCategoryVersion(ServiceGenerator.getApplicationId())
        version.setBackgroundCategoryLanguage(language)
        versionDao.insert(version)
    }
}
