package com.calmedor.photoframe.ui.activities.edit.frame

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.model.frame.FrameCategory
import com.calmedor.photoframe.api.model.frames.Frames
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity
import contentserver.ContentServer
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.Action
import unnamed.ActivityFrameBinding
import unnamed.AdConfig
import unnamed.FrameFragment
import unnamed.FrameListFragment
import unnamed.FramePiece
import unnamed.UnlockDownloadFragment
import unnamed.VersionChecker
import unnamed.loadFrameCoroutine

/** The frame editor and the hot frame screen with frames synced from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FrameScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: ContentServer
    private lateinit var db: FrameDatabase

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun sync() {
        server = ContentServer.start(0, Paths.get("stubs/server/data"))
        System.setProperty("photoframe.api.base", server.baseUrl())
        db = FrameDatabase.getDatabase(app)
        // The database outlives a test (one instance per JVM): rows synced from an earlier test's server go.
        Thread { db.clearAllTables() }.apply { start(); join() }
        val api = ServiceGenerator.createService()
        runBlocking {
            VersionChecker.checkVersion(app, api, db.versionDao) { }
            loadFrameCoroutine(api, db, Action { Unit }, Action { Unit })
        }
    }

    @After
    fun stop() {
        server.stop()
        AdConfig.getInstance().hotFrameState.selectedFrame = null
        AdConfig.getInstance().hotFrameState.pieces.clear()
    }

    private fun photo(): String {
        val file = File(app.cacheDir, "photo.png")
        file.outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /** The frame list's page for a category, once it lists its frames. */
    private fun page(activity: FrameActivity, categoryId: String, count: Int): FrameFragment {
        val list = activity.supportFragmentManager.fragments.filterIsInstance<FrameListFragment>().first()
        waitFor { list.frameCategories.size == 4 }
        assertEquals(listOf("All", "Popular", "Love", "Birthday"), list.frameCategories.map { (it as FrameCategory).name })
        val index = list.frameCategories.indexOfFirst { (it as FrameCategory).frameCategoryId == categoryId }
        list.binding.viewPagerFrame.setCurrentItem(index, false)
        var page: FrameFragment? = null
        waitFor {
            page = list.childFragmentManager.fragments.filterIsInstance<FrameFragment>().firstOrNull { it.frameCategoryId == categoryId }
            page?.adapter?.items?.size == count
        }
        return page!!
    }

    /** Taps a frame of the page, as the user picks it. */
    private fun tapFrame(page: FrameFragment, frameId: String) {
        val position = page.adapter.items.indexOfFirst { (it as Frames).frameId == frameId }
        val recycler = page.requireView().findViewById<RecyclerView>(R.id.recyclerFrame)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivFrame).performClick()
    }

    @Test
    fun frameEditorListsDownloadsAndFillsAFrame() {
        val activity = Robolectric.buildActivity(FrameActivity::class.java).setup().get()
        val binding = activity.getBinding() as ActivityFrameBinding
        tapFrame(page(activity, "6661854432591885", 2), "7002")
        val view = binding.templateViewFrame.pfView
        waitFor { view.pieceCount == 2 }
        assertEquals(2, view.pieceCount)
        assertEquals(View.GONE, binding.flFrameList.visibility)
        assertTrue(db.framesDao.getFrameById("7002")!!.isDownloaded)

        // The in-place picker's photo fills the first empty slot.
        val path = photo()
        activity.selectPhotoViewModel!!.pick(path)
        val first = view.pieces[0] as FramePiece
        waitFor { !first.isEmpty }
        assertEquals(path, first.filterSource.path)
        assertTrue((view.pieces[1] as FramePiece).isEmpty)
    }

    @Test
    fun hotFrameOpensWithItsFrameAndContinuesToTheEditor() {
        val frame = db.framesDao.getFrameById("7001")!!
        AdConfig.getInstance().hotFrameState.selectedFrame = frame
        val hot = Robolectric.buildActivity(HotFrameActivity::class.java).setup().get()
        val view = (hot.getTemplateView() as TemplateViewFrame).pfView
        waitFor { view.pieceCount == 1 && db.framesDao.getFrameById("7001")!!.isDownloaded }
        assertEquals(1, view.pieceCount)

        // A tap selects the empty slot; a photo goes there (what the picker hands over is FrameTemplateTest's).
        val t = android.os.SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        hot.getTemplateView().addImage(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888), photo(), false, null)
        assertFalse((view.pieces[0] as FramePiece).isEmpty)
        hot.findViewById<View>(R.id.tvAction).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next: Intent = shadowOf(hot).nextStartedActivityForResult.intent
        assertEquals(FrameActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("FROM_HOT_FRAME", false))

        // The frame editor opens on that frame, not on its list.
        AdConfig.getInstance().hotFrameState.selectedFrame = db.framesDao.getFrameById("7001")
        val editor = Robolectric.buildActivity(FrameActivity::class.java, next).setup().get()
        val editorView = (editor.getBinding() as ActivityFrameBinding).templateViewFrame.pfView
        waitFor { editorView.pieceCount == 1 }
        assertEquals(1, editorView.pieceCount)
        assertEquals(View.GONE, (editor.getBinding() as ActivityFrameBinding).flFrameList.visibility)
    }

    @Test
    fun lockedFrameOpensTheUnlockPanel() {
        val activity = Robolectric.buildActivity(FrameActivity::class.java).setup().get()
        tapFrame(page(activity, "6661854432591886", 1), "7003")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.getBottomContainer().visibility)
        assertTrue(activity.supportFragmentManager.fragments.any { it is UnlockDownloadFragment })
        assertFalse(db.framesDao.getFrameById("7003")!!.isDownloaded)
        assertEquals(0, (activity.getBinding() as ActivityFrameBinding).templateViewFrame.pfView.pieceCount)
    }
}
