package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * Shared by a screen and its fragments: downloads of content and their state; on the settings
 * screen also whether the user is Pro and whether a free trial is offered.
 */
class SettingsViewModel(application: Application) : BillingViewModel(application) {
    @JvmField
    val isVip = MutableLiveData<Boolean>()

    @JvmField
    val updateCheckFreeTrial = MutableLiveData<Boolean>()
}
