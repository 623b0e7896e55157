package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmedor.photoframe.api.model.background.BackgroundCategory
import com.calmedor.photoframe.api.model.font.Font
import com.calmedor.photoframe.api.model.sticker.StickerCategory
import com.calmedor.photoframe.model.CollageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared by a shop screen and its pages (activity-scoped): the lists of each tab, the category the
 * detail panel shows, the downloads under way, and the pack chosen in the mini shop.
 */
class CollageSharedViewModel(application: Application) : DownloadViewModel2(application) {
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
    @Suppress("UNCHECKED_CAST")
    @JvmField val dataSource = listUpdater as MutableLiveData<HashMap<String, DownloadState>>
    @JvmField val progressData = MutableLiveData<HashMap<String?, DownloadState?>>()

    /** A pack that became usable (downloaded or unlocked): the lists refresh their rows. */
    @JvmField val refreshEvents = MutableLiveData<Any?>()
    @JvmField val refreshEvent = refreshEvents
    @JvmField val stickerEvents = MutableLiveData<Any?>()
    @JvmField val purchaseEvents = MutableLiveData<Any?>()
    @JvmField val purchaseEvent = purchaseEvents
    @JvmField val miniShopEvent = MutableLiveData<Any?>()
    @JvmField val loading = MutableLiveData<Boolean>()

    /** The photo-sticker panel: the category whose page reloads. */
    @JvmField val reloadState = MutableLiveData<String>()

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

    fun isDownloading(id: String): Boolean = (downloadStates[id] as DownloadState?)?.isDownloading == true

    /** Downloads a pack (type 0 sticker, 1 background, 2 font) through DownloadViewModel2; listUpdater (dataSource) follows it. */
    fun download(type: Int, id: String, url: String) {
        if (isDownloading(id)) return
        when (type) {
            0 -> stickerData.value?.firstOrNull { it.stickerCategoryId == id }?.let { stickerCategoryDao.insertReturningId(it); downloadSticker(BackgroundData(0, 4, id, ShopUrls.resolve(url), null, null, ShopUrls.resolve(it.categoryThumbnail))) }
            1 -> backgroundEvent.value?.firstOrNull { it.backgroundCategoryId == id }?.let { backgroundCategoryDao.insertAllReturningIds(listOf(it)); downloadBackground(BackgroundData(0, 4, id, ShopUrls.resolve(url), null, null, ShopUrls.resolve(it.logoThumbnailUrl))) }
            else -> fontEvent.value?.firstOrNull { it.id == id }?.let { database.fontDao.insertAllReturningIds(listOf(it)); downloadFont(BackgroundData(0, 0, id, ShopUrls.resolve(url), ShopUrls.resolve(it.imageUrl), null, null)) }
        }
    }

    private val unlockedIds = HashSet<String>()

    /** True once the pack [id] was unlocked with a rewarded ad on this screen. */
    fun isUnlocked(id: String): Boolean = id in unlockedIds

    /**
     * A pack was unlocked (rewarded ad): it shows as free from now on, is marked unlocked in the
     * database (updateState: 3 sticker, 2 background pack) and downloads.
     */
    fun unlocked(id: String) {
        unlockedIds.add(id)
        stickerData.value?.filter { it.stickerCategoryId == id }?.forEach { it.levelVip = 0; it.levelVipShow = 0; updateState(3, id); download(0, id, it.downloadUrl) }
        backgroundEvent.value?.filter { it.backgroundCategoryId == id }?.forEach { it.levelVip = 0; it.levelVipShow = 0; updateState(2, id); download(1, id, it.downloadUrl) }
        refreshEvents.value = id
    }

    /** Clears the stored pack's VIP level (categoryCleanupRoutine), as the home's FrameViewModel does. */
    override fun updateState(position: Int, id: String) {
        viewModelScope.launch(Dispatchers.IO) { categoryCleanupRoutine(position, this@CollageSharedViewModel, id) }
    }

    /** The mini shop's choice: the sticker (true) or background (false) category with this id. */
    fun applyTitle(id: String, isSticker: Boolean) {
        shopState.value = if (isSticker) CollageData(1, id, null, 0, null, false, false, null, 252)
        else CollageData(3, null, id, 0, null, false, false, null, 250)
    }

    fun applySelection(id: String, isSticker: Boolean) = applyTitle(id, isSticker)

    fun selectBackground(id: String, isSticker: Boolean) = applyTitle(id, isSticker)
}
