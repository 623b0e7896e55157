package unnamed

import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import kotlin.jvm.internal.Ref

class PurchaseProcessor(
    private val purchase: Purchase,
    private val repository: BillingManager,
    private val mixtureState: Ref.BooleanRef
) {
    /**
     * Handles one Purchase. Products listed in processedPurchaseTokens mark it as consumable, so
     * it is consumed. Otherwise, unless it is already acknowledged, it is acknowledged through the
     * billing client, and each product is marked acknowledged on success. The caller-owned
     * mixtureState flag carries the consumable decision and can arrive already set. Apart from the
     * early return for acknowledged purchases, the product list is emitted on newPurchaseFlow.
     */
    suspend fun process() {
        for (t in purchase.products) {
            if (repository.processedPurchaseTokens.contains(t)) {
                mixtureState.element = true
            } else if (mixtureState.element) {
                Log.e("TAG7", "processPurchaseList: Purchase cannot contain a mixture of consumableand non-consumable items: " + purchase.products)
                mixtureState.element = false
                break
            }
        }

        if (mixtureState.element) {
            repository.consumePurchase(purchase)
            repository.newPurchaseFlow.tryEmit(purchase.products)
            return
        }

        if (purchase.isAcknowledged) {
            return
        }

        val billingClient = repository.billingClient
        val token = purchase.purchaseToken
        // A null token throws IllegalArgumentException before any acknowledgement is sent.
        requireNotNull(token) { "Purchase token must be set" }
        val ackResult = billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build())
        // Zero is the billing library's OK response code.
        if (ackResult.responseCode != 0) {
            Log.e("TAG7", "processPurchaseList: Error acknowledging purchase: " + purchase.products)
        } else {
            for (s in purchase.products) {
                val ur1 = ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED
                repository.updateProductState(s, ur1)
            }
        }
        // The emit happens whether or not the acknowledgement succeeded.
        repository.newPurchaseFlow.tryEmit(purchase.products)
    }
}
