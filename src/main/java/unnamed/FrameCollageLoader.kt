/*
 * Marks a frame collage as downloaded in the database and in the in-memory download states. Each
 * file in the collage's folder under the app's external frame_collage directory becomes a PathData
 * named by its base name. When there is at least one, the stored FrameCollage gets these parts and
 * framePath as thumb, and is upserted.
 */
package unnamed

import com.calmedor.photoframe.api.model.framecollage.PathData
import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.framecollage.FrameCollage
import java.io.File

suspend fun DownloadViewModel2.frameCollageLoader(frameCollageId: String, framePath: String) {
        // A missing folder makes listFiles return null, which orEmpty turns into an empty list.
        val filePaths = File(getAppContext().getExternalFilesDir("frame_collage"), frameCollageId).listFiles().orEmpty().map { it.absolutePath }
        val listPartImage = ArrayList<PathData>()
        for (item in filePaths) listPartImage.add(
            PathData(
                MediaUtils.getBaseName(item),
                item
            )
        )
        // With no part files, or no stored row for the id, the database is left alone, yet the
        // download state is still marked done.
        if (!listPartImage.isEmpty()) {
            val collage = awaitDao<FrameCollage?> { frameCollageDao.getById(frameCollageId, it) }
            if (collage != null) {
                collage.isDownloaded = true
                collage.isUpdate = false
                collage.thumb = framePath
                collage.setListPartImage(listPartImage)
                frameCollageDao.upsert(collage)
            }
        }
        val downloadInfo = downloadStates.get(frameCollageId) as DownloadState?
        if (downloadInfo != null) {
            downloadInfo.progress = 0
            downloadInfo.isDownloading = false
            downloadInfo.isDownloaded = true
        }
        listUpdater.update(downloadStates)
    }
