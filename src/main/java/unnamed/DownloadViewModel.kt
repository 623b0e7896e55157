package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calmedor.photoframe.api.model.sticker.ItemSticker

/**
 * The sticker panel's requests to its editor, shared through the activity: [stickers] carries the
 * sticker the user tapped (the editor places it), [stickerError] a pack the user asked to download
 * or unlock (the editor downloads it or opens the unlock panel). [onStickerClick] and
 * [downloadEvent] post to them under the names the panel's pages use.
 */
class DownloadViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val stickers = MutableLiveData<ItemSticker>()

    @JvmField
    val stickerError = MutableLiveData<BackgroundData>()

    @JvmField
    val onStickerClick: (ItemSticker) -> Unit = { stickers.value = it }

    @JvmField
    val downloadEvent = Emitter(stickerError)

    /** Posts each value it is given to its LiveData (on the main thread). */
    class Emitter<T>(private val target: MutableLiveData<T>) {
        fun emit(value: T) {
            target.value = value
        }
    }
}
