/*
 * Fetches the published version numbers from the API and stores them in the version row with id 1,
 * while a preference flag records whether that check finished. runCheckVersion moves the work onto
 * the IO dispatcher, each row change goes through updateVersion so concurrent syncs update the row
 * one at a time, and onComplete is called last whatever the outcome.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.database.modelversion.VersionDao
import com.calmedor.photoframe.api.model.modelversion.ModelVersionResponse
import com.calmedor.photoframe.api.model.modelversion.Version
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object VersionChecker {
    /**
     * The syncs run side by side and each writes the whole version row: one read-change-write at a
     * time, held on the IO threads (a holder never waits for the main thread).
     */
    private val versionLock = Mutex()

    /**
     * Switches to IO first and only then takes the lock, returning whatever change returns; the
     * Mutex is not reentrant, so a change that calls updateVersion again suspends forever.
     */
    suspend fun <T> updateVersion(change: suspend () -> T): T =
        withContext(Dispatchers.IO) { versionLock.withLock { change() } }

    @JvmStatic
    suspend fun runCheckVersion(
        application: Application,
        apiService: ApiService,
        frameDatabase: FrameDatabase,
        onComplete: () -> Any?
    ) {
        withContext(Dispatchers.IO) {
            checkVersion(application, apiService, frameDatabase.versionDao, onComplete)
        }
    }

    suspend fun checkVersion(context: Context, apiService: ApiService, versionDao: VersionDao, onComplete: () -> Any?) {
        // The app preferences (the file of PhotoFramePrefs): the check is not done until the versions are stored.
        context.getSharedPreferences("com.calmedor.photoframe", 0).edit().putBoolean("KEY_IS_CHECK_VERSION", false).apply()
        // Any Exception from the request or the store is printed and dropped, and the finally
        // block calls onComplete on success and failure alike.
        try {
            val model: ModelVersionResponse = apiService.getModelVersion()
            updateVersion {
                // With no row 1 stored yet, a fresh Version is filled in and passed to insert.
                val version = versionDao.findById(1) ?: Version()
                version.setBackground(model.getBackground().getPublishVersion())
                version.setBackgroundCategory(model.getBackgroundCategory().getPublishVersion())
                version.setFont(model.getFont().getPublishVersion())

                version.setPhoto(model.getPhoto().getPublishVersion())
                version.setPhotoCategory(model.getPhotoCategory().getPublishVersion())

                version.setSticker(model.getSticker().getPublishVersion())
                version.setStickerCategory(model.getStickerCategory().getPublishVersion())
                version.setPhotoSticker(model.getPhotoSticker().getPublishVersion())
                version.setPhotoStickerCategory(model.getPhotoStickerCategory().getPublishVersion())

                version.setPresetText(model.getPresetText().getPublishVersion())
                version.setPresetTextCategory(model.getPresetTextCategory().getPublishVersion())
                context.getSharedPreferences("com.calmedor.photoframe", 0).edit().putBoolean("KEY_IS_CHECK_VERSION", true)
                    .apply()
                // The read above and this insert share one lock hold, so no other updateVersion
                // block can change the row in between.
                versionDao.insert(version)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            onComplete()
        }
    }
}
