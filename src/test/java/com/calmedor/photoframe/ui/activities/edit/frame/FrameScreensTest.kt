package com.calmedor.photoframe.ui.activities.edit.frame

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.R
import com.calmedor.photoframe.Walk
import com.android.billingclient.api.BillingClient
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.model.frame.FrameCategory
import com.calmedor.photoframe.api.model.frames.Frames
import com.calmedor.photoframe.ui.activities.home.MainActivity
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivityTest
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity
import com.calmedor.photoframe.ui.view.bottom.BottomMenuTest
import com.xiaopo.flying.puzzle.view.frame.PuzzleFrameView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.Action
import unnamed.ActivityFrameBinding
import unnamed.ActivityHotFrameBinding
import unnamed.ActivityMainBinding
import unnamed.AdConfig
import unnamed.EditAction
import unnamed.FrameFragment
import unnamed.FrameListFragment
import unnamed.FramePiece
import unnamed.PhotoFramePrefs
import unnamed.UnlockDownloadFragment
import unnamed.VersionChecker
import unnamed.loadFrameCoroutine

/** The frame editor and the hot frame screen with the frames of the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class FrameScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val server: TestRule = Walk.serverRule()
    private lateinit var db: FrameDatabase

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Before
    fun start() {
        db = FrameDatabase.getDatabase(app)
    }

    /** The categories and frames synced as the splash screen does, for the screens opened here directly. */
    private fun sync() {
        val api = ServiceGenerator.createService()
        runBlocking {
            VersionChecker.checkVersion(app, api, db.versionDao) { }
            loadFrameCoroutine(api, db, Action { Unit }, Action { Unit })
        }
    }

    @After
    fun stop() {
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
        sync()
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
    fun theFrameListStaysOpenWhenTheEditorIsRecreated() {
        sync()
        val controller = Robolectric.buildActivity(FrameActivity::class.java).setup()
        tapFrame(page(controller.get(), "6661854432591885", 2), "7002")
        waitFor { (controller.get().getBinding() as ActivityFrameBinding).templateViewFrame.pfView.pieceCount == 2 }
        // Back twice goes back to the frame list; turning the device rebuilds the editor on the list.
        repeat(2) { Walk.tap(controller.get().getToolbar().findViewById(R.id.imageBack)) }
        assertEquals(View.VISIBLE, (controller.get().getBinding() as ActivityFrameBinding).flFrameList.visibility)
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = controller.get().getBinding() as ActivityFrameBinding
        assertEquals(View.VISIBLE, binding.flFrameList.visibility)
        assertEquals(0, binding.templateViewFrame.pfView.pieceCount)
    }

    @Test
    fun frameListTabsShowTheCategoriesAndATapTurnsThePage() {
        Walk.photos(Color.RED)
        val home = Walk.home()
        Walk.tap((home.getBinding() as ActivityMainBinding).clFrame)
        val editor = Walk.next<FrameActivity>(home)
        val list = editor.supportFragmentManager.fragments.filterIsInstance<FrameListFragment>().first()
        val tabs = list.binding.customTabLayoutView.binding.recyclerView
        Walk.waitFor { tabs.adapter?.itemCount == 4 }
        val title = { position: Int -> Walk.item(tabs, position).findViewById<TextView>(R.id.tvTitle) }
        assertEquals(listOf("All", "Popular", "Love", "Birthday"), (0..3).map { title(it).text.toString() })
        assertTrue(title(0).isSelected)
        Walk.idle(100)
        assertTrue("the tabs are on screen", IntArray(2).also { tabs.getLocationInWindow(it) }[1] >= 0)

        // A tap on "Love" turns the pager to that category's page, which lists its frames.
        Walk.tap(Walk.item(tabs, 2))
        assertEquals(2, list.binding.viewPagerFrame.currentItem)
        assertTrue(title(2).isSelected && !title(0).isSelected)
        var page: FrameFragment? = null
        Walk.waitFor {
            page = list.childFragmentManager.fragments.filterIsInstance<FrameFragment>().firstOrNull { it.isResumed && it.frameCategoryId == "6661854432591885" }
            page?.adapter?.items?.size == 2
        }
        assertEquals(listOf("7001", "7002"), page!!.adapter.items.map { (it as Frames).frameId })
        Walk.snap(editor, "frame-list-tabs")
    }

    /** Taps the frame in the hot frame's strip. */
    private fun switchTo(hot: HotFrameActivity, frameId: String) {
        val strip = (hot.getBinding() as ActivityHotFrameBinding).frameLibView
        Walk.tap(Walk.item(strip.binding.recyclerFrame, strip.frameAdapter.items.indexOfFirst { (it as Frames).frameId == frameId }))
    }

    /** Taps the empty slot, picks the photo in the picker that opens, and closes the picker with back (help and panels open over it close first). */
    private fun fill(hot: HotFrameActivity, slot: Int, photo: Int) {
        val binding = hot.getBinding() as ActivityHotFrameBinding
        val piece = binding.templateViewFrame.pfView.pieces[slot] as FramePiece
        Walk.touch(binding.templateViewFrame.pfView, piece.area.center.x, piece.area.center.y)
        Walk.pick(binding.flSelectPhotoContainer.findViewById(R.id.rvAlbumDetail), photo)
        Walk.waitFor { !piece.isEmpty }
        for (i in 0..4) {
            if (binding.flSelectPhotoContainer.visibility == View.VISIBLE) hot.onBackPressedDispatcher.onBackPressed()
            Walk.idle(200)
        }
        assertEquals(View.GONE, binding.flSelectPhotoContainer.visibility)
    }

    /** The toolbar's continue: the frame editor that opens, once it has laid out its slots. */
    private fun continueToEditor(hot: HotFrameActivity, slots: Int): PuzzleFrameView {
        Walk.tap(hot.getToolbar().findViewById(R.id.tvAction))
        val editor = Walk.next<FrameActivity>(hot)
        assertTrue(editor.intent.getBooleanExtra("FROM_HOT_FRAME", false))
        val view = (editor.getBinding() as ActivityFrameBinding).templateViewFrame.pfView
        Walk.waitFor { view.pieceCount == slots && view.pieces.take(slots).all { !(it as FramePiece).isEmpty } }
        return view
    }

    @Test
    fun hotFrameSwitchedToAFrameOnTheDeviceContinuesOnThatFrame() {
        val photos = Walk.photos(Color.RED, Color.BLUE)
        val home = Walk.home()
        val hotFrames = (home.getBinding() as ActivityMainBinding).rvHotFrame
        Walk.waitFor { home.hotFrameAdapter!!.items.size == 3 }
        Walk.tap(Walk.item(hotFrames, home.hotFrameAdapter!!.items.indexOfFirst { (it as Frames).frameId == "7002" }))
        val hot = Walk.next<HotFrameActivity>(home)
        val slots = (hot.getTemplateView() as TemplateViewFrame).pfView
        Walk.waitFor { slots.pieceCount == 2 }

        // 7001 is downloaded when chosen, filled and continued with.
        switchTo(hot, "7001")
        Walk.waitFor { slots.pieceCount == 1 && db.framesDao.getFrameById("7001")!!.isDownloaded }
        fill(hot, 0, 1)
        Walk.snap(hot, "hot-frame-7001")
        val first = continueToEditor(hot, 1)
        Walk.snap(first.context as FrameActivity, "hot-frame-editor-7001")
        (first.context as FrameActivity).finish()
        Walk.back(first.context as FrameActivity)

        // Back on 7002, now on the device: its second slot filled, continue opens the editor on 7002 with both photos.
        switchTo(hot, "7002")
        Walk.waitFor { slots.pieceCount == 2 }
        fill(hot, 1, 2)
        Walk.snap(hot, "hot-frame-7002")
        val paths = slots.pieces.take(2).map { (it as FramePiece).filterSource.path }
        val editor = continueToEditor(hot, 2)
        assertEquals("7002", AdConfig.getInstance().hotFrameState.selectedFrame!!.frameId)
        assertEquals(paths, editor.pieces.take(2).map { (it as FramePiece).filterSource.path })
        assertEquals(photos[1], paths[1])
        Walk.snap(editor.context as FrameActivity, "hot-frame-editor-7002")

        // A held photo shows the swap hint; the other photo tapped trades places with it, the hint goes and is not saved.
        val frame = editor.context as FrameActivity
        val hint = frame.findViewById<View>(R.id.tvMessageSwap)
        assertFalse(hint.isShown)
        val (a, b) = editor.pieces.take(2).map { (it as FramePiece).area.center }
        Walk.hold(editor, a.x, a.y)
        assertTrue(hint.isShown)
        Walk.snap(frame, "frame-swap")
        Walk.touch(editor, b.x, b.y)
        assertFalse(hint.isShown)
        assertEquals(paths.reversed(), editor.pieces.take(2).map { (it as FramePiece).filterSource.path })
        // The tapped photo stays selected; held, it keeps its tools, starts the swap too and trades back with the other.
        Walk.hold(editor, b.x, b.y)
        assertTrue((frame.getBinding() as ActivityFrameBinding).bottomItemView.isShown)
        Walk.touch(editor, a.x, a.y)
        assertEquals(paths, editor.pieces.take(2).map { (it as FramePiece).filterSource.path })
        // Back clears the selection (the hint stays hidden); the saved image has red on the left, blue on the right.
        frame.onBackPressedDispatcher.onBackPressed()
        Walk.idle(200)
        assertFalse(hint.isShown)
        val saved = BottomMenuTest.save(frame)
        val left = Bitmap.createBitmap(saved, 0, 0, saved.width / 2, saved.height)
        assertTrue(CollageActivityTest.shows(left, Color.RED) && !CollageActivityTest.shows(left, Color.BLUE))
    }

    /** Home → the hot frame 7002, once its two slots are laid out. */
    private fun openHotFrame7002(): HotFrameActivity {
        val home = Walk.home()
        Walk.waitFor { home.hotFrameAdapter!!.items.size == 3 }
        Walk.tap(Walk.item((home.getBinding() as ActivityMainBinding).rvHotFrame, home.hotFrameAdapter!!.items.indexOfFirst { (it as Frames).frameId == "7002" }))
        val hot = Walk.next<HotFrameActivity>(home)
        Walk.waitFor { (hot.getBinding() as ActivityHotFrameBinding).templateViewFrame.pfView.pieceCount == 2 }
        return hot
    }

    /** The hot frame 7002 with its first slot filled (red) and tapped: the hot frame and that slot. */
    private fun hotFrameOnATappedPhoto(): Pair<HotFrameActivity, FramePiece> {
        val hot = openHotFrame7002()
        val slots = (hot.getBinding() as ActivityHotFrameBinding).templateViewFrame.pfView
        fill(hot, 0, 1)
        val slot = slots.pieces[0] as FramePiece
        Walk.touch(slots, slot.area.center.x, slot.area.center.y)
        return hot to slot
    }

    /** The photo strip's Change: the picker's photo at the position is picked. */
    private fun change(hot: HotFrameActivity, photo: Int) {
        Walk.tap(BottomMenuTest.photoAction(hot, EditAction.REPLACE))
        val picker = Walk.next<MultiSelectedActivity>(hot)
        Walk.pick(picker.getBinding().rvPhotos, photo)
        Walk.back(picker)
    }

    @Test
    fun hotFrameChangeReplacesTheTappedPhotoAndItStaysSelected() {
        val photos = Walk.photos(Color.RED, Color.BLUE)
        val (hot, slot) = hotFrameOnATappedPhoto()
        // Blue takes the red photo's place; the slot stays selected, so Change again puts red back.
        change(hot, 1)
        Walk.waitFor { slot.filterSource.path == photos[1] }
        change(hot, 0)
        Walk.waitFor { slot.filterSource.path == photos[0] }
    }

    @Test
    fun hotFrameChangeToADamagedPhotoSaysSoAndNoSpinnerStays() {
        val photos = Walk.photos(Color.RED, Color.BLUE)
        val (hot, slot) = hotFrameOnATappedPhoto()
        File(photos[1]).writeText("not a picture")
        change(hot, 1)
        Walk.waitFor { hot.getString(R.string.msg_photo_has_problem) == ShadowToast.getTextOfLatestToast() }
        Walk.idle(1000)
        assertFalse(hot.getProgressBar().isShown)
        assertEquals(photos[0], slot.filterSource.path)
    }

    @Test
    fun hotFramePickerOpensWithTheHelpOverTheFrameAndBackHidesIt() {
        Walk.photos(Color.RED)
        val hot = openHotFrame7002()
        val binding = hot.getBinding() as ActivityHotFrameBinding
        val slots = binding.templateViewFrame.pfView
        // The empty slot tapped opens the picker, with the help line shown over the frame.
        val piece = slots.pieces[0] as FramePiece
        Walk.touch(slots, piece.area.center.x, piece.area.center.y)
        Walk.idle(500)
        assertEquals(View.VISIBLE, binding.flSelectPhotoContainer.visibility)
        assertEquals(View.VISIBLE, binding.flHelpInfo.visibility)
        assertEquals(hot.getString(R.string.msg_help_zoom), binding.flHelpInfo.findViewById<TextView>(R.id.tvHelp)?.text?.toString())
        Walk.snap(hot, "hot-frame-help")
        hot.onBackPressedDispatcher.onBackPressed()
        Walk.idle(200)
        assertEquals(View.GONE, binding.flHelpInfo.visibility)
        assertEquals(View.VISIBLE, binding.flSelectPhotoContainer.visibility)
    }

    @Test
    fun hotFrameBackClosesThePurchasePanelFirst() {
        Walk.photos(Color.RED)
        val home = Walk.home()
        Walk.waitFor { home.hotFrameAdapter!!.items.size == 3 }
        Walk.tap(Walk.item((home.getBinding() as ActivityMainBinding).rvHotFrame, 0))
        val hot = Walk.next<HotFrameActivity>(home)
        val binding = hot.getBinding() as ActivityHotFrameBinding
        Walk.waitFor { binding.templateViewFrame.pfView.pieceCount == 1 }
        while (binding.flInAppPurchase.visibility == View.VISIBLE || binding.flUnlockDownload.visibility == View.VISIBLE) {
            hot.onBackPressedDispatcher.onBackPressed()
            Walk.idle(200)
        }
        // The picker open on the empty slot; the locked 7003 tapped, its unlock panel's "Go Pro" opens the purchase panel.
        Walk.touch(binding.templateViewFrame.pfView, binding.templateViewFrame.pfView.width / 2f, binding.templateViewFrame.pfView.height / 2f)
        switchTo(hot, "7003")
        Walk.tap(binding.flUnlockDownload.findViewById(R.id.clVip))
        assertEquals(View.VISIBLE, binding.flInAppPurchase.visibility)
        hot.onBackPressedDispatcher.onBackPressed()
        Walk.idle(200)
        assertEquals(View.GONE, binding.flInAppPurchase.visibility)
        assertEquals(View.VISIBLE, binding.flSelectPhotoContainer.visibility)
    }

    /** Home → the Frame tile → the frame list's tab of the category → the tapped frame of its page. */
    private fun pickInFrameEditor(home: MainActivity, categoryId: String, frameId: String): FrameActivity {
        Walk.tap((home.getBinding() as ActivityMainBinding).clFrame)
        return choose(Walk.next(home), categoryId, frameId)
    }

    /** The editor's frame list: the tab of the category → the tapped frame of its page. */
    private fun choose(editor: FrameActivity, categoryId: String, frameId: String): FrameActivity {
        val list = editor.supportFragmentManager.fragments.filterIsInstance<FrameListFragment>().first()
        val tabs = list.binding.customTabLayoutView.binding.recyclerView
        Walk.waitFor { tabs.adapter?.itemCount == 4 }
        Walk.tap(Walk.item(tabs, list.frameCategories.indexOfFirst { (it as FrameCategory).frameCategoryId == categoryId }))
        var page: FrameFragment? = null
        Walk.waitFor {
            page = list.childFragmentManager.fragments.filterIsInstance<FrameFragment>().firstOrNull { it.isResumed && it.frameCategoryId == categoryId }
            page?.adapter?.items?.any { (it as Frames).frameId == frameId } == true
        }
        Walk.tap(Walk.item(page!!.requireView().findViewById(R.id.recyclerFrame), page!!.adapter.items.indexOfFirst { (it as Frames).frameId == frameId }).findViewById(R.id.ivFrame))
        return editor
    }

    @Test
    fun makeAnotherAfterASaveHidesTheSharePanelAndTheNextFrameSaves() {
        val photos = Walk.photos(Color.RED, Color.BLUE)
        val home = Walk.home()
        val editor = pickInFrameEditor(home, "6661854432591885", "7001")
        val binding = editor.getBinding() as ActivityFrameBinding
        val view = binding.templateViewFrame
        for (round in 1..3) {
            // The frame opens with its slot empty; a tap opens the in-place picker, whose photo fills the slot.
            val photo = if (round == 2) 2 else 1
            Walk.waitFor { view.pfView.pieces.size == 1 }
            val slot = view.pfView.pieces[0] as FramePiece
            assertTrue(slot.isEmpty)
            Walk.touch(view, view.width / 2f, view.height / 2f)
            assertTrue(binding.flSelectPhotoContainer.isShown)
            Walk.pick(editor.findViewById(R.id.rvAlbumDetail), photo)
            Walk.waitFor { slot.filterSource.path == photos[photo - 1] }
            editor.onBackPressedDispatcher.onBackPressed()
            if (round == 1) {
                // The toolbar's back, pressed twice, goes back to the frame list and drops the edit.
                repeat(2) { Walk.tap(editor.getToolbar().findViewById(R.id.imageBack)) }
                Walk.snap(editor, "frame-back-to-list")
                assertEquals(View.VISIBLE, binding.flFrameList.visibility)
            } else {
                // Saved; the share panel's Make another empties the editor and closes the panel.
                assertTrue(CollageActivityTest.shows(BottomMenuTest.save(editor), if (photo == 1) Color.RED else Color.BLUE))
                if (round == 3) break
                Walk.tap(editor.getShareView().binding.btnMakeAnother)
                Walk.idle(300)
                Walk.snap(editor, "frame-make-another")
                assertEquals(View.GONE, editor.getShareView().visibility)
                assertTrue(view.pfView.pieces.isEmpty())
                // The toolbar's title opens the frame list again.
                Walk.tap(editor.getToolbar().findViewById(R.id.llTitle))
            }
            choose(editor, "6661854432591885", "7001")
        }
        // The share panel's Home closes the editor; the Frame tile's next editor opens the frame with its slot empty.
        Walk.tap(editor.getShareView().binding.imageHomeShare)
        assertTrue(editor.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        val next = pickInFrameEditor(home, "6661854432591885", "7001")
        val nextView = (next.getBinding() as ActivityFrameBinding).templateViewFrame
        Walk.waitFor { nextView.pfView.pieces.size == 1 }
        Walk.snap(next, "frame-after-home")
        assertTrue((nextView.pfView.pieces[0] as FramePiece).isEmpty)
        Walk.touch(nextView, nextView.width / 2f, nextView.height / 2f)
        assertTrue((next.getBinding() as ActivityFrameBinding).flSelectPhotoContainer.isShown)
    }

    @Test
    fun lockedFrameOpensTheUnlockPanelAndTheAdUnlocksIt() {
        Walk.photos(Color.RED)
        val activity = pickInFrameEditor(Walk.home(), "6661854432591886", "7003")
        assertEquals(View.VISIBLE, activity.getBottomContainer().visibility)
        assertTrue(activity.supportFragmentManager.fragments.any { it is UnlockDownloadFragment })
        assertFalse(db.framesDao.getFrameById("7003")!!.isDownloaded)
        val view = (activity.getBinding() as ActivityFrameBinding).templateViewFrame.pfView
        assertEquals(0, view.pieceCount)
        Walk.snap(activity, "frame-editor-unlock-panel")

        // The panel's "watch an ad": the ad watched to its end, the frame downloads and its slot shows.
        Walk.watchAd(activity)
        Walk.waitFor { view.pieceCount == 1 }
        assertEquals(View.GONE, activity.getBottomContainer().visibility)
        assertTrue(db.framesDao.getFrameById("7003")!!.isDownloaded)
        Walk.snap(activity, "frame-editor-unlocked")
    }

    @Test
    fun withAPurchaseTheLockedFrameOpensWithoutThePanel() {
        BillingClient.testSetPurchases("inapp", listOf(BillingClient.testPurchase("pro", false)))
        try {
            Walk.photos(Color.RED)
            val home = Walk.home()
            Walk.waitFor { PhotoFramePrefs.get(home).isPro }
            val activity = pickInFrameEditor(home, "6661854432591886", "7003")
            Walk.waitFor { (activity.getBinding() as ActivityFrameBinding).templateViewFrame.pfView.pieceCount == 1 }
            assertEquals(View.GONE, activity.getBottomContainer().visibility)
        } finally {
            BillingClient.testReset()
        }
    }
}
