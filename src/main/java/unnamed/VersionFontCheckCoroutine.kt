package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.font.Font

suspend fun versionFontCheckCoroutine(service: ApiService, database: FrameDatabase): Unit? {
    val versionDao = database.versionDao
    // Without a version row of id 1 nothing is fetched and the result is null.
    val versionEntity = versionDao.findById(1) ?: return null
    val isFontOutdated = versionEntity.isFontOutdated
    if (!isFontOutdated) {
        val fontDao = database.fontDao
        val isEmpty = awaitDao<Boolean> { fontDao.isEmpty(it) }
        // With no font update out and fonts already stored, the fetch is skipped.
        if (!isEmpty) return Unit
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
