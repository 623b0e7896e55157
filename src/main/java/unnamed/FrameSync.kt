/*
 * Keeps the local frame database in step with the server. Categories are refetched when the
 * version record says they are outdated for the current language, or when the category table is
 * empty. Frames are synced against those already stored. After each write, version record 1 is
 * updated inside VersionChecker.updateVersion, and DAO callbacks are awaited through awaitDao.
 */
package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.frame.Frame
import com.calmedor.photoframe.api.model.frames.Frames
import com.calmedor.photoframe.api.model.frame.FrameCategory

object FrameSync {
    suspend fun syncFrameCategories(
        apiService: ApiService,
        database: FrameDatabase
    ) {
        val currentVersion = LanguageManager.getInstance().getLanguageCode()
        val versionDao = database.versionDao
        // Without the version record there is nothing to compare against, so no fetch happens.
        val existingVersion = versionDao.findById(1) ?: return

        // Even when the language is current, an empty category table still forces a refetch.
        if (!existingVersion.isCategoryOutdated(currentVersion)) {
            val categoryDao = database.frameCategoryDao
            if (!awaitDao<Boolean> { categoryDao.isEmpty(it) }) {
                return
            }
        }

        try {

            val response = apiService.getFrameCategories(

                "3.8.7",
                ServiceGenerator.getApplicationId(),
                currentVersion,
                "100"
            )

            @Suppress("UNCHECKED_CAST") val categories = response.getResults() as MutableList<FrameCategory>
            storeCategories(database, currentVersion, categories)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun syncFrames(database: FrameDatabase, frames: MutableList<Frames>, isPartialUpdate: Boolean) {
        val frameDao = database.frameDao
        val existingFrames = frameDao.loadFrames() as List<*>
        val framesDao = database.framesDao
        // The frames loaded above are passed in before frameDao is cleared, so the sync sees the
        // old rows.
        awaitDao<Any?> { framesDao.syncFrames(frames, existingFrames, it) }
        frameDao.deleteAll()

        val versionDao = database.versionDao
        VersionChecker.updateVersion {
        val version = versionDao.findById(1)

        // The frame version advances only for partial updates; otherwise the stored record is
        // untouched.
        if (version != null && version.isFrameOutdated() && isPartialUpdate) {
            version.setFrameVersion(version.getFrameRemoteVersion())
            version.setFrameAppId(ServiceGenerator.getApplicationId())
            versionDao.insert(version)
        }
        }
    }

    suspend fun storeCategories(database: FrameDatabase, versionName: String, categories: MutableList<FrameCategory>)  {
        val categoryDao = database.frameCategoryDao
        // Each category is stored under the language it was fetched in (the column is NOT NULL).
        categories.forEach { it.setLanguage(versionName) }
        awaitDao<Any?> { categoryDao.deleteAndInsert(categories, it) }

        val versionDao = database.versionDao
        VersionChecker.updateVersion {
        val version = versionDao.findById(1)

        // Stores the fetched language, the remote category version and the app id together in one
        // insert.
        if (version != null && version.isCategoryOutdated(versionName)) {
            version.setCategoryLanguage(versionName)
            version.setCategoryVersion(version.getCategoryRemoteVersion())
            version.setCategoryAppId(ServiceGenerator.getApplicationId())
            versionDao.insert(version)
        }
        }
    }
}
