/*
 * Validates the purchase parameters and copies them into a request object. It then checks the
 * billing client's connection and capability flags and builds a buy-intent bundle. A task is
 * submitted to the client with a 5000 ms limit. A zero response code in the returned bundle starts
 * ProxyBillingActivity with the returned BUY_INTENT. Every other outcome becomes an error
 * BillingResult, which is logged as a BillingLog event and, except when there is no connection,
 * also passed to deliverResult. Finally, success emits true on the manager's purchaseFlowLaunched
 * flow and failure logs the debug message.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.ProxyBillingActivity
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

suspend fun BillingFlowLauncher(activity: Activity?, client: BillingManager, params: BillingParams) {
    // A null activity returns at once, with no logging, no delivered result and no emission on
    // purchaseFlowLaunched.
    if (activity == null) {
        return
    }
    val billingClient = client.billingClient
    val skuDetailsList = params.skuDetailsList
    // A null list and an empty list both count as absent, so the two checks below require exactly
    // one of the two lists to be non-empty.
    val hasSkuDetails = skuDetailsList != null && skuDetailsList.isNotEmpty()
    val productParamsList = params.productDetailsParamsList
    val hasProductDetails = productParamsList != null && productParamsList.isNotEmpty()
    if (!hasSkuDetails && !hasProductDetails) {
        throw IllegalArgumentException("Details of the products must be provided.")
    }
    if (hasSkuDetails && hasProductDetails) {
        throw IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.")
    }
    if (hasSkuDetails) {
        if (params.skuDetailsList.contains(null)) {
            throw IllegalArgumentException("SKU cannot be null.")
        }
        if (params.skuDetailsList.size > 1) {
            Strings.verify(params.skuDetailsList[0])
            throw NullPointerException()
        }
    } else {
        // Every entry's product type must equal the first entry's unless the entry itself is
        // play_pass_subs. For example, [subs, play_pass_subs] passes, but [play_pass_subs, subs]
        // and [inapp, subs] throw.
        val firstParams = params.productDetailsParamsList[0]
        for (index in 0 until params.productDetailsParamsList.size) {
            val productParams = params.productDetailsParamsList[index]
            if (productParams == null) {
                throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            }
            if (index != 0) {
                val details = productParams.productDetails
                if (details.productType != firstParams.productDetails.productType && details.productType != "play_pass_subs") {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }
        // The first product's packageName is the reference value for the comparison below.
        val packageName = firstParams.productDetails.parsedJson.optString("packageName")
        for (productParams in params.productDetailsParamsList) {
            // The package-name rule is skipped whenever either the first product or the compared
            // product has type play_pass_subs.
            if (firstParams.productDetails.productType != "play_pass_subs" && productParams.productDetails.productType != "play_pass_subs" && packageName != productParams.productDetails.parsedJson.optString("packageName")) {
                throw IllegalArgumentException("All products must have the same package name.")
            }
        }
    }
    val flowParams = BillingRequest(0)
    if (hasSkuDetails) {
        Strings.verify(params.skuDetailsList[0])
        throw NullPointerException()
    }
    // Records whether the first product carries a non-empty packageName. This flag later decides
    // whether the extra-params capability check applies.
    flowParams.hasSkuPackageName = hasProductDetails && !params.productDetailsParamsList[0].productDetails.parsedJson.optString("packageName").isEmpty()
    flowParams.obfuscatedAccountId = params.obfuscatedAccountId
    flowParams.obfuscatedProfileId = params.obfuscatedProfileId
    val updateParams = params.subscriptionUpdateParams
    // Only oldPurchaseToken can make this true. The two checks below forbid giving both an old
    // token and an external transaction id, and require one of them unless skipPurchaseInfoCheck
    // is set.
    val hasOldPurchase = !TextUtils.isEmpty(updateParams.oldPurchaseToken) || !TextUtils.isEmpty(null)
    val hasExternalTransactionId = !TextUtils.isEmpty(updateParams.originalExternalTransactionId)
    if (hasOldPurchase && hasExternalTransactionId) {
        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
    }
    if (!updateParams.skipPurchaseInfoCheck && !hasOldPurchase && !hasExternalTransactionId) {
        throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
    }
    val purchaseParams = PurchaseParams()
    purchaseParams.oldPurchaseToken = updateParams.oldPurchaseToken
    purchaseParams.prorationMode = updateParams.prorationMode
    purchaseParams.originalExternalTransactionId = updateParams.originalExternalTransactionId
    flowParams.purchaseParams = purchaseParams
    val skuDetails = params.skuDetailsList
    // The SKU list is copied into a new ArrayList, and a null list becomes an empty one. A null
    // product list becomes ArrayFrozenList.EMPTY, so later steps iterate both lists without null
    // checks.
    flowParams.skuDetailsList = if (skuDetails != null) ArrayList(skuDetails) else ArrayList()
    flowParams.isOfferPersonalized = params.isOfferPersonalized
    val productDetailsParams = params.productDetailsParamsList
    flowParams.productDetailsParamsList = if (productDetailsParams != null) FrozenList.copyOf(productDetailsParams) else ArrayFrozenList.EMPTY

    // Each exit path leaves the block through return@run with a BillingResult, so the check after
    // the block sees every outcome, including caught exceptions.
    val result: BillingResult = run {
        // A missing connection or service yields notConnected. Unlike the other failure paths,
        // this one logs but does not call deliverResult.
        if (billingClient.connection == null || billingClient.connection.service == null) {
            val r = BillingResults.notConnected
            billingClient.logEvent(BillingLog.create(12, 2, r))
            return@run r
        }
        if (!billingClient.isReady()) {
            val r = BillingResults.serviceDisconnected
            billingClient.logEvent(BillingLog.create(2, 2, r))
            billingClient.deliverResult(r)
            return@run r
        }
        val list = ArrayList<Any?>()
        list.addAll(flowParams.skuDetailsList)
        val productList = flowParams.productDetailsParamsList
        val skuIterator = list.iterator()
        Strings.verify(if (skuIterator.hasNext()) skuIterator.next() else null)
        val productIterator = productList.iterator()
        val firstProduct = if (productIterator.hasNext()) productIterator.next() else null
        // The SKU branch above has already thrown, so the product list is non-empty here. Its
        // first entry supplies the id and type used by the subscription check and by the task
        // built below.
        val details = firstProduct!!.productDetails
        val productId = details.productId
        val productType = details.productType
        // Only the exact type "subs" needs subscription support; play_pass_subs and other types
        // pass this check.
        if (productType == "subs" && !billingClient.subscriptionsSupported) {
            BillingLogger.warn("BillingClient", "Current client doesn't support subscriptions.")
            val r = BillingResults.subscriptionsNotSupported
            billingClient.logEvent(BillingLog.create(9, 2, r))
            billingClient.deliverResult(r)
            return@run r
        }
        // Extra buy-intent params are only needed when any of these values are set
        var skipExtraCheck = false
        if (flowParams.obfuscatedAccountId == null && flowParams.obfuscatedProfileId == null) {
            val f = flowParams.purchaseParams
            if (f.originalExternalTransactionId == null) {
                val mode = f.prorationMode
                // Example: with no account or profile id, no external transaction id,
                // prorationMode 0, no package name and no personalization, the check is skipped.
                // Setting only prorationMode to 2 makes the client require extraParamsSupported.
                if (mode == 0 && !flowParams.hasSkuPackageName && !flowParams.isOfferPersonalized) {
                    skipExtraCheck = true
                }
            }
        }
        if (!skipExtraCheck && !billingClient.extraParamsSupported) {
            BillingLogger.warn("BillingClient", "Current client doesn't support extra params for buy intent.")
            val r = BillingResults.extraParamsNotSupported
            billingClient.logEvent(BillingLog.create(18, 2, r))
            billingClient.deliverResult(r)
            return@run r
        }
        // list holds only SKU details, so the multi-item check looks at those alone, and product
        // lists of any size pass here.
        if (list.size > 1 && !billingClient.multiItemSupported) {
            BillingLogger.warn("BillingClient", "Current client doesn't support multi-item purchases.")
            val r = BillingResults.multiItemNotSupported
            billingClient.logEvent(BillingLog.create(19, 2, r))
            billingClient.deliverResult(r)
            return@run r
        }
        if (!productList.isEmpty() && !billingClient.productDetailsSupported) {
            BillingLogger.warn("BillingClient", "Current client doesn't support purchases with ProductDetails.")
            val r = BillingResults.productDetailsNotSupported
            billingClient.logEvent(BillingLog.create(20, 2, r))
            billingClient.deliverResult(r)
            return@run r
        }
        val runnable: Callable<Bundle>
        val logReason: Int
        // With extra-params support, a BuyIntentTask carries the full bundle and failures without
        // a bundle use log reason 78. Otherwise a QueryPurchasesTask is built from the first
        // product's id and type and uses reason 80.
        if (billingClient.extraParamsSupported) {
            val pendingParams = billingClient.pendingPurchasesParams
            val pendingForOneTime = pendingParams.enableOneTimeProducts
            val pendingForSubscriptions = pendingParams.enableSubscriptions
            val bundle = Bundle()
            bundle.putString("playBillingLibraryVersion", billingClient.libraryVersion)
            val currentParams = flowParams.purchaseParams
            val mode = currentParams.prorationMode
            // prorationMode 0 is left out, so the key only appears in the bundle for non-zero
            // modes.
            if (mode != 0) {
                bundle.putInt("prorationMode", flowParams.purchaseParams.prorationMode)
            }
            // TextUtils.isEmpty treats null and "" alike, so only non-empty ids reach the bundle.
            if (!TextUtils.isEmpty(flowParams.accountId())) {
                bundle.putString("accountId", flowParams.accountId())
            }
            if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId)
            }
            if (flowParams.isOfferPersonalized) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList(
                    "skusToReplace", arrayListOf<String?>(null)
                )
            }
            if (!TextUtils.isEmpty(flowParams.purchaseParams.oldPurchaseToken)) {
                bundle.putString("oldSkuPurchaseToken", flowParams.purchaseParams.oldPurchaseToken)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null)
            }
            if (!TextUtils.isEmpty(flowParams.purchaseParams.originalExternalTransactionId)) {
                bundle.putString("originalExternalTransactionId", flowParams.purchaseParams.originalExternalTransactionId)
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null)
            }
            // Each pending-purchase flag is added only when the service supports it and the
            // client's pendingPurchasesParams enables it for that product kind.
            if (billingClient.pendingPurchasesSupported) {
                if (pendingForOneTime) {
                    bundle.putBoolean("enablePendingPurchases", true)
                }
            }
            if (billingClient.pendingSubscriptionsSupported) {
                if (pendingForSubscriptions) {
                    bundle.putBoolean("enablePendingPurchaseForSubscriptions", true)
                }
            }
            if (billingClient.alternativeBillingEnabled) {
                bundle.putBoolean("enableAlternativeBilling", true)
            }
            if (!list.isEmpty()) {
                val skuDetailsTokens = ArrayList<String>()
                ArrayList<String>()
                ArrayList<String>()
                ArrayList<String>()
                ArrayList<String>()
                val detailsIterator = list.iterator()
                if (detailsIterator.hasNext()) {
                    Strings.verify(detailsIterator.next())
                    throw NullPointerException()
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (list.size > 1) {
                    val additionalSkus = ArrayList<String>(list.size - 1)
                    val additionalSkuTypes = ArrayList<String>(list.size - 1)
                    if (1 < list.size) {
                        Strings.verify(list[1])
                        throw NullPointerException()
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            } else {
                // The first product is the primary item, so only indices 1 and up go into
                // additionalSkus and additionalSkuTypes; three products give two additional
                // entries. Every product adds its offerToken, while SKU details tokens and
                // serialized doc ids are added only when non-empty.
                val additionalSkus = ArrayList<String>(productList.size - 1)
                val additionalSkuTypes = ArrayList<String>(productList.size - 1)
                val skuDetailsTokens = ArrayList<String>()
                val offerIdTokens = ArrayList<String>()
                val serializedDocIds = ArrayList<String>()
                for (index in productList.indices) {
                    val productParams = productList[index]
                    val productDetails = productParams.productDetails
                    if (productDetails.skuDetailsToken.isNotEmpty()) {
                        skuDetailsTokens.add(productDetails.skuDetailsToken)
                    }
                    offerIdTokens.add(productParams.offerToken)
                    if (!TextUtils.isEmpty(productDetails.serializedDocId)) {
                        serializedDocIds.add(productDetails.serializedDocId)
                    }
                    if (index > 0) {
                        additionalSkus.add(productList[index].productDetails.productId)
                        additionalSkuTypes.add(productList[index].productDetails.productType)
                    }
                }
                // On this path the offer-token list is always set, so the offer-token support
                // check below applies to every product-details purchase.
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (!serializedDocIds.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                }
                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
            }
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokenSupported) {
                val r = BillingResults.offerTokenNotSupported
                billingClient.logEvent(BillingLog.create(21, 2, r))
                billingClient.deliverResult(r)
                return@run r
            }
            val packageProduct = firstProduct
            val skuPackageFlag: Int
            // skuPackageFlag records whether skuPackageName was added. It selects API version 15
            // below when the client supports SKU package names and product details do not take
            // precedence.
            if (!TextUtils.isEmpty(packageProduct.productDetails.parsedJson.optString("packageName"))) {
                bundle.putString(
                    "skuPackageName",
                    packageProduct.productDetails.parsedJson.optString("packageName")
                )
                skuPackageFlag = 1
            } else {
                skuPackageFlag = 0
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null)
            }
            val intent = activity.intent
            // The proxy package name and its installed versionName are forwarded from the
            // activity's intent extra. A package the PackageManager cannot find is reported as
            // "package not found" instead of failing the launch.
            if (intent == null) {
                BillingLogger.warn("BillingClient", "Activity's intent is null.")
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                val stringExtra = intent.getStringExtra("PROXY_PACKAGE")
                bundle.putString("proxyPackage", stringExtra)
                try {
                    val str = billingClient.context.packageManager.getPackageInfo(
                        stringExtra!!,
                        0
                    ).versionName
                    bundle.putString("proxyPackageVersion", str)
                } catch (e: PackageManager.NameNotFoundException) {
                    bundle.putString("proxyPackageVersion", "package not found")
                }
            }
            // The first matching capability wins. Product-details support with a non-empty list
            // gives 17 even when a package name is set. Without those or a package name,
            // pending-purchase support gives 9, and otherwise the version is 6.
            val apiVersion = if (billingClient.productDetailsSupported && !productList.isEmpty()) {
                17
            } else if (billingClient.skuPackageNameSupported && skuPackageFlag != 0) {
                15
            } else if (billingClient.pendingPurchasesSupported) {
                9
            } else {
                6
            }
            runnable = BuyIntentTask(
                billingClient, apiVersion, productId, productType, flowParams, bundle
            )
            logReason = 78
        } else {
            runnable = QueryPurchasesTask(
                billingClient, productId, productType, 3
            )
            logReason = 80
        }
        // A null future is reported as serviceDisconnected with log reason 25 before any waiting
        // happens.
        val future = billingClient.submit(runnable, 5000L, null, billingClient.handler)
        try {
            if (future == null) {
                val r = BillingResults.serviceDisconnected
                billingClient.logEvent(BillingLog.create(25, 2, r))
                billingClient.deliverResult(r)
                return@run r
            }
            // The wait lasts up to 5000 ms. A TimeoutException or CancellationException maps to
            // serviceTimeout, and any other exception maps to serviceDisconnected.
            val bundle = future[5000L, TimeUnit.MILLISECONDS]
            val responseCode = BillingLogger.responseCodeOf("BillingClient", bundle)
            val debugMessage = BillingLogger.debugMessageOf("BillingClient", bundle)
            if (responseCode != 0) {
                BillingLogger.warn("BillingClient", "Unable to buy item, Error response code: $responseCode")
                val errorResult = BillingResults.of(responseCode, debugMessage)
                // The error is logged with reason 23 when a bundle came back, and with the task's
                // logReason when the bundle was null.
                billingClient.logEvent(BillingLog.create(if (bundle != null) 23 else logReason, 2, errorResult))
                billingClient.deliverResult(errorResult)
                return@run errorResult
            }
            val intent = Intent(activity, ProxyBillingActivity::class.java)
            // The PendingIntent returned under BUY_INTENT is handed to ProxyBillingActivity, which
            // is started from the caller's activity.
            intent.putExtra("BUY_INTENT", bundle.getParcelable<PendingIntent>("BUY_INTENT"))
            activity.startActivity(intent)
        } catch (e: TimeoutException) {
            BillingLogger.warnWithException(
                "BillingClient",
                "Time out while launching billing flow. Try to reconnect", e
            )
            val r = BillingResults.serviceTimeout
            billingClient.logEvent(BillingLog.create(4, 2, r))
            billingClient.deliverResult(r)
            return@run r
        } catch (e: CancellationException) {
            BillingLogger.warnWithException(
                "BillingClient",
                "Time out while launching billing flow. Try to reconnect", e
            )
            val r = BillingResults.serviceTimeout
            billingClient.logEvent(BillingLog.create(4, 2, r))
            billingClient.deliverResult(r)
            return@run r
        } catch (e: Exception) {
            BillingLogger.warnWithException(
                "BillingClient",
                "Exception while launching billing flow. Try to reconnect", e
            )
            val r = BillingResults.serviceDisconnected
            billingClient.logEvent(BillingLog.create(5, 2, r))
            billingClient.deliverResult(r)
            return@run r
        }
        val r = BillingResults.ok
        r
    }
    // Only responseCode 0 emits true on purchaseFlowLaunched. Every failure is only written to the
    // log, so collectors receive no event for it.
    if (result.responseCode == 0) {
        client.purchaseFlowLaunched.emit(true)
    } else {
        Log.e("TAG7", "Billing failed: + " + result.debugMessage)
    }
}
