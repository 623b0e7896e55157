/*
 * Starts a local content server over the files under stubs/server/data and syncs its versions and
 * frame list into the app's frame database. It then downloads frame 7002 through HotFrameViewModel
 * and loads it into a TemplateViewFrame hosted by a plain FragmentActivity. The test checks the
 * slot geometry and the decoration sticker, and that a tapped slot alone takes an added photo. The
 * steps must run in order: clear, sync, download, lay out, load, tap, add. Each wait goes through
 * waitFor, which runs the main looper between polls, and the server is stopped in the finally
 * block.
 */
package com.calmedor.photoframe.ui.activities.edit.frame

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import contentserver.ContentServer
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.Action
import unnamed.DrawableSticker
import unnamed.FramePiece
import unnamed.HotFrameViewModel
import unnamed.ValueCallback
import unnamed.VersionChecker
import unnamed.loadFrameCoroutine

/** A frame synced and downloaded from the stand-in server shows its slots; a photo fills the tapped slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FrameTemplateTest {
    /**
     * Polls for up to ten seconds, idling the main looper and sleeping 20 ms each round; a timeout
     * returns silently, so the assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun downloadedFrameShowsItsSlotsAndTakesAPhoto() {
        val app: Application = RuntimeEnvironment.getApplication()
        val server = ContentServer.start(0, Paths.get("stubs/server/data"))
        // Set before the API service is created below, so the service is built after the started
        // server's base URL is in place.
        System.setProperty("photoframe.api.base", server.baseUrl())
        try {
            val db = FrameDatabase.getDatabase(app)
            // The database outlives a test (one instance per JVM): rows synced from an earlier test's server go.
            Thread { db.clearAllTables() }.apply { start(); join() }
            val api = ServiceGenerator.createService()
            // The version check must finish before the frame lists are loaded, and both must
            // finish before frame 7002 is looked up; the empty callbacks ignore progress.
            runBlocking {
                VersionChecker.checkVersion(app, api, db.versionDao) { }
                loadFrameCoroutine(api, db, Action { Unit }, Action { Unit })
            }
            val model = HotFrameViewModel(app)
            model.downloadFrame(db.framesDao.getFrameById("7002")!!)
            // The download reports through a map keyed by frame id; a null map, a missing key or
            // an unfinished state all keep the loop polling.
            waitFor { ((model.frameUpdater.value as Map<*, *>?)?.get("7002") as unnamed.DownloadState?)?.isFinished == true }
            val frame = db.framesDao.getFrameById("7002")!!
            assertTrue(frame.isDownloaded)

            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val template = TemplateViewFrame(activity)
            // The frame picture is 400 x 300, so the view shows it at its own scale.
            val screen = ConstraintLayout(activity)
            screen.addView(template, ConstraintLayout.LayoutParams(400, 300))
            activity.setContentView(screen, ViewGroup.LayoutParams(400, 300))
            // Runs the pending layout so the template has its 400 x 300 size before the frame is
            // placed in it.
            shadowOf(Looper.getMainLooper()).idle()
            var placed = false
            // A load error throws, failing the test at once instead of after the wait times out.
            template.loadFrameTemplate(frame, Action { placed = true; Unit }, ValueCallback { throw AssertionError("frame not loaded") })
            waitFor { placed }
            val view = template.pfView
            assertNotNull(view.frameBitmap)
            assertEquals(2, view.pieceCount)
            val second = view.pieces[1] as FramePiece
            // The second slot spans x from about 210 to 380, within one pixel.
            assertEquals(210f, second.area.rect.left, 1f)
            assertEquals(380f, second.area.rect.right, 1f)
            // The frame's decoration (downloaded with it) is laid over the photos.
            waitFor { template.sView!!.stickers.any { it is DrawableSticker } }
            assertTrue(template.sView!!.stickers.any { it is DrawableSticker })

            // A tap on the second slot selects it; the picked photo goes there.
            val t = SystemClock.uptimeMillis()
            // A down then an up 50 ms later at the same point make a tap; 295 is halfway between
            // 210 and 380, and 150 is half the height of 300, so the tap lands in the second
            // slot's centre.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 295f, 150f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 295f, 150f, 0))
            val photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
            template.addImage(photo, "/photos/one.jpg", false, null)
            assertFalse(second.isEmpty)
            assertEquals("/photos/one.jpg", second.filterSource.path)
            // The photo went only to the tapped slot, so the first one is still empty.
            assertTrue((view.pieces[0] as FramePiece).isEmpty)
        } finally {
            server.stop()
        }
    }
}
