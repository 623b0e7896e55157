package unnamed

import android.app.Application
import com.calmedor.photoframe.api.database.FrameDatabase

/**
 * Base of the editors' and download view models that hold content: the application and the
 * content database with the DAOs the download and editor code reach through it.
 */
abstract class TemplateRepository(application: Application) : BillingViewModel(application) {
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

    /** The item [id] of list [position] (1 frame, 2 background pack, 3 sticker pack) is unlocked or downloaded. */
    open fun updateState(position: Int, id: String) {}
}
