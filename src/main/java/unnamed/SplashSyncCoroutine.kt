package unnamed

import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.ui.activities.splash.TestActivity

suspend fun splashSync(activity: TestActivity) {
    val apiService = ServiceGenerator.createService()
    val versionDao = FrameDatabase.getDatabase().versionDao

    // Same version check as initFrames; nothing more to do when it completes.
    VersionChecker
        .checkVersion(activity, apiService, versionDao) { }
}
