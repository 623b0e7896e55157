package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.model.framecollage.FrameCollage
import com.calmedor.photoframe.api.model.framecollage.FrameCollageCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The photo-sticker (frame collage) panel: its categories (the tabs, FrameCollageFragment) and the
 * collages of one category (a page, FrameCollageFragment2), both from the database, filled from the
 * content server.
 */
class FrameCollageViewModel(application: Application) : BaseViewModel(application) {
    private val database = FrameDatabase.getDatabase(application)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val collageTabs: LiveData<List<FrameCollageCategory>> = database.frameCollageCategoryDao.observeAll() as LiveData<List<FrameCollageCategory>>

    /** Whether a network reaching the internet is there. */
    @JvmField
    val networkMonitor: Lazy<NetworkMonitorViewModel> = lazy { NetworkMonitorViewModel(application) }

    @JvmField
    var categoryId: String = "-1"

    @JvmField
    var frameCollages: LiveData<*>? = null

    /** Set once a load of the page's collages ended (the page then shows its list or a message). */
    @JvmField
    val stateData = MutableLiveData<Boolean>()

    @Suppress("UNCHECKED_CAST")
    fun getFrameCollages(categoryId: String): LiveData<List<FrameCollage>> =
        database.frameCollageDao.observeByCategory(categoryId) as LiveData<List<FrameCollage>>

    /** Asks the content server for the categories (getFrameCollageCategories); the stored ones then update [collageTabs]. */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ServiceGenerator.createService().getFrameCollageCategories("3.8.7", ServiceGenerator.getApplicationId(), "100")
                FrameCollageVersionUpdater.refreshCategoryVersions(database, response.getResults())
            } catch (e: Exception) {
                Log.w("FrameCollageViewModel", "categories: $e")
            }
        }
    }

    /** Asks the content server for the collages (getFrameCollageItems) of [categoryId]; [stateData] is set when done. */
    fun loadCollages() {
        val id = categoryId
        viewModelScope.launch(Dispatchers.IO) {
            FrameCollageSync(ServiceGenerator.createService(), database, id) {}.run()
            stateData.postValue(true)
        }
    }
}
