package unnamed

import android.app.Application
import android.content.Context
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.database.sticker.StickerDao

/** The stored stickers (item_sticker) and the context their bundled files are listed from. */
class StickerRepository(private val application: Application) {
    val dao: StickerDao
        get() = FrameDatabase.getDatabase(application).stickerDao

    fun context(): Context = application
}
