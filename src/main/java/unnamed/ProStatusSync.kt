/*
 * Acts as a flow collector whose mode decides how each emitted value is read. Mode 0 treats it as
 * a list of purchased product ids. Mode 1 treats it as OfferLabels. Any other mode treats it as a
 * price string.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ProStatusSync(
    private val viewModel: BillingViewModel,
    private val mode: Int
) : FlowCollector<Any?> {

    // Stores the purchased products and reports the new pro state to the view model.
    suspend fun applyPurchases(productIds: List<String>) {
        val preferences = appPreferences(viewModel.appContext())
        // The pro state is read once before the loop. For every product in the list, the
        // comparisons below use this starting value.
        val wasPro = preferences.isPro()
        for (productId in productIds) {
            // Only the ids "pro" and "pro_by_year" are acted on. Other ids, and an empty list,
            // change nothing.
            if (productId == "pro") {
                preferences.prefs.edit().putBoolean("KEY_IS_PRO", true).apply()
                if (wasPro != preferences.isPro()) {
                    preferences.setProStateChanged(true)
                }
                // The view model callbacks run on the Main dispatcher. The purchaseState update
                // comes after them.
                withContext(Dispatchers.Main) {
                    viewModel.onProPurchased()
                }
                viewModel.purchaseState.value = Pair(true, false)
                // Skips the yearly check, since one id matches only one branch.
                continue
            }
            if (productId == "pro_by_year") {
                preferences.prefs.edit().putBoolean("KEY_IS_PRO_BY_YEAR", true).apply()
                if (wasPro != preferences.isPro()) {
                    preferences.setProStateChanged(true)
                }
                withContext(Dispatchers.Main) {
                    viewModel.onProByYearPurchased()
                }
                viewModel.purchaseState.value = Pair(true, false)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                applyPurchases(value as List<String>)
                return Unit
            }

            1 -> {
                viewModel.offerLabels.value = value as OfferLabels
                return Unit
            }

            else -> {
                viewModel.price.value = value as String
                return Unit
            }
        }
    }
}
