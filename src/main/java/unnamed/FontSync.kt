/*
 * Loads the font catalogue from the content service in pages and writes it into the local font
 * table with version bookkeeping.
 */
package unnamed

import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.font.Font

/** Fonts (getFonts): every page into the list, then into the font table (keeping downloaded files), marking the kind synced. */
object FontSync {
    /**
     * Requests pages of 100 from offset on and appends each one; a page with fewer than 100 fonts
     * ends the loop. For example, 250 fonts from offset 0 need requests at 0, 100 and 200.
     */
    suspend fun fetch(service: ApiService, fonts: MutableList<Font>, offset: Int) {
        var next = offset
        while (true) {
            val response = service.getFonts(next, "100")
            @Suppress("UNCHECKED_CAST") val page = response.getResults() as List<Font>
            fonts.addAll(page)
            if (page.size < 100) return
            next += 100
        }
    }

    suspend fun store(database: FrameDatabase, fonts: List<Font>) {
        awaitDao<Any?> { database.fontDao.insertAll(fonts, it) }
        VersionChecker.updateVersion {
        // With no version row 1, nothing is recorded.
        val version = database.versionDao.findById(1) ?: return@updateVersion
        version.setFontLast(version.getFont())
        version.setFontVersion(ServiceGenerator.getApplicationId())
        database.versionDao.insert(version)
        }
    }
}
