package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.font.Font

suspend fun versionFontCheckCoroutine(service: ApiService, database: FrameDatabase): Unit? {
    val versionDao = database.versionDao
    // Without a version row of id 1 nothing is fetched and the result is null.
    val versionEntity = versionDao.findById(1) ?: return null
    val isFontsOnline = versionEntity.isFontUpdated
    if (!isFontsOnline) {
        val fontDao = database.fontDao
        val allDeleted = awaitDao<Boolean> { fontDao.isEmpty(it) }
        // If clearing the outdated fonts reports failure, the fetch is skipped.
        if (!allDeleted) return Unit
    }
    val fontResponse = ArrayList<Font>()
    try {
    FontSync.fetch(service, fontResponse, 0)
    FontSync.store(database, fontResponse)
    } catch (e: Exception) {
        // No server: the stored fonts stay as they are.
        e.printStackTrace()
    }
    return Unit
}
