package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** Base of the app's view models: the application, and whether work is running. */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /** True while the screen's work runs (the screen shows its progress). */
    @JvmField
    val loadingEvent = MutableLiveData<Boolean>()
}
