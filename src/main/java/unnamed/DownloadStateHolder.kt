package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmedor.photoframe.api.model.frames.Frames

/**
 * Shared by a screen and its fragments (activity-scoped; the screens' `settingsViewModel`): the
 * locked item the unlock panel is asked to show, and the panel's closing.
 */
class DownloadStateHolder(application: Application) : BaseViewModel(application) {
    /** A locked item to unlock: the screen opens the unlock panel for it. */
    @JvmField val downloadState = MutableLiveData<Any?>()
    /** False closes the unlock panel. */
    @JvmField val downloadProgress = MutableLiveData<Boolean?>()
    @JvmField val downloadError = MutableLiveData<Any?>()
    @JvmField val progress = MutableLiveData<Any?>()
    /** True: no room left to store a download; no network. */
    @JvmField val outOfSpace = MutableLiveData<Boolean?>()
    @JvmField val noInternet = MutableLiveData<Boolean?>()
    /** The panel's choice (TypedEvent) for a pack (ActionWrapper), and for a hot frame (Frames). */
    @JvmField val actionEvent = EventData<TypedEvent?>()
    @JvmField val unlockedItems: LiveData<TypedEvent?> = actionEvent
    @JvmField val downloadSource: LiveData<TypedEvent?> = actionEvent
    @JvmField val frameEvent = MediatorData<TypedEvent?>()
    @JvmField val unlockResult: LiveData<TypedEvent?> = frameEvent
    /** A frame unlocked by the rewarded ad on a screen without its own frame handler (the frame editor). */
    @JvmField val frameState = EventData<Frames?>()
    /** True while an unlocked item is being prepared (the screen shows its loading view). */
    @JvmField val downloadResult = MutableLiveData<Boolean?>()

    /**
     * The panel's "watch an ad" for [item] goes to the screen's own handler of a hot frame
     * (frameEvent) or a pack (actionEvent, which the editors' base also reads for a frame when the
     * screen has no frame handler); false when the item is neither or nothing handles it.
     */
    fun unlockWithAd(item: Any): Boolean {
        val event: MutableLiveData<TypedEvent?> = when (item) {
            is Frames -> if (frameEvent.hasObservers()) frameEvent else actionEvent
            is ActionWrapper -> actionEvent
            else -> return false
        }
        if (!event.hasObservers()) return false
        event.value = TypedEvent(UnlockType.ADS, item)
        return true
    }

    /** Opens the unlock panel for [item]. */
    fun requestUnlock(item: Any) {
        downloadState.value = item
    }

    fun reset() {
        downloadProgress.value = false
    }

    fun dismiss() = reset()

    /** The reward was not earned (timeout: no ad came in time); the panel says so. */
    fun showFailure(timeout: Boolean) {
        downloadError.value = timeout
    }
}
