/*
 * Brings the stored pro flags in line with the billing client's purchases and posts the outcome as
 * an AppStateEvent; it does nothing while the client is not ready.
 */
package unnamed

suspend fun purchaseCheckCoroutine(
    billingViewModel: BillingViewModel,
    fromPurchase: Boolean
) {
    val billingManager = billingViewModel.billingManager
    if (!billingManager.billingClient.isReady()) return
    
    val hinhPro = billingManager.getPurchases(arrayOf("pro"), "inapp")
    val hinhProYear = billingManager.getPurchases(arrayOf("pro_by_year"), "subs")

    val context = billingViewModel.application()
    val appPref = PhotoFramePrefs.get(context)
    val currentPro = appPref.isPro()
    
    var isPro = false
    val prefs = appPref.prefs
    // The lifetime product wins: when it has purchases, the yearly key is left untouched.
    if (hinhPro.isNotEmpty()) {
        // Any acknowledged purchase counts; purchases that are all unacknowledged give false.
        isPro = hinhPro.any { it.isAcknowledged }
        PrefsHelper.putBoolean(prefs, "KEY_IS_PRO", isPro)
        if (!isPro && prefs.getBoolean("KEY_SHOW_PURCHASE_VIP", true)) {
            PrefsHelper.putBoolean(prefs, "KEY_SHOW_PURCHASE_VIP", false)
        }
    } else if (hinhProYear.isNotEmpty()) {
        isPro = hinhProYear.any { it.isAcknowledged }
        PrefsHelper.putBoolean(prefs, "KEY_IS_PRO_BY_YEAR", isPro)
    } else {
        prefs.edit().putBoolean("KEY_IS_PRO_BY_YEAR", false).apply()
        prefs.edit().putBoolean("KEY_IS_PRO", false).apply()
    }

    // currentPro was read before the writes, so a changed status sets the update-template flag.
    if (currentPro != appPref.isPro()) {
        appPref.setUpdateTemplate(true)
    }
    // postValue lets this run off the main thread; isPro stays false when neither product has
    // purchases.
    billingViewModel.appState.postValue(AppStateEvent(isPro, fromPurchase))
}
