package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.model.sticker.StickerCategory

/**
 * The sticker panel's state: its sticker packs (downloaded first, latest download first, then by
 * priority), the pack last chosen, and the refresh event that asks for the packs again.
 */
class TattooViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var selectedCategoryId: String? = null

    @JvmField
    val categories: LiveData<List<StickerCategory>> = FrameDatabase.getDatabase(application).stickerCategoryDao.observeCategories()

    @JvmField
    val lazyRefreshEvent: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }

    /** Asks the content server for the packs again; the stored list then updates [categories]. */
    suspend fun reloadCategories(type: TattooType) {
        try {
            AlbumSyncHelper.syncAlbums(ServiceGenerator.createService(), FrameDatabase.getDatabase(getApplication()))
        } catch (e: Exception) {
            Log.w("TattooViewModel", "reload $type: $e")
        }
    }
}
