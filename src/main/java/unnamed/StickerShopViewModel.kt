package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData

/** The sticker page's view model: whether it is the mini shop's page, and the pack chosen to use. */
class StickerShopViewModel(application: Application) : BaseViewModel(application) {
    @JvmField var isMiniShop = false
    @JvmField var selection: String = ""
    @JvmField val listUpdater = MutableLiveData<Any?>()
}
