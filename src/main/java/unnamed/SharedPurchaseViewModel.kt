package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData

/** Shared by a screen and its purchase panel: the user became Pro; the panel asks to be closed. */
class SharedPurchaseViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val purchaseUpdates = MutableLiveData<Boolean>()

    @JvmField
    val backRequested = MutableLiveData<Boolean>()
}
