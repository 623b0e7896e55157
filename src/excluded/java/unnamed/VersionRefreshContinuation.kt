/*
 * Replaces the backgrounds stored under key with ids and stamps the key's sync time with tag and
 * the current clock, then updates the saved version record.
 */
package unnamed

import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.background.BackgroundDao
import com.calmedor.photoframe.api.model.modelversion.Version

suspend fun BackgroundRepository.versionRefreshContinuation(key: String, ids: List<String>, tag: String?) {
    val dao: BackgroundDao = database.backgroundDao()
    dao.replaceByName(key, ids)
    database.syncInfoDao().updateSyncTime(key, tag, System.currentTimeMillis())
    (versionDao.findById(1) as Version?)?.let { version ->
        if (version.isOutdated()) {
            version.setCurrentVersion(version.getLatestVersion())
            version.setApplicationId(ServiceGenerator.getApplicationId())
            versionDao.upsert(version)
        }
    }
}
