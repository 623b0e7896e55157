/*
 * Runs once a frame collage archive has downloaded: it unpacks the archive, then either records a
 * failure or passes the collage on.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation

/** A frame collage's zip is in: unpack it into frame_collage/<id>; frameCollageLoader records the parts. */
class FrameDownloadedTask(
    val viewModel: DownloadViewModel2,
    val frameCollageId: String,
    val path: String,
    val pathThumb: String,
    completion: Continuation<*>?,
    val sslError: Boolean
) : DownloadJob() {
    override suspend fun run() {
        val dest = File(viewModel.getAppContext().getExternalFilesDir("frame_collage"), frameCollageId)
        if (!PackUnzip.unzip(path, dest.absolutePath)) {
            // A failed unzip records error code 4 and returns before the loader runs.
            viewModel.setDownloadError(frameCollageId, 4, status(sslError))
            return
        }
        viewModel.frameCollageLoader(frameCollageId, pathThumb)
    }
}
