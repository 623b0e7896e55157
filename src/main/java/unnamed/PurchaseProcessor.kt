package unnamed

import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred

class PurchaseProcessor(
    private val purchase: Purchase,
    private val repository: BillingManager,
    private val mixtureState: q73
) {
    suspend fun process() {
        // An id already in processedPurchaseTokens sets the shared flag. A later id not in the
        // set, after the flag was set, clears it and stops the scan, so the purchase is then
        // acknowledged rather than consumed.
        for (t in purchase.a()) {
            if (repository.processedPurchaseTokens.contains(t)) {
                mixtureState.a = true
            } else if (mixtureState.a) {
                Log.e("TAG7", "processPurchaseList: Purchase cannot contain a mixture of consumableand non-consumable items: " + purchase.a())
                mixtureState.a = false
                break
            }
        }

        // Consumed purchases are published and returned here without any acknowledgement.
        if (mixtureState.a) {
            BillingManager.consumePurchase(repository, purchase)
            repository._inAppProductIds.publish(purchase.a())
            return
        }

        val json = purchase.c
        // A missing "acknowledged" field defaults to true, so such purchases are skipped.
        if (json.optBoolean("acknowledged", true)) {
            return
        }

        val billingClient = repository.billingClient
        val builder = AckParamsBuilder(0)
        // Falls back to "purchaseToken" when "token" is absent.
        val token = json.optString("token", json.optString("purchaseToken"))
        builder.purchaseToken = token
        requireNotNull(token) { "Purchase token must be set" }
        val params = AckParams(1, 0)
        params.purchaseToken = token
        val deferred = CompletableDeferred<BillingResponse>()
        val ack = ResultListener(13, deferred)
        // Every failure branch calls ack.onResult, so the await below always completes. The async
        // path is bounded by a 30000 ms timeout.
        if (!billingClient.isReady()) {
            val result = BillingResults.clientNotReady
            billingClient.logEvent(BillingLog.entry(2, 3, result))
            ack.onResult(result)
        } else if (TextUtils.isEmpty(params.token())) {
            BillingLogger.e("BillingClient", "Please provide a valid purchase token.")
            val result = BillingResults.invalidPurchaseToken
            billingClient.logEvent(BillingLog.entry(26, 3, result))
            ack.onResult(result)
        } else if (!billingClient.featureSupported) {
            val result = BillingResults.featureNotSupported
            billingClient.logEvent(BillingLog.entry(27, 3, result))
            ack.onResult(result)
        } else if (billingClient.executeAsync(QueryPurchasesTask(billingClient, params, ack, 4), 30000L, TimeoutTask(billingClient, ack, 14), billingClient.callbackHandler()) == null) {
            val result = billingClient.connectionErrorResult()
            billingClient.logEvent(BillingLog.entry(25, 3, result))
            ack.onResult(result)
        }
        val ackResult = deferred.await()
        // 0 is the billing OK response code.
        if (ackResult.responseCode != 0) {
            Log.e("TAG7", "processPurchaseList: Error acknowledging purchase: " + purchase.a())
        } else {
            for (s in purchase.a()) {
                val ur1 = ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED
                repository.updateProductState(s, ur1)
            }
        }
        // Ids are published whether or not the acknowledgement succeeded.
        repository._inAppProductIds.publish(purchase.a())
    }
}
