/*
 * Runs once a pack's zip is on disk. If unzipping fails, it reports error code 2 with the
 * SSL-derived status and stops, so the category row is never touched. On success, the row gets the
 * thumbnail path and the current time before markDownloaded runs.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation

/** A background pack's zip is in: unpack it into background/temp/<id>, mark the category downloaded. */
class BackgroundDownloadedTask(
    val viewModel: DownloadViewModel2,
    val path: String,
    val backgroundCategoryId: String,
    val pathThumb: String,
    completion: Continuation<*>?,
    val sslError: Boolean
) : DownloadJob() {
    override suspend fun run() {
        val dest = File(viewModel.getAppContext().getExternalFilesDir("background"), "temp/$backgroundCategoryId")
        if (!PackUnzip.unzip(path, dest.absolutePath)) {
            viewModel.setDownloadError(backgroundCategoryId, 2, status(sslError))
            return
        }
        viewModel.backgroundCategoryDao.updateDownload(backgroundCategoryId, pathThumb, System.currentTimeMillis())
        markDownloaded(viewModel, backgroundCategoryId)
    }
}
