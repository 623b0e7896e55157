package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.model.sticker.ItemSticker
import com.calmedor.photoframe.api.model.sticker.StickerCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of one sticker category page (TattooFragment): whether the pack is downloaded, has an
 * update, how it unlocks (0 free, 1 video, 2 VIP), and its stickers. Category "-1" is the bundled
 * emoji, always there.
 */
class StickerSettings(application: Application) : BaseViewModel(application) {
    @JvmField
    var categoryId: String = "-1"

    @JvmField
    var isDownloaded: Boolean = false

    @JvmField
    var hasUpdate: Boolean = false

    @JvmField
    var unlockType: Int = 0

    /** The offset of the server's item list the page asks for (the sticker panel resets it to 0). */
    @JvmField
    var pageIndex: Int = 0

    /** Set after the category's state is read (the page redraws its button). */
    @JvmField
    val downloadState = MutableLiveData<Boolean>()

    /** The category's stickers: the bundled emoji, the downloaded pack's files, or the server's items. */
    @JvmField
    val stickers = MutableLiveData<List<ItemSticker>>()

    /** Reads the category's stored state (StickerCategoryLoader), then lists its stickers. */
    fun loadCategory(stickerCategoryId: String) {
        categoryId = stickerCategoryId
        viewModelScope.launch {
            StickerCategoryLoader(this@StickerSettings, stickerCategoryId)(this)
        }
    }

    /** The stored sticker packs. */
    val categoryDao get() = FrameDatabase.getDatabase(getApplication()).stickerCategoryDao

    /** The category's state is read: the page redraws its button, then the stickers are listed. */
    fun collectersCallbacks() {
        downloadState.value = true
        loadStickers()
    }

    /** The running listing; a new one cancels it, so a slow listing of the server's items cannot replace the pack's files read after the download. */
    private var loading: Job? = null

    fun loadStickers() {
        val id = categoryId
        loading?.cancel()
        loading = viewModelScope.launch {
            val list: List<ItemSticker> = if (isDownloaded || id == "-1") {
                withContext(Dispatchers.IO) { PhotoFrameFiles.loadStickers(getApplication(), id).filterIsInstance<ItemSticker>() }
            } else {
                // Not downloaded yet: the pack's items as the server lists them (their thumbnails).
                withContext(Dispatchers.IO) { fetchItems(id) }
            }
            stickers.value = list
        }
    }

    /** The pack's items from the content server (stored for later), or the stored ones when offline. */
    private suspend fun fetchItems(id: String): List<ItemSticker> {
        val database = FrameDatabase.getDatabase(getApplication())
        try {
            @Suppress("UNCHECKED_CAST")
            val items = ServiceGenerator.createService().getStickerItems(id, pageIndex, "100").getResults() as List<ItemSticker>
            database.stickerDao.deleteAndInsert(id, items)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return database.stickerDao.findByCategory(id) ?: emptyList()
    }
}
