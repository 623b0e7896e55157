package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData

/** The background page's view model: whether it is the mini shop's page, and the pack chosen to use. */
class ShopBackgroundViewModel(application: Application) : BaseViewModel(application) {
    @JvmField var isMiniShop = false
    @JvmField var selectedBackground: String = ""
    @JvmField val loadState = MutableLiveData<Any?>()
}
