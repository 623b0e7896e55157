/*
 * Runs DownloadViewModel2 against a local ContentServer that serves files from stubs/server/data
 * and stops in each finally. download wraps an id, a zip URL and an optional thumbnail URL in
 * BackgroundData and starts a sticker or collage download. await starts any download, takes its
 * state object from downloadStates and polls it, draining the main looper between sleeps until the
 * state is downloaded or failed, or 20 seconds pass. downloaded reads the isDownloaded column for
 * one row. The full test first syncs the server's catalogue into a cleared database, then checks
 * downloaded files and database flags for a sticker pack, a collage and a frame. It also checks
 * the failure state for a missing zip and for a stopped server.
 */
package unnamed

import android.app.Application
import android.os.Looper
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import contentserver.ContentServer
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A sticker pack downloaded from the stand-in content server through DownloadViewModel2. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun download(vm: DownloadViewModel2, id: String, zip: String, thumb: String?, collage: Boolean = false): DownloadState {
        // Only the id, zip URL and thumbnail URL vary between calls. The other arguments are
        // fixed.
        val data = BackgroundData(0, 20, id, zip, null, null, thumb)
        return await(vm, id) { if (collage) vm.downloadFrameCollage(data) else vm.downloadSticker(data) }
    }

    private fun await(vm: DownloadViewModel2, id: String, start: () -> Unit): DownloadState {
        start()
        // The state must exist as soon as start returns. If it does not, the non-null cast throws.
        val state = vm.downloadStates[id] as DownloadState
        val end = System.currentTimeMillis() + 20000
        // Stops on either flag or at the deadline. A timed-out state has neither flag, and the
        // caller's assertions then fail.
        while (!state.isDownloaded && !state.isFailed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return state
    }

    /**
     * The table argument carries both the table and the key column. The default builds the query
     * on sticker_category by stickerCategoryId. A missing row counts as not downloaded.
     */
    private fun downloaded(db: FrameDatabase, id: String, table: String = "sticker_category WHERE stickerCategoryId") =
        db.query("SELECT isDownloaded FROM $table = ?", arrayOf(id)).use { it.moveToFirst() && it.getInt(0) == 1 }

    @Test
    fun aPackWithoutAThumbnailStillDownloads() {
        // Port 0 lets the server pick a free port, and every URL is built from its baseUrl.
        val server = ContentServer.start(0, Paths.get("stubs/server/data"))
        try {
            // No database setup and a null thumbnail URL: the zip alone is enough to finish as
            // downloaded.
            val ok = download(DownloadViewModel2(app), "9101", server.baseUrl() + "files/stickers/9101.zip", null)
            assertTrue(ok.toString(), ok.isDownloaded && !ok.isFailed)
        } finally {
            server.stop()
        }
    }

    @Test
    fun stickerPackUnpacksIntoStickerFolderAndIsMarkedDownloaded() {
        val server = ContentServer.start(0, Paths.get("stubs/server/data"))
        // Points the photoframe.api.base property at this server before any API service is created
        // below.
        System.setProperty("photoframe.api.base", server.baseUrl())
        val db = FrameDatabase.getDatabase(app)
        val vm = DownloadViewModel2(app)
        val files = server.baseUrl() + "files/stickers/"
        try {
            // Clears earlier rows, so every isDownloaded flag checked here comes from this test.
            db.clearAllTables()
            // Runs the version check and the catalogue syncs to completion, so the database holds
            // the categories, collage and frame rows that the downloads mark.
            runBlocking {
                val api = ServiceGenerator.createService()
                VersionChecker.checkVersion(app, api, db.versionDao) { }
                frameSyncCoroutine2(api, db, Action { Unit })
                FrameCollageSync(api, db, "8101") { }.run()
                loadFrameCoroutine(api, db, Action { Unit }, Action { Unit })
            }
            // Before downloading, pack 9101 is not marked.
            assertFalse(downloaded(db, "9101"))

            val ok = download(vm, "9101", files + "9101.zip", files + "cat_9101_thumb.png")
            assertTrue(ok.toString(), ok.isDownloaded && !ok.isFailed)
            // The zip unpacks under sticker/temp/9101, and the thumbnail is stored as a jpg under
            // sticker/thumb/9101.
            val pack = File(app.getExternalFilesDir("sticker"), "temp/9101")
            assertTrue(File(pack, "910101.png").length() > 0)
            assertTrue(File(app.getExternalFilesDir("sticker"), "thumb/9101/9101.jpg").length() > 0)
            assertTrue(downloaded(db, "9101"))
            // The final true selects downloadFrameCollage. Its files land under
            // frame_collage/8201, and the frame_collage row is marked.
            val collage = download(vm, "8201", server.baseUrl() + "files/collages/8201.zip", server.baseUrl() + "files/collages/8201_thumb.png", true)
            assertTrue(collage.toString(), collage.isDownloaded)
            assertTrue(File(app.getExternalFilesDir("frame_collage"), "8201/POSITION_LEFT_TOP.png").length() > 0)
            assertTrue(downloaded(db, "8201", "frame_collage WHERE id"))
            // The frame row comes from the synced database. The !! throws if the sync did not
            // store frame 7001.
            val frame = await(vm, "7001") { vm.downloadFrame(db.framesDao.getFrameById("7001")!!) }
            assertTrue(frame.toString(), frame.isDownloaded)
            assertTrue(File(app.getExternalFilesDir("frame"), "temp/7001/7001.png").length() > 0)
            assertTrue(downloaded(db, "7001", "frames WHERE frameId"))

            // A missing zip (404) and a server that is down: the error state, nothing marked.
            val missing = download(vm, "9102", files + "none.zip", files + "cat_9102_thumb.png")
            assertTrue(missing.isFailed && !missing.isDownloaded)
            // A zip the server does not have ends as failed with status TIMEOUT.
            assertEquals(DownloadStatus.TIMEOUT, missing.status)
            server.stop()
            // The same id again with the server stopped: it fails, the row stays unmarked and no
            // temp folder is left.
            val down = download(vm, "9102", files + "9102.zip", files + "cat_9102_thumb.png")
            assertTrue(down.isFailed && !down.isDownloaded)
            assertFalse(downloaded(db, "9102"))
            assertFalse(File(app.getExternalFilesDir("sticker"), "temp/9102").exists())
        } finally {
            // Runs on every path, so an assertion failure still stops the server. On the success
            // path it has already been stopped once.
            server.stop()
        }
    }
}
