/*
 * Runs the app's content sync against a local content server over a Room in-memory database and
 * checks what lands in its tables. Each test copies the server's data to a temp directory, starts
 * the server there and points the API base property at it before any service is built. sync then
 * calls the version check and each kind's sync in a fixed order, counting failures through the
 * failure actions. counts turns the tables into a map of row counts, so two maps can be compared
 * whole. The tests cover a repeat sync with unchanged versions, a stopped server, and syncs run
 * side by side.
 */
package com.calmedor.photoframe.api

import android.app.Application
import androidx.room.Room
import com.calmedor.photoframe.api.database.FrameDatabase
import contentserver.ContentServer
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Action
import unnamed.AlbumSyncHelper
import unnamed.BackgroundCategorySync
import unnamed.albumSyncCoroutine
import unnamed.syncCategoryBackgrounds
import unnamed.FrameCollageSync
import unnamed.FrameSync
import unnamed.VersionChecker
import unnamed.frameSyncCoroutine2
import unnamed.loadFrameCoroutine
import unnamed.versionFontCheckCoroutine

/** The app's sync against the stand-in content server (stubs/server), started here on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentSyncTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets counts and the version reads run on the test thread; the
     * database lives only until close.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, FrameDatabase::class.java).allowMainThreadQueries().build()
    private val tables = listOf("frame_category", "frames", "sticker_category", "background_category", "frame_collage", "font", "item_sticker", "background", "version")
    /**
     * Every failure action passed in sync increments this. JUnit builds a new instance for each
     * test, so it starts at zero in every test.
     */
    private var failures = 0

    @After
    fun close() = db.close()

    private fun copyData(): Path {
        val from = Paths.get("stubs/server/data")
        val to = Files.createTempDirectory("content")
        // Files.walk visits a directory before its contents, so each target parent exists before
        // its files are copied. For a directory entry the target is created first, and
        // REPLACE_EXISTING lets the copy onto that empty directory go through instead of throwing.
        Files.walk(from).use { paths -> paths.forEach { Files.copy(it, to.resolve(from.relativize(it).toString()).also { t -> if (Files.isDirectory(it)) Files.createDirectories(t) }, java.nio.file.StandardCopyOption.REPLACE_EXISTING) } }
        return to
    }

    private fun sync() = runBlocking {
        val api = ServiceGenerator.createService()
        VersionChecker.checkVersion(app, api, db.versionDao) { }
        FrameSync.syncFrameCategories(api, db)
        // The first action is the success path and does nothing; only the failure actions count.
        loadFrameCoroutine(api, db, Action { Unit }, Action { failures++; Unit })
        frameSyncCoroutine2(api, db, Action { failures++; Unit })
        FrameCollageSync(api, db, "8101") { failures++ }.run()
        versionFontCheckCoroutine(api, db)
        albumSyncCoroutine(app, "9101", false, api, db, Action { Unit })
        syncCategoryBackgrounds(app, "9201", false, api, db)
    }

    private fun counts() = tables.associateWith { t -> db.query("SELECT COUNT(*) FROM $t", null).use { it.moveToFirst(); it.getInt(0) } }

    @Test
    fun syncFillsTablesAndUnchangedVersionsFetchNothing() {
        val data = copyData()
        // Port 0 lets the system pick a free port, which baseUrl then reports.
        val server = ContentServer.start(0, data)
        System.setProperty("photoframe.api.base", server.baseUrl())
        try {
            sync()
            val first = counts()
            assertTrue("$first failures=$failures", first.values.all { it > 0 })
            assertEquals(0, failures)
            // Same versions, emptied lists: a sync that fetched anything would empty the tables.
            for (f in listOf("frames.json", "frame_categories.json", "sticker_categories.json", "background_categories.json", "collages.json", "fonts.json", "stickers.json", "backgrounds.json"))
                // Each list becomes an empty JSON array while the versions stay as they were.
                Files.write(data.resolve(f), "[]".toByteArray())
            sync()
            // Equal maps mean that no table gained or lost a row on the second sync.
            assertEquals(first, counts())
        } finally {
            server.stop()
        }
    }

    @Test
    fun serverDownKeepsWhatTheDatabaseHad() {
        val server = ContentServer.start(0, copyData())
        System.setProperty("photoframe.api.base", server.baseUrl())
        sync()
        val before = counts()
        server.stop()
        // The frames are due again, but the server is gone.
        val version = runBlocking { db.versionDao.findById(1) }!!
        version.setPhotoLast("")
        runBlocking { db.versionDao.insert(version) }
        sync()
        assertEquals(before, counts())
        // The unreachable server makes at least one failure action fire, yet no rows are removed.
        assertTrue(failures > 0)
    }

    @Test
    fun syncsSideBySideEachMarkTheirKindSynced() {
        val server = ContentServer.start(0, copyData())
        System.setProperty("photoframe.api.base", server.baseUrl())
        try {
            // Dispatchers.IO runs the launched jobs on a thread pool, so their writes to the
            // version row can overlap.
            runBlocking(Dispatchers.IO) {
                val api = ServiceGenerator.createService()
                VersionChecker.checkVersion(app, api, db.versionDao) { }
                // As the home starts them: each on its own coroutine, all writing the one version row.
                listOf<suspend () -> Unit>(
                    { VersionChecker.checkVersion(app, api, db.versionDao) { } },
                    { frameSyncCoroutine2(api, db, Action { Unit }) },
                    { loadFrameCoroutine(api, db, Action { Unit }, Action { Unit }) },
                    { AlbumSyncHelper.syncAlbums(api, db) },
                    { BackgroundCategorySync.sync(api, db) },
                    { FrameSync.syncFrameCategories(api, db) }
                ).map { launch { it() } }.joinAll()
            }
            val v = runBlocking { db.versionDao.findById(1) }!!
            // Each kind's version equals its last-synced one only if no job's write of the row
            // overwrote another job's mark.
            assertEquals(listOf(v.photo, v.photoCategory, v.stickerCategory, v.sticker, v.backgroundCategory),
                listOf(v.photoLast, v.photoCategoryLast, v.stickerCategoryLast, v.stickerLast, v.backgroundCategoryLast))
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop()
        }
    }
}
