package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.ServiceGenerator
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.model.frame.FrameCategory
import com.calmedor.photoframe.api.model.frames.Frames
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The frame list's view model: the frame categories and frames kept in the database, brought up to
 * date from the content server ([setup] the categories, [fetchFrames] the frames); [loadingState]
 * tells when a frame sync has ended.
 */
class EditViewModel3(application: Application) : BaseViewModel(application) {
    @JvmField val frameDatabase: FrameDatabase = FrameDatabase.getDatabase(application)
    @JvmField val apiService: ApiService = ServiceGenerator.createService()

    @Suppress("UNCHECKED_CAST")
    @JvmField val categoryResult: LiveData<List<FrameCategory>> = (frameDatabase.frameCategoryDao.observeAll() as Flow<List<FrameCategory>>).asLiveData()

    @Suppress("UNCHECKED_CAST")
    @JvmField val frameResult: LiveData<List<Frames>> = frameDatabase.framesDao.getAllFrames() as LiveData<List<Frames>>

    @JvmField val loadingState = MutableLiveData<Boolean>()

    /** Whether the last frame list delivered was empty. */
    @JvmField var empty = true

    fun app(): Application = getApplication()

    fun setup() {
        viewModelScope.launch(Dispatchers.IO) { ApplicationSetupAction(this@EditViewModel3).invoke(this) }
    }

    fun fetchFrames() {
        viewModelScope.launch(Dispatchers.IO) {
            loadFrameCoroutine(apiService, frameDatabase, Action { Unit }, Action { Unit })
            loadingState.postValue(true)
        }
    }
}
