package unnamed

import com.android.billingclient.api.Purchase

/**
 * Forwards the list taken from a purchase to [BillingManager.verifier].
 */
class PurchaseHandler(
    private val controller: BillingManager,
    private val purchase: Purchase
) {
    suspend fun run() {
        // Suspends until the verifier is done; any exception reaches the caller.
        controller.verifier.process(purchase.a())
    }
}
