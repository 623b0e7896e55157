package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the view models of screens that sell Pro: holds the app's [BillingManager], shows the
 * prices of lifetime "pro" and yearly "pro_by_year", and keeps the stored Pro flags in step with
 * what the user owns.
 */
open class BillingViewModel(application: Application) : BaseViewModel(application) {
    val billingManager: BillingManager = BillingManager.getInstance(application)

    /** The Pro state after each check. */
    val appState = MutableLiveData<AppStateEvent>()

    /** (bought, pending) after a purchase of this session. */
    @JvmField
    val purchaseState = MutableLiveData<Pair<Boolean, Boolean>>()

    /** The yearly offer's texts. */
    @JvmField
    val offerLabels = MutableLiveData<OfferLabels>()

    /** The lifetime price. */
    @JvmField
    val price = MutableLiveData<String>()

    // The same three, under the names the purchase panel observes.
    @JvmField
    val statusLiveData = purchaseState
    @JvmField
    val detailsLiveData = offerLabels
    @JvmField
    val eventsLiveData = price

    /** True while a purchase flow started from this screen is open. */
    var pendingState = false

    init {
        viewModelScope.launch { billingManager.newPurchaseFlow.collect(ProStatusSync(this@BillingViewModel, 0)) }
        viewModelScope.launch {
            billingManager.productFlows["pro_by_year"]?.collect(OfferTextMapper(ProStatusSync(this@BillingViewModel, 1), billingManager, 1))
        }
        viewModelScope.launch {
            billingManager.productFlows["pro"]?.collect(OfferTextMapper(ProStatusSync(this@BillingViewModel, 2), billingManager, 0))
        }
    }

    fun application(): Application = getApplication()

    fun appContext(): Context = getApplication()

    /** Reads what the user owns and stores the Pro flags ([fromPurchase]: after a purchase flow). */
    fun checkPurchases(fromPurchase: Boolean): Job =
        viewModelScope.launch { purchaseCheckCoroutine(this@BillingViewModel, fromPurchase) }

    /** Opens the store's purchase flow for "pro" or "pro_by_year". */
    fun buy(activity: Activity, productId: String) {
        pendingState = true
        billingManager.launchPurchaseFlow(activity as androidx.fragment.app.FragmentActivity, productId)
    }

    open fun onProPurchased() {
        appState.value = AppStateEvent(true, true)
    }

    open fun onProByYearPurchased() {
        appState.value = AppStateEvent(true, true)
    }
}
