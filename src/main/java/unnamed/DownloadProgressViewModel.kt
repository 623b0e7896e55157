package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * The editor's download events (the screens' `downloadViewModel`): a download began, moved on,
 * finished, or failed. Each carries the item it concerns.
 */
class DownloadProgressViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val downloadStarted = MutableLiveData<Any?>()
    @JvmField val downloadProgress = MutableLiveData<Any?>()
    @JvmField val downloadSuccess = MutableLiveData<Any?>()
    @JvmField val downloadFailed = MutableLiveData<Any?>()
}
