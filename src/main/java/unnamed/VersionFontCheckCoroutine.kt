package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase

suspend fun versionFontCheckCoroutine(service: ApiService, database: FrameDatabase): Unit? {
    val versionDao = database.getVersionDao()
    // Without a version row of id 1 nothing is fetched and the result is null.
    val versionEntity = versionDao.findById(1) ?: return null
    val isFontsOnline = versionEntity.isFontUpdated
    if (!isFontsOnline) {
        val fontDao = database.getFontDao()
        val allDeleted = fontDao.deleteAll()
        // If clearing the outdated fonts reports failure, the fetch is skipped.
        if (!allDeleted) return Unit
    }
    val fontResponse = ArrayList<FontWrapper>()
    FontSync.fetch(service, fontResponse, 0)
    FontSync.store(database, fontResponse)
    return Unit
}
