/*
 * Runs as a DownloadJob that awaits each callback-based download by suspending, so the files
 * arrive one after another. It fetches the main image and the thumbnail, and after every progress
 * callback it updates the shared download state for frameId. It then downloads each decoration
 * sticker of the stored frame, writes all the paths into the frame row and saves it. Any failed
 * download records an error on the view model and ends the job early, before the row is saved.
 */
package unnamed

import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.frame.DataStickerCoordinates
import com.calmedor.photoframe.api.model.frames.Frames
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Downloads a frame: its image (the size picked for the screen) into frame/temp/<id> and its
 * thumbnail into frame/thumb/<id>, progress summed over both; then marks the frame downloaded.
 */
class FrameDownloadJob(
    val frames: Frames,
    val imageUrl: Ref.ObjectRef<*>,
    val viewModel: DownloadViewModel2,
    val frameId: String,
    completion: Continuation<*>?
) : DownloadJob() {
    override suspend fun run() {
        // Only non-empty URLs are queued, the main image first with false and the thumbnail with
        // true; files.size is passed to computeProgress as the number of parts.
        val files = ArrayList<Pair<String, Boolean>>()
        (imageUrl.element as String?)?.takeIf { it.isNotEmpty() }?.let { files.add(it to false) }
        frames.getImageThumbnailUrl()?.takeIf { it.isNotEmpty() }?.let { files.add(it to true) }
        val progress = HashMap<String, Float>()
        var temp: String? = null
        var thumb: String? = null
        for ((url, isThumb) in files) {
            // Suspends until the download's result callback; the isActive check stops a late
            // callback after cancellation from resuming the continuation.
            val result = suspendCancellableCoroutine<Triple<String, Boolean, Boolean>> { cont ->
                DownloadViewModel2.downloadFrameImage(viewModel, url, frameId, isThumb, { fraction: Any? ->
                    progress[url] = fraction as Float
                    // Progress is keyed by URL, so repeated callbacks overwrite rather than add;
                    // with no download state for frameId, only the updater is notified.
                    val state = viewModel.downloadStates[frameId] as DownloadState?
                    if (state != null) state.progress = DownloadViewModel2.computeProgress(viewModel, progress, files.size)
                    viewModel.frameUpdater.update(viewModel.downloadStates)
                }, TriFunction { path, ok, ssl ->
                    if (cont.isActive) cont.resume(Triple(path as String, ok as Boolean, ssl as Boolean))
                    Unit
                })
            }
            if (!result.second) {
                // result.third, the ssl flag, picks the status passed along with error code 3.
                viewModel.setDownloadError(frameId, 3, status(result.third))
                return
            }
            if (isThumb) thumb = result.first else temp = result.first
        }
        val frame = viewModel.framesDao.getFrameById(frameId)
        if (frame != null) {
            if (temp != null) frame.setTemp(temp)
            if (thumb != null) frame.setThumb(thumb)
            // The frame's decorations (laid over its photos as stickers) are kept beside its picture.
            for ((index, sticker) in frame.getDataStickerCoordinates().filterIsInstance<DataStickerCoordinates>().withIndex()) {
                val url = sticker.getImageUrl()?.takeIf { it.isNotEmpty() } ?: continue
                val result = suspendCancellableCoroutine<Triple<String, Boolean, Boolean>> { cont ->
                    DownloadViewModel2.downloadFrameImage(viewModel, url, frameId + "_sticker" + index, false, { _: Any? -> Unit }, TriFunction { path, ok, ssl ->
                        if (cont.isActive) cont.resume(Triple(path as String, ok as Boolean, ssl as Boolean))
                        Unit
                    })
                }
                if (!result.second) {
                    viewModel.setDownloadError(frameId, 3, status(result.third))
                    return
                }
                sticker.setImagePath(result.first)
            }
            frame.setDownloaded(true)
            frame.setUpdate(false)
            viewModel.framesDao.update(frame)
        }
        // frames is marked downloaded even when no stored row was found.
        frames.setDownloaded(true)
        markDownloaded(viewModel, frameId)
    }
}
