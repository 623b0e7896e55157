package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmedor.photoframe.api.database.FrameDatabase
import kotlinx.coroutines.launch

/**
 * The detail panel's view model: which category it shows, its items, and the state of its
 * download button (isPro: the pack is downloaded and usable; isDownloading: a download runs).
 */
class ShopDetailViewModel(application: Application) : BaseViewModel(application) {
    @JvmField var miniShop = false
    @JvmField var stickerCategoryId = ""
    @JvmField var backgroundCategoryId = ""
    @JvmField var isPro = false
    @JvmField var hasUpdate = false
    @JvmField var isDownloading = false
    @JvmField var pending = false
    /** Shown offline on the button: 1 watch an ad, 2 free trial, else download. */
    @JvmField var trialType = 0

    /** The category's items (stickers or backgrounds). */
    @JvmField val dataState = MutableLiveData<EditorLists>()
    @JvmField val listUpdater = MutableLiveData<HashMap<String, DownloadState>>()
    /** True once the network is back (the panel reloads an empty category). */
    @JvmField val networkSource = MutableLiveData<Boolean>()

    var downloading: Boolean
        get() = isDownloading
        set(value) { isDownloading = value }
    var loaded: Boolean
        get() = isPro
        set(value) { isPro = value }
    val stickerKey: String get() = stickerCategoryId
    val backgroundKey: String get() = backgroundCategoryId

    fun loadStickers(categoryId: String) {
        isPro = FrameDatabase.getDatabase(getApplication()).stickerCategoryDao.findDownloadedById(categoryId)?.isDownloaded == true
        viewModelScope.launch {
            val items = try { ArrayList(ShopContent.stickers(categoryId)) } catch (e: Exception) { ArrayList() }
            if (stickerCategoryId == categoryId) dataState.value = EditorLists(items, null, 2)
        }
    }

    fun loadBackgrounds(categoryId: String) {
        isPro = FrameDatabase.getDatabase(getApplication()).backgroundCategoryDao.getDownloadedCategory(categoryId)?.isDownloaded == true
        viewModelScope.launch {
            val items = try { ArrayList(ShopContent.backgrounds(categoryId)) } catch (e: Exception) { ArrayList() }
            if (backgroundCategoryId == categoryId) dataState.value = EditorLists(null, items, 1)
        }
    }
}
