/*
 * Finishes a font download by updating the font's database row with its file and preview paths and
 * flags, then marking the id downloaded on the view model.
 */
package unnamed

import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.font.Font
import kotlin.coroutines.Continuation

/** A font file is in (download/font/<id>.<ext>): record its path and preview, mark it downloaded. */
class FontDownloadedTask(
    val viewModel: DownloadViewModel2,
    val fontId: String,
    val pathThumb: String,
    val fontPath: String,
    completion: Continuation<*>?
) : DownloadJob() {
    override suspend fun run() {
        val dao = viewModel.database.fontDao
        val font = awaitDao<Font?> { dao.findByName(fontId, it) }
        // With no row for this id nothing is saved, yet the id is still marked downloaded below.
        if (font != null) {
            font.setFontPath(fontPath)
            font.setThumb(pathThumb)
            font.setDownloaded(true)
            font.setUpdate(false)
            dao.update(font)
        }
        markDownloaded(viewModel, fontId)
    }
}
