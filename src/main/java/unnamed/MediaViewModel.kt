package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData

/** Shared by a screen and its fragments (activity-scoped): the purchase panel's showing and the Pro state. */
class MediaViewModel(application: Application) : BaseViewModel(application) {
    /** True opens the purchase panel, false closes it. */
    @JvmField val mediaLiveData = MutableLiveData<Boolean?>()
    /** The Pro state after a purchase check. */
    @JvmField val mediaSource = MutableLiveData<AppStateEvent?>()
    /** What the home screen's purchase panel offers: true for a yearly subscriber, false for a free user. */
    @JvmField val proState = MutableLiveData<Boolean?>()
    /** An ad failed to load or show. */
    @JvmField val adError = MutableLiveData<Any?>()
    /** The folder creations are saved in changed (the settings' save path row). */
    @JvmField val refreshSharePath = MutableLiveData<String?>()
}
