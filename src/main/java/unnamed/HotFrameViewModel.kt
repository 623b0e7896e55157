package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmedor.photoframe.api.model.frames.Frames
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The hot frame screen's view model: DownloadViewModel2 downloads a chosen frame (downloadFrame) to
 * files/frame/temp/<frame id>, marks it downloaded in the frames table and reports each download in
 * its frameUpdater, by frame id. [applyFrame] hands the stored frame (with its
 * downloaded picture) to the screen through [editEvent].
 */
class HotFrameViewModel(application: Application) : EditorRepository(application) {

    /** A frame to lay out on the screen, as stored. */
    @JvmField
    val editEvent = MutableLiveData<Frames>()

    fun applyFrame(frameId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            framesDao.getFrameById(frameId)?.let { editEvent.postValue(it) }
        }
    }
}
