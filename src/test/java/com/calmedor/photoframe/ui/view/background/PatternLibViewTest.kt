package com.calmedor.photoframe.ui.view.background

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView
import contentserver.ContentServer
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EditPatternCallback
import unnamed.PatternItem
import unnamed.PatternRequest

/** The editor's background panel: the online pattern categories of the server listed (BackgroundTest walks it in the collage). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PatternLibViewTest {
    private val editor = object : EditPatternCallback {
        override val templateView: BaseTemplateView get() = error("no template")
        override val editMode: View? = null
        override val cropLauncher: ActivityResultLauncher<Intent> get() = error("no shop")
        override fun onPatternSelected(pattern: PatternItem, save: Boolean) {}
        override fun onOpenEditMode(open: Boolean) {}
        override fun updateState(blurSelected: Boolean) {}
        override fun setToolbarVisible(visible: Boolean) {}
        override fun applyPatternRequest(request: PatternRequest) {}
        override fun requestUnlock(request: PatternRequest) {}
        override fun showUnlockDialog() {}
    }

    /** AndroidViewModelFactory keeps the first Application it is given: the panel's view model gets this test's one. */
    @Before
    fun forgetEarlierApplication() {
        val instance = ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        instance.isAccessible = true
        instance.set(null, null)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun panel(): PatternLibView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val panel = PatternLibView(activity)
        activity.setContentView(panel)
        panel.setOnSelectedPatternListener(editor)
        return panel
    }

    private fun tap(list: RecyclerView, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 200)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onlinePatternCategoriesOfTheServerAreListed() {
        val server = ContentServer.start(0, Paths.get("stubs/server/data"))
        System.setProperty("photoframe.api.base", server.baseUrl())
        try {
            val panel = panel()
            waitFor { panel.items.count { it.type == 5 } >= 2 }
            val online = panel.items.filter { it.type == 5 }
            assertEquals(listOf("9201", "9202"), online.take(2).map { it.id })
            assertEquals("Pastel", online[0].name)
            assertEquals(panel.items.size, panel.binding.recyclerPattern.adapter!!.itemCount)

            // A category's patterns come from the server into the sub list.
            tap(panel.binding.recyclerPattern, panel.items.indexOf(online[0]))
            waitFor { panel.subPatternItems.isNotEmpty() }
            assertTrue(panel.subPatternItems.all { it.id == "9201" && it.imageUrl!!.isNotEmpty() })
            assertEquals(panel.subPatternItems.size, panel.binding.recyclerSubPattern.adapter!!.itemCount)
        } finally {
            server.stop()
            System.clearProperty("photoframe.api.base")
        }
    }
}
