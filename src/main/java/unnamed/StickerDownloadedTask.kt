/*
 * Finishes a sticker pack download: it unzips the pack, records the thumbnail path and the current
 * time through the DAO, then marks the category downloaded.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation

/** A sticker pack's zip is in: unpack it into sticker/temp/<id>, mark the category downloaded. */
class StickerDownloadedTask(
    val viewModel: DownloadViewModel2,
    val path: String,
    val stickerCategoryId: String,
    val pathThumb: String,
    completion: Continuation<*>?,
    val sslError: Boolean
) : DownloadJob() {
    override suspend fun run() {
        val dest = File(viewModel.getAppContext().getExternalFilesDir("sticker"), "temp/$stickerCategoryId")
        // A failed unzip reports an error with code 0 and a status derived from sslError, and
        // returns before the DAO update.
        if (!PackUnzip.unzip(path, dest.absolutePath)) {
            viewModel.setDownloadError(stickerCategoryId, 0, status(sslError))
            return
        }
        viewModel.stickerCategoryDao.updateCategory(stickerCategoryId, pathThumb, System.currentTimeMillis())
        markDownloaded(viewModel, stickerCategoryId)
    }
}
