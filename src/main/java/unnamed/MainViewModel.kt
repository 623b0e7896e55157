package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * Shared by a screen and its fragments: the locked item the unlock panel shows, and the user's
 * choice of how to unlock it.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {
    /** The locked item the unlock panel shows (null: no panel). */
    @JvmField
    val adRequest = MutableLiveData<Any?>()

    /** The outcome of the last unlock (true: the item is unlocked). */
    @JvmField
    val validateRequest = MutableLiveData<Boolean?>()

    /** The user's choice on the panel, with the item it is for. */
    @JvmField
    val unlockEvent = MutableLiveData<Pair<UnlockType, Any?>?>()

    /** Opens the unlock panel for [item]. */
    fun requestUnlock(item: Any) {
        validateRequest.value = null
        adRequest.value = item
    }

    fun unlock(type: UnlockType) {
        unlockEvent.value = Pair(type, adRequest.value)
    }

    fun closeUnlock() {
        adRequest.value = null
    }
}
