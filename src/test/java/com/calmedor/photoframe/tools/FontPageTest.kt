package com.calmedor.photoframe.tools

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.calmedor.photoframe.api.model.font.Font
import com.calmedor.photoframe.ui.fragment.text.font.FontFragment
import contentserver.ContentServer
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The text editor's font page lists the fonts the content server offers, also with none on the phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FontPageTest {
    @Test
    fun listsTheServersFonts() {
        val server = ContentServer.start(0, Paths.get("stubs/server/data"))
        System.setProperty("photoframe.api.base", server.baseUrl())
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = FontFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val end = System.currentTimeMillis() + 10_000
            while (page.fontAdapter.items.size < 3 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(listOf("Sans", "Serif", "Mono"), page.fontAdapter.items.map { (it as Font).name })
        } finally {
            server.stop()
        }
    }
}
