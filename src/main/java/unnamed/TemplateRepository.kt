package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calmedor.photoframe.api.database.FrameDatabase

/** Base of the editors' and download view models: the application and the content database. */
open class TemplateRepository(application: Application) : AndroidViewModel(application) {
    @JvmField
    val database: FrameDatabase = FrameDatabase.getDatabase(application)
    @JvmField
    val sessionDao = database.sessionDao
    @JvmField
    val framesDao = database.framesDao
    @JvmField
    val backgroundCategoryDao = database.backgroundCategoryDao
    @JvmField
    val stickerCategoryDao = database.stickerCategoryDao
    @JvmField
    val frameCollageDao = database.frameCollageDao

    fun getAppContext(): Application = getApplication()
}
