/*
 * Refreshes background categories from the server when version row 1 says the current language
 * needs it or the category table is empty, then records that sync in the row. storeCategories
 * stores the list first and updates the row after. syncCategoryBackgrounds refreshes one
 * category's backgrounds and swallows its own errors, unlike sync.
 */
package unnamed

import android.content.Context
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.background.Background
import com.calmedor.photoframe.api.model.background.BackgroundCategory

/** Background packs: categories (getBackgroundCategories or the homepage) into background_category, gated by the version row. */
object BackgroundCategorySync {
    suspend fun sync(api: ApiService, dao: FrameDatabase) {
        val service = api
        val database = dao
        val language = LanguageManager.getInstance().getLanguageCode()
        // Without version row 1 nothing is fetched at all.
        val version = database.versionDao.findById(1) ?: return
        // Either condition alone starts a fetch. For example, when the row is current for this
        // language but the table was emptied, the categories are still downloaded.
        if (version.needsBackgroundUpdate(language) || awaitDao<Boolean> { database.backgroundCategoryDao.isEmpty(it) }) {
            // Exceptions from this call are not caught here and propagate to the caller of sync.
            val response = service.getBackgroundCategories("3.8.7", ServiceGenerator.getApplicationId(), language, "100")
            @Suppress("UNCHECKED_CAST")
            storeCategories(database, language, response.getResults() as List<BackgroundCategory>)
        }
    }

    /** Replaces the background categories (keeping what was downloaded) and marks them synced for this language. */
    suspend fun storeCategories(database: FrameDatabase, language: String, categories: List<BackgroundCategory>) {
        // The insert runs before the row is marked. If it throws, the row keeps its old values and
        // the next sync fetches again.
        awaitDao<Any?> { database.backgroundCategoryDao.insertAll(categories, it) }
        val versionDao = database.versionDao
        VersionChecker.updateVersion {
        // Re-reads row 1 inside the update block instead of reusing the copy read in sync, and
        // does nothing if the row is gone.
        val version = versionDao.findById(1) ?: return@updateVersion
        // The row now records the value, application id and language this sync covered.
        version.setBackgroundCategoryLast(version.getBackgroundCategory())
        version.setBackgroundCategoryVersion(ServiceGenerator.getApplicationId())
        version.setBackgroundCategoryLanguage(language)
        versionDao.insert(version)
        }
    }
}

/** The backgrounds (getBackgroundItems) of one category, when an update is pending or the category has none stored. */
suspend fun syncCategoryBackgrounds(context: Context, categoryId: String, hasPendingUpdate: Boolean, api: ApiService, db: FrameDatabase) {
    try {
        // Returns early only when no update is pending and the category already has backgrounds.
        // For example, hasPendingUpdate false with an empty category still fetches.
        if (!hasPendingUpdate && !awaitDao<Boolean> { db.backgroundDao.isEmpty(categoryId, it) }) return
        @Suppress("UNCHECKED_CAST")
        val list = api.getBackgroundItems(categoryId, 0, "100").getResults() as List<Background>
        // Replaces this category's stored backgrounds with the first page of results.
        awaitDao<Any?> { db.backgroundDao.deleteAndInsert(categoryId, list, it) }
    } catch (e: Exception) {
        // Network and database failures are printed and dropped, so callers cannot tell a failed
        // sync from a skipped one.
        e.printStackTrace()
    }
}
