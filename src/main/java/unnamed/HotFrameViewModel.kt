package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * The hot frame screen's view model: DownloadViewModel2 downloads a chosen frame (downloadFrame) to
 * files/frame/temp/<frame id>, marks it downloaded in the frames table and reports each download in
 * [frameEvent] (its frameUpdater), by frame id.
 */
class HotFrameViewModel(application: Application) : DownloadViewModel2(application) {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val frameEvent = frameUpdater as MutableLiveData<HashMap<String, DownloadState>>
}
