package unnamed

import android.app.Application
import android.content.Context
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.database.modelversion.VersionDao
import com.calmedor.photoframe.api.model.modelversion.ModelVersionResponse
import com.calmedor.photoframe.api.model.modelversion.Version
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VersionChecker {
    @JvmStatic
    suspend fun runCheckVersion(
        application: Application,
        apiService: ApiService,
        frameDatabase: FrameDatabase,
        onComplete: () -> Any?
    ) {
        // Network and database work runs on the IO dispatcher, so callers may suspend from the
        // main thread.
        withContext(Dispatchers.IO) {
            checkVersion(application, apiService, frameDatabase.getVersionDao(), onComplete)
        }
    }

    suspend fun checkVersion(context: Context, apiService: ApiService, versionDao: VersionDao, onComplete: () -> Any?) {
        k0.s(jb6.C(context).a, "KEY_IS_CHECK_VERSION", false)
        // Any Exception is printed and swallowed; onComplete runs in finally whether the fetch
        // succeeds or fails.
        try {
            val model: ModelVersionResponse = apiService.getModelVersion()
            // Row id 1 is the only version row used; a new row is created with that same id, so
            // later runs find and update it.
            val version = versionDao.findById(1)
            if (version != null) {
                version.setBackground(model.getBackground().getVersion())
                version.setBackgroundCategory(model.getBackgroundCategory().getVersion())
                version.setFont(model.getFont().getVersion())

                version.setPhoto(model.getPhoto().getVersion())
                version.setPhotoCategory(model.getPhotoCategory().getVersion())

                version.setSticker(model.getSticker().getVersion())
                version.setStickerCategory(model.getStickerCategory().getVersion())
                version.setPhotoSticker(model.getPhotoSticker().getVersion())
                version.setPhotoStickerCategory(model.getPhotoStickerCategory().getVersion())

                version.setPresetText(model.getPresetText().getVersion())
                version.setPresetTextCategory(model.getPresetTextCategory().getVersion())
                // The flag is set to true only after the remote versions have been fetched and
                // copied.
                jb6.C(context).a.edit().putBoolean("KEY_IS_CHECK_VERSION", true)
                    .apply()
                versionDao.insert(version)
            } else {
                // Only the version fields come from the response; every other field starts as an
                // empty string.
                val version1 = Version(
                    1,
                    model.getBackground().getVersion(),
                    "",
                    "",
                    model.getBackgroundCategory().getVersion(),
                    "",
                    "",
                    "",
                    model.getFont().getVersion(),
                    "",
                    "",
                    model.getPhoto().getVersion(),
                    "",
                    "",
                    model.getPhotoCategory().getVersion(),
                    "",
                    "",
                    model.getSticker().getVersion(),
                    "",
                    "",
                    model.getStickerCategory().getVersion(),
                    "",
                    "",
                    "",
                    model.getPhotoSticker().getVersion(),
                    "",
                    "",
                    model.getPhotoStickerCategory().getVersion(),
                    "",
                    "",
                    "",
                    model.getPresetText().getVersion(),
                    "",
                    "",
                    model.getPresetTextCategory().getVersion(),
                    "",
                    "",
                    ""
                )
                jb6.C(context).a.edit().putBoolean("KEY_IS_CHECK_VERSION", true)
                    .apply()

                versionDao.insert(version1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            onComplete()
        }
    }
}
