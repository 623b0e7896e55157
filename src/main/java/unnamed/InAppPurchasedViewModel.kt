package unnamed

import android.app.Application

/** The purchase panel's view model: the prices and Pro state of [BillingViewModel], while the panel is shown. */
class InAppPurchasedViewModel(application: Application) : BillingViewModel(application) {
    /** False once the panel's view is gone. */
    var active = true
}
