/*
 * Stores freshly fetched collage categories or collages, then marks the matching version as
 * applied. Each method first awaits a delete-and-insert through awaitDao, so the version row is
 * touched only after the new rows are written. Next, inside VersionChecker.updateVersion, it
 * re-reads version row 1, copies the current code into the temp code and stamps the application id
 * before upserting. Categories and collages are tracked through separate fields of the same row.
 */
package unnamed

import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.framecollage.FrameCollage
import com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory

/**
 * Replaces cached collage data and records the new version in the version table.
 */
object FrameCollageVersionUpdater {

    suspend fun refreshCategoryVersions(database: FrameDatabase, categories: List<FrameCollageCategory>) {
        awaitDao<Any?> { database.frameCollageCategoryDao.deleteAndInsert(categories, it) }
        val versionDao = database.versionDao
        VersionChecker.updateVersion {
        val version = versionDao.findById(1)
        // If row 1 is missing or no update is flagged, nothing is written, and the version row
        // keeps its previous temp code and application id.
        if (version != null && version.isUpdateAvailable) {
            version.tempVersionCode = version.versionCode
            version.setApplicationId(ServiceGenerator.getApplicationId())
            versionDao.upsert(version)
        }
        }
    }

    suspend fun refreshCollageVersion(database: FrameDatabase, categoryKey: String, collages: List<FrameCollage>) {
        awaitDao<Any?> { database.frameCollageDao.deleteAndInsert(categoryKey, collages, it) }
        val versionDao = database.versionDao
        VersionChecker.updateVersion {
        val version = versionDao.findById(1)
        // The collage fields are kept apart from the category fields above, so refreshing collages
        // never marks a category update as applied, and the reverse holds as well.
        if (version != null && version.isCollageUpdateAvailable) {
            version.tempCollageVersionCode = version.collageVersionCode
            version.setCollageApplicationId(ServiceGenerator.getApplicationId())
            versionDao.upsert(version)
        }
        }
    }
}
