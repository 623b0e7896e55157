package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData

/** The shop screens' view model (ShopActivity, MiniShopActivity): the first load of every tab's list. */
class ShopViewModel(application: Application) : BillingViewModel(application) {
    /** Set when the first load was started (once per view model). */
    @JvmField var loadStarted = false
    @JvmField var loaded = false

    /** True while the lists load. */
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val inAppState = loading
    @JvmField val shopState = MutableLiveData<Any?>()
    @JvmField val itemState = MutableLiveData<Any?>()
    @JvmField val dataState = shopState
    @JvmField val unlockState = itemState
    @JvmField val updates = MutableLiveData<Any?>()

    /** Loads the tabs' lists into the screen's shared view model. */
    fun load(shared: CollageSharedViewModel) {
        shared.loadAll(getApplication()) { loading.value = false }
    }
}
