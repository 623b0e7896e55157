package com.calmedor.photoframe.ui.activities.edit.frame

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.model.frame.FrameCategory
import com.calmedor.photoframe.api.model.frames.Frames
import contentserver.ContentServer
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EditUiState
import unnamed.FrameFragment
import unnamed.FrameListFragment
import unnamed.VersionChecker

/** The frame editor's list: its categories (after "All") and, on each category's page, that category's frames. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FrameListTest {
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsCategoriesAndTheirFrames() {
        val app: Application = RuntimeEnvironment.getApplication()
        val server = ContentServer.start(0, Paths.get("stubs/server/data"))
        System.setProperty("photoframe.api.base", server.baseUrl())
        try {
            val db = FrameDatabase.getDatabase(app)
            // The database outlives a test (one instance per JVM): rows synced from an earlier test's server go.
            Thread { db.clearAllTables() }.apply { start(); join() }
            runBlocking { VersionChecker.checkVersion(app, ServiceGenerator.createService(), db.versionDao) { } }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val uiState = ViewModelProvider(activity)[EditUiState::class.java]
            val list = FrameListFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
            // The editor opened on the frame list (not from a hot frame).
            uiState.showAllFrames.value = true
            waitFor { list.frameCategories.size == 4 && uiState.frames.value?.size == 3 }
            assertEquals(listOf("All", "Popular", "Love", "Birthday"), list.frameCategories.map { (it as FrameCategory).name })

            val pager = list.binding.viewPagerFrame
            assertEquals(4, pager.adapter!!.itemCount)
            pager.setCurrentItem(2, false)
            var page: FrameFragment? = null
            waitFor {
                page = list.childFragmentManager.fragments.filterIsInstance<FrameFragment>().firstOrNull { it.frameCategoryId == "6661854432591885" }
                page?.adapter?.items?.size == 2
            }
            assertEquals(listOf("7001", "7002"), page!!.adapter.items.map { (it as Frames).frameId })
        } finally {
            server.stop()
        }
    }
}
