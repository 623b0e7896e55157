/*
 * Syncs frames from a local content server into the frame database, asks HotFrameViewModel to
 * download frame 7001, then checks both the view model's state and the stored row. The server is
 * started on a free port, and its base URL is given to the API through a system property before
 * the service is created. The frames table is filled by the same version check and frame load the
 * app uses, run inside runBlocking. Download progress is polled from frameUpdater's map while the
 * main looper is idled, and the saved file is compared byte for byte with the server's source
 * image.
 */
package com.calmedor.photoframe.ui.activities.hotframe

import android.app.Application
import android.os.Looper
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import contentserver.ContentServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.HotFrameViewModel
import unnamed.VersionChecker
import unnamed.loadFrameCoroutine

/** A hot frame synced from the stand-in server is downloaded when chosen, and kept as downloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HotFrameDownloadTest {
    @Test
    fun choosingAFrameDownloadsIt() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Port 0 lets the system choose a free port; the chosen address is read back through
        // baseUrl().
        val server = ContentServer.start(0, Paths.get("stubs/server/data"))
        // Set before createService on the next lines so the API targets this server; the finally
        // block stops the server even if an assertion fails.
        System.setProperty("photoframe.api.base", server.baseUrl())
        try {
            val db = FrameDatabase.getDatabase(app)
            // The database outlives a test (one instance per JVM): rows synced from an earlier test's server go.
            Thread { db.clearAllTables() }.apply { start(); join() }
            val api = ServiceGenerator.createService()
            runBlocking {
                // The version check runs before the frame load, and both Action callbacks do
                // nothing.
                VersionChecker.checkVersion(app, api, db.versionDao) { }
                loadFrameCoroutine(api, db, Action { Unit }, Action { Unit })
            }
            val frame = db.framesDao.getFrameById("7001")!!
            val model = HotFrameViewModel(app)
            model.downloadFrame(frame)
            val end = System.currentTimeMillis() + 10_000
            // Polls up to 10 s, idling the main looper every 20 ms, until the state for "7001" in
            // the map reports it is finished.
            while (((model.frameUpdater.value as Map<*, *>?)?.get("7001") as unnamed.DownloadState?)?.isFinished != true && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // If the deadline passed with no entry for 7001, this cast fails the test.
            val state = (model.frameUpdater.value as Map<*, *>)["7001"] as unnamed.DownloadState
            assertTrue(state.isDownloaded)
            val kept = db.framesDao.getFrameById("7001")!!
            // The row read back from the database, not only the in-memory state, must be marked
            // downloaded.
            assertTrue(kept.isDownloaded)
            // The file at the row's temp path must match the server's image byte for byte.
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/frames/7001.png")), File(kept.getTemp()).readBytes())
        } finally {
            server.stop()
        }
    }
}
