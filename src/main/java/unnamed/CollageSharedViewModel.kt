package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmedor.photoframe.api.model.background.BackgroundCategory
import com.calmedor.photoframe.api.model.font.Font
import com.calmedor.photoframe.api.model.sticker.StickerCategory
import com.calmedor.photoframe.model.CollageData
import kotlinx.coroutines.launch

/**
 * Shared by a shop screen and its pages (activity-scoped): the lists of each tab, the category the
 * detail panel shows, the downloads under way, and the pack chosen in the mini shop.
 */
class CollageSharedViewModel(application: Application) : BaseViewModel(application) {
    /** Hide (itemsSource) / show (itemsData) the detail panel; errorData closes the screen. */
    @JvmField val itemsSource = MutableLiveData<Any?>()
    @JvmField val itemsData = MutableLiveData<Any?>()
    @JvmField val errorData = MutableLiveData<Any?>()

    /** The tabs' lists: sticker categories, background categories, fonts. */
    @JvmField val stickerData = MutableLiveData<List<StickerCategory>>()
    @JvmField val backgroundEvent = MutableLiveData<List<BackgroundCategory>>()
    @JvmField val fontEvent = MutableLiveData<List<Font>>()

    /** The category the detail panel shows (a sticker or a background category). */
    @JvmField val stickerSource = MutableLiveData<StickerCategory?>()
    @JvmField val backgroundSource = MutableLiveData<BackgroundCategory?>()
    @JvmField val titleResult = stickerSource
    @JvmField val stickerResult = backgroundSource

    /** Downloads under way and ended, by pack id (republished on each change). */
    @JvmField val dataSource = MutableLiveData<HashMap<String, DownloadState>>()
    @JvmField val progressData = MutableLiveData<HashMap<String?, DownloadState?>>()
    private val downloads = HashMap<String, DownloadState>()

    /** A pack that became usable (downloaded or unlocked): the lists refresh their rows. */
    @JvmField val refreshEvents = MutableLiveData<Any?>()
    @JvmField val refreshEvent = refreshEvents
    @JvmField val stickerEvents = MutableLiveData<Any?>()
    @JvmField val purchaseEvents = MutableLiveData<Any?>()
    @JvmField val purchaseEvent = purchaseEvents
    @JvmField val miniShopEvent = MutableLiveData<Any?>()
    @JvmField val loading = MutableLiveData<Boolean>()

    /** The pack chosen in the mini shop (its screen returns it to the editor). */
    @JvmField val shopState = MutableLiveData<CollageData?>()
    @JvmField val shopStateLive = shopState

    fun reload() {
        itemsSource.value = true
    }

    /** Closes the shop panel (the same as a back press on it). */
    fun close() = reload()

    /** Opens the detail panel on a sticker category. */
    fun openSticker(category: StickerCategory) {
        backgroundSource.value = null
        stickerSource.value = category
        itemsData.value = true
    }

    fun openBackground(category: BackgroundCategory) {
        stickerSource.value = null
        backgroundSource.value = category
        itemsData.value = true
    }

    /** Loads every tab's list (the shop's first load). */
    fun loadAll(context: Context, done: () -> Unit) {
        viewModelScope.launch {
            try {
                stickerData.value = ShopContent.stickerCategories(context)
                backgroundEvent.value = ShopContent.backgroundCategories(context)
                fontEvent.value = ShopContent.fonts(context)
            } catch (e: Exception) {
                stickerData.value = stickerData.value ?: emptyList()
                backgroundEvent.value = backgroundEvent.value ?: emptyList()
                fontEvent.value = fontEvent.value ?: emptyList()
            }
            done()
        }
    }

    fun isDownloading(id: String): Boolean = downloads[id]?.isDownloading == true

    /** Downloads a pack (type 0 sticker, 1 background, 2 font); the state map follows its progress. */
    fun download(type: Int, id: String, url: String) {
        if (isDownloading(id)) return
        val state = DownloadState(id, 0, true, false, null, 0)
        state.type = type
        downloads[id] = state
        publish()
        val context: Context = getApplication()
        viewModelScope.launch {
            val failure = ShopContent.download(context, type, id, url) { p -> state.progress = p }
            state.isDownloading = false
            state.isFinished = failure == null
            state.isDownloaded = failure == null
            state.isFailed = failure != null
            state.progress = if (failure == null) 100 else 0
            if (failure != null) state.status = failure
            markList(type, id, failure == null)
            publish()
            downloads.remove(id)
            refreshEvents.value = id
        }
    }

    private fun markList(type: Int, id: String, downloaded: Boolean) {
        when (type) {
            0 -> stickerData.value?.filter { it.stickerCategoryId == id }?.forEach { it.isDownloaded = downloaded; it.isDownloading = false }
            1 -> backgroundEvent.value?.filter { it.backgroundCategoryId == id }?.forEach { it.isDownloaded = downloaded; it.isDownloading = false }
            else -> fontEvent.value?.filter { it.id == id }?.forEach {
                it.isDownloaded = downloaded; it.isDownloading = false
                if (downloaded) it.fontPath = java.io.File(ShopContent.packDir(getApplication(), 2, id), "$id.ttf").path
            }
        }
    }

    private fun publish() {
        @Suppress("UNCHECKED_CAST")
        dataSource.value = downloads.clone() as HashMap<String, DownloadState>
    }

    private val unlockedIds = HashSet<String>()

    /** True once the pack [id] was unlocked with a rewarded ad on this screen. */
    fun isUnlocked(id: String): Boolean = id in unlockedIds

    /** A pack was unlocked (rewarded ad): it shows as free from now on. */
    fun unlocked(id: String) {
        unlockedIds.add(id)
        stickerData.value?.filter { it.stickerCategoryId == id }?.forEach { it.levelVip = 0; it.levelVipShow = 0 }
        backgroundEvent.value?.filter { it.backgroundCategoryId == id }?.forEach { it.levelVip = 0; it.levelVipShow = 0 }
        refreshEvents.value = id
    }

    /** The mini shop's choice: the sticker (true) or background (false) category with this id. */
    fun applyTitle(id: String, isSticker: Boolean) {
        shopState.value = if (isSticker) CollageData(1, id, null, 0, null, false, false, null, 252)
        else CollageData(3, null, id, 0, null, false, false, null, 250)
    }

    fun applySelection(id: String, isSticker: Boolean) = applyTitle(id, isSticker)

    fun selectBackground(id: String, isSticker: Boolean) = applyTitle(id, isSticker)
}
