/*
 * Manages Google Play Billing for the app's products. It connects a BillingClient, loads product
 * details into per-product StateFlows, and mirrors each product's purchase status into a second
 * per-product StateFlow that callers can collect. After setup succeeds, details are queried and
 * purchases refreshed. Purchases from queries or from onPurchasesUpdated pass through
 * processPurchases, which updates the states and hands completed purchases to PurchaseProcessor.
 * The product maps are filled before the client connects, because every callback looks products up
 * by ID, and disconnects schedule reconnects on the main thread with a doubling delay.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.calmedor.photoframe.R
import java.util.LinkedList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BillingManager(
    val application: Application,
    scope: CoroutineScope,
    inAppProductIds: Array<String>,
    subsProductIds: Array<String>
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Holds the process-wide instance and a shared main-looper Handler that
     * onBillingServiceDisconnected uses to post reconnect attempts.
     */
    companion object {
        /**
         * Volatile, so the unsynchronized first read in getInstance sees an instance fully
         * published by another thread.
         */
        @Volatile
        @JvmField
        var instance: BillingManager? = null
        private const val TAG_BILLING = "TAG7"
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())

        /** The app's one billing manager: lifetime "pro" (in-app) and yearly "pro_by_year" (subscription). */
        @JvmStatic
        fun getInstance(application: Application): BillingManager =
            instance?.takeIf { it.application === application } ?: synchronized(this) {
                // The second check inside the lock stops two racing callers from both constructing
                // one. An instance is reused only for the identical Application object; any other
                // Application gets a new manager that replaces it.
                instance?.takeIf { it.application === application } ?: BillingManager(application, MainScope(), arrayOf("pro"), arrayOf("pro_by_year")).also { instance = it }
            }
    }

    val scope: CoroutineScope = scope

    /**
     * Wait before the next reconnect attempt. onBillingServiceDisconnected doubles it after each
     * scheduled retry, up to 900,000 ms, and a successful setup resets it to 1000.
     */
    var retryDelayMs = 1000L

    /**
     * Elapsed-realtime of the last successful details response. The negative start value makes now
     * minus it exceed the 14,400,000 ms (4 h) threshold in initProductStates, so the first
     * collector triggers a query.
     */
    var lastConnectTime = -14_400_000L

    /**
     * Keyed by product ID: the purchase state, and the loaded ProductDetails (null until queried).
     * Both are filled in init and looked up by every callback, and an ID missing here is logged as
     * unknown.
     */
    val productStates = HashMap<String, MutableStateFlow<ProductState>>()
    val productFlows = HashMap<String, MutableStateFlow<ProductDetails?>>()

    /**
     * Purchases whose consumption is in flight, so a second consumePurchase for the same purchase
     * returns early instead of consuming it twice.
     */
    val consumingTokens = HashSet<Purchase>()

    /**
     * The one-slot buffer lets one value wait for slow collectors, so an emitter need not suspend
     * until they catch up.
     */
    val newPurchaseFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)
    /**
     * Unbuffered, so emit suspends until every collector has taken the value; consumePurchase
     * therefore emits from a separately launched coroutine.
     */
    val purchaseConsumedFlow = MutableSharedFlow<List<String>>()

    /**
     * Set true when a billing flow is launched. It is set false when onPurchasesUpdated ends on
     * any path other than an OK result with a purchase list, and onResume skips its refresh while
     * it is true.
     */
    val reconnectPending = MutableStateFlow(false)

    val inAppProductIdList: List<String> = listOf(*inAppProductIds)
    val subsProductIdList: List<String> = listOf(*subsProductIds)

    val processedPurchaseTokens = HashSet<String>()

    val billingClient: BillingClient

    /**
     * Optional hook, called with false when refreshPurchases starts and with true when it ends,
     * whatever the query results.
     */
    var loadingState: ((Boolean) -> Unit)? = null
    /**
     * Lets at most one delayed reconnect be queued at a time.
     */
    var retryScheduled = false

    init {
        // Add a PRODUCT_STATE_UN_PURCHASED state and an empty details flow for each product ID.
        this@BillingManager.initProductStates(this@BillingManager.inAppProductIdList)
        this@BillingManager.initProductStates(this@BillingManager.subsProductIdList)

        // The client is built only after the maps are filled. Its listener is this object, so
        // purchase updates arrive in onPurchasesUpdated, and pending one-time purchases are
        // enabled.
        billingClient = BillingClient.newBuilder(application).setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        billingClient.startConnection(this)
        // Observing the process lifecycle makes onResume run whenever the app returns to the
        // foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    //region billing callbacks

    fun onProductDetailsResponse(billingResult: BillingResult, list: ArrayList<ProductDetails>) {
        val response = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // Response -2 starts a new connection attempt. Response 0 copies each returned
        // ProductDetails into its product's flow and logs IDs that have no flow; other codes leave
        // the details untouched.
        when (response) {
            -2 -> {
                this@BillingManager.scope.launch {
                    this@BillingManager.billingClient.startConnection(
                        this@BillingManager
                    )
                }
            }
            0 -> {
                if (list.isNotEmpty()) {
                    for (product in list) {
                        val productId = product.productId
                        val productFlow = this@BillingManager.productFlows[productId]
                        var flowSetSuccessful = false
                        if (productFlow != null) {
                            productFlow.value = product
                            flowSetSuccessful = true
                        }
                        if (!flowSetSuccessful) {
                            Log.e(
                                "TAG7",
                                "Unknown productId: " + productId
                            )
                        }
                    }
                }
            }
        }
        // A success stamps the current time, so new collectors within 4 hours skip re-querying;
        // any failure restores the sentinel, so the next first collector queries again.
        val startConnectTime = if (response == 0) {
            SystemClock.elapsedRealtime()
        } else {
            -14_400_000L
        }
        this@BillingManager.lastConnectTime = startConnectTime
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val code = billingResult.responseCode
        when (code) {
            // An OK result with a list goes to processPurchases with no known-ID list, so products
            // absent from it keep their state. This path returns before reconnectPending is
            // cleared.
            0 -> {
                if (purchases != null) {
                    this@BillingManager.processPurchases(purchases, null)
                    return
                } else {
                    Log.d(TAG_BILLING, "Null Purchase List Returned from OK response!")
                }
            }
            1 -> {
                Log.i(TAG_BILLING, "onPurchasesUpdated: User canceled the purchase")
            }
            7 -> {
                Log.i(TAG_BILLING, "onPurchasesUpdated: The user already owns this item")
            }
            5 -> {
                Log.e(
                    TAG_BILLING,
                    "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. " +
                            "If you are just getting started, make sure you have configured the application correctly in the " +
                            "Google Play Console. The productId product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
            }
            else -> {
                Log.d(TAG_BILLING, "BillingResult [" + code + "]: " + billingResult.debugMessage)
            }
        }
        // Every other outcome (cancel, already owned, error, or OK with a null list) clears
        // reconnectPending, so onResume may refresh again.
        scope.launch {
            this@BillingManager.reconnectPending.emit(false)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            0 -> {
                // Connection to Google Play is established
                this@BillingManager.retryDelayMs = 1000L
                scope.launch {
                    // queryProductDetails only starts async queries, so refreshPurchases runs
                    // without waiting for the details.
                    queryProductDetails()
                    refreshPurchases()
                }
            }
            3, 5 -> {
                // Don't try again
            }
            else -> {
                // Any other setup failure is handled like a disconnect and schedules a backoff
                // retry.
                this@BillingManager.onBillingServiceDisconnected()
            }
        }
    }

    //endregion

    suspend fun refreshPurchases() {
        val loadingState = this@BillingManager.loadingState
        // Signals that loading has started; the matching true call at the end runs even when both
        // queries fail.
        loadingState?.invoke(false)
        val inAppDeferred =
            this@BillingManager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build())
        val inAppResult = inAppDeferred.billingResult
        // A failed in-app query is logged and skipped, leaving the in-app states as they were.
        if (inAppResult.responseCode != 0) {
            val message = "refreshPurchases: Problem getting purchases: " + inAppResult.debugMessage
            Log.e("TAG7", message)
        } else {
            // Passing the in-app ID list resets any of those IDs missing from the result; for
            // example, if "pro" is not returned it becomes un-purchased.
            this@BillingManager.processPurchases(inAppDeferred.purchasesList, this@BillingManager.inAppProductIdList)
        }
        val subsQueryResultWrapper =
            this@BillingManager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build())
        val subsResult = subsQueryResultWrapper.billingResult
        val subsResultCode = subsResult.responseCode
        // A failed subscription query is ignored without logging. On success, a "pro_by_year"
        // missing from the list is reset in the same way.
        if (subsResultCode == 0) {
            this@BillingManager.processPurchases(subsQueryResultWrapper.purchasesList, this@BillingManager.subsProductIdList)
        }
        val loadingState1 = this@BillingManager.loadingState
        loadingState1?.invoke(true)
    }

    fun initProductStates(productIds: List<String>?) {
        if (productIds != null) {
            for (productId in productIds) {
                // Each configured ID starts un-purchased until a purchase query says otherwise.
                val state = MutableStateFlow(ProductState.PRODUCT_STATE_UN_PURCHASED)
                // The details flow starts null. Its subscriptionCount is mapped to a boolean and
                // deduplicated, so only a change between no collectors and some collectors reaches
                // onEach. A query then runs only if more than 14,400,000 ms have passed since
                // lastConnectTime.
                val flow = MutableStateFlow<ProductDetails?>(null)
                // Re-query product details once the details flow gets its first collector
                flow.subscriptionCount
                    .map { count -> count > 0 }
                    .distinctUntilChanged()
                    .onEach { isActive ->
                        if (isActive && SystemClock.elapsedRealtime() - lastConnectTime > 14_400_000L) {
                            // Stamped before querying, so the other products' flows, which may
                            // gain collectors at the same moment, see a recent time and skip
                            // duplicate queries.
                            lastConnectTime = SystemClock.elapsedRealtime()
                            queryProductDetails()
                        }
                    }
                    .launchIn(this@BillingManager.scope)
                // Repeating an ID replaces its earlier map entries, while the earlier collector
                // coroutine keeps running in scope.
                this@BillingManager.productStates[productId] = state
                this@BillingManager.productFlows[productId] = flow
            }
        }
    }

    suspend fun getPurchases(productIds: Array<String>, productType: String): LinkedList<Purchase> {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        val resultWrapper = billingClient.queryPurchasesAsync(params)
        val result = resultWrapper.billingResult
        val purchases = LinkedList<Purchase>()
        // On a failed query the list comes back empty, the same as when nothing matches.
        if (result.responseCode != 0) {
            Log.e("TAG7", "Problem getting purchases: " + result.debugMessage)
        } else {
            // A purchase is added once for each requested ID it contains, so a purchase holding
            // two requested IDs appears twice.
            for (purchase in resultWrapper.purchasesList) {
                for (productId in productIds) {
                    for (product in purchase.products) {
                        if (product == productId) {
                            purchases.add(purchase)
                        }
                    }
                }
            }
        }
        return purchases
    }

    fun launchPurchaseFlow(activity: FragmentActivity, productId: String) {
        val xxValue = productFlows[productId]?.value
        // Details must have been loaded by queryProductDetails first; otherwise nothing launches
        // and reconnectPending is left unchanged.
        if (xxValue == null) {
            val errMsg = "ProductDetails not found for: " + productId
            Log.e("TAG7", errMsg)
            return
        }
        val flowParams = BillingFlowParams.newBuilder()
        val productType = xxValue.productType
        when (productType) {
            "inapp" -> {
                val detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(xxValue)
                // One-time products use their single offer token when one exists; a missing token
                // leaves the params without one.
                val offerToken = xxValue.oneTimePurchaseOfferDetails?.offerToken
                if (offerToken != null) {
                    detailsParams.setOfferToken(offerToken)
                }
                flowParams.setProductDetailsParamsList(listOf(detailsParams.build()))
            }
            "subs" -> {
                // Subscriptions use the first listed offer. If there are none, the product list is
                // never set before build.
                val offerToken = xxValue.subscriptionOfferDetails?.getOrNull(0)?.offerToken
                if (offerToken != null) {
                    // A present but empty token throws IllegalArgumentException before any billing
                    // UI opens.
                    if (TextUtils.isEmpty(offerToken)) {
                        throw IllegalArgumentException("offerToken can not be empty")
                    }
                    val detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(xxValue)
                        .setOfferToken(offerToken)
                    flowParams.setProductDetailsParamsList(listOf(detailsParams.build()))
                }
            }
        }
        billingClient.launchBillingFlow(activity, flowParams.build())
        // Marked pending, so onResume skips refreshing until onPurchasesUpdated clears the flag.
        this.scope.launch {
            reconnectPending.emit(true)
        }
    }

    fun processPurchases(purchases: List<Purchase>?, knownProductIds: List<String>?) {
        // IDs seen in this batch. When knownProductIds is given, each known ID not collected here
        // is reset to un-purchased at the end.
        val currentProductIds = HashSet<String>()
        if (purchases != null) {
            for (purchase in purchases) {
                val skuList = purchase.products
                for (productId in skuList) {
                    // Unknown IDs are logged and not collected, so the final reset loop never
                    // touches them.
                    if (productStates[productId] == null) {
                        Log.e(
                            "TAG7", "processPurchaseList: Unknown productId $productId. " +
                                    "Check to make sure productId matches productIds in the Play developer console."
                        )
                    } else {
                        currentProductIds.add(productId)
                    }
                }
                // Anything not PENDING counts as completed (1), so only pending purchases skip
                // PurchaseProcessor.
                val purchaseState = if (purchase.purchaseState != Purchase.PurchaseState.PENDING) 1 else 2
                if (purchaseState == 1) {
                    this@BillingManager.applyPurchaseState(purchase)
                    // Consumes or acknowledges it, then announces the products on newPurchaseFlow.
                    scope.launch {
                        // Each call gets a fresh BooleanRef. PurchaseProcessor runs in its own
                        // coroutine, so processPurchases returns before consumption or
                        // acknowledgement finishes.
                        PurchaseProcessor(purchase, this@BillingManager, kotlin.jvm.internal.Ref.BooleanRef()).process()
                    }
                } else {
                    this@BillingManager.applyPurchaseState(purchase)
                }
            }
        } else {
            Log.d("TAG7", "Empty purchase list.")
        }
        // Example: a refresh with known ["pro"] and an empty result leaves currentProductIds
        // empty, so "pro" becomes un-purchased. onPurchasesUpdated passes null here and resets
        // nothing.
        if (knownProductIds != null) {
            for (productId2 in knownProductIds) {
                if (currentProductIds.contains(productId2)) {
                    continue
                }
                updateProductState(productId2, ProductState.PRODUCT_STATE_UN_PURCHASED)
            }
        }
    }

    //region Lifecycle callbacks

    override fun onResume(owner: LifecycleOwner) {
        // Refreshes only while the client is connected and no launched purchase flow is still
        // waiting for onPurchasesUpdated.
        if (!reconnectPending.value && billingClient.isReady()) {
            scope.launch {
                refreshPurchases()
            }
        }
    }


    //endregion

    fun applyPurchaseState(purchase: Purchase) {
        val skuList = purchase.products
        for (productId in skuList) {
            val productState = this.productStates[productId]
            if (productState == null) {
                Log.e(
                    "TAG7",
                    "Unknown ProductId $productId. Check to make sure ProductId matches " +
                            "ProductIds in the Play developer console."
                )
            } else {
                // Uses the same mapping as processPurchases: non-PENDING gives 1 and PENDING gives
                // 2.
                val purchaseState = if (purchase.purchaseState != Purchase.PurchaseState.PENDING) 1 else 2
                when (purchaseState) {
                    1 -> {
                        // Acknowledged purchases get the acknowledged state; unacknowledged ones
                        // are shown as plain PURCHASED.
                        if (purchase.isAcknowledged) {
                            productState.value = ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED
                        } else {
                            productState.value = ProductState.PRODUCT_STATE_PURCHASED
                        }
                    }
                    2 -> {
                        productState.value = ProductState.PRODUCT_STATE_PENDING
                    }
                    0 -> {
                        productState.value = ProductState.PRODUCT_STATE_UN_PURCHASED
                    }
                    else -> {
                        Log.e(
                            "TAG7",
                            "Purchase in unknown state: " + purchase.purchaseState
                        )
                    }
                }
            }
        }
    }

    fun updateProductState(productId: String, purchaseState: ProductState) {
        val productState = this.productStates[productId]
        // Unknown IDs are only logged, so an unmatched ID changes no state.
        if (productState != null) {
            productState.value = purchaseState
        } else {
            Log.e("TAG7", "Unknown ProductId $productId. Check to " +
                    "make sure ProductId matches ProductIds in the Play developer console."
            )
        }
    }

    suspend fun consumePurchase(purchase: Purchase) {
        if (consumingTokens.contains(purchase)) {
            return
        }

        // Added before the suspending call and removed as soon as it returns, whatever its result,
        // so a failed consume does not block a later attempt.
        consumingTokens.add(purchase)

        val token = purchase.purchaseToken
        val consumeResult = billingClient.consumePurchase(ConsumeParams.newBuilder().setPurchaseToken(token).build())
        consumingTokens.remove(purchase)

        val result = consumeResult.billingResult
        if (result.responseCode == 0) {
            Log.d("TAG7", "Consumption successful. Emitting productId.")
            // Launched separately because emit on the unbuffered purchaseConsumedFlow waits for
            // collectors; the states below are reset without that wait.
            scope.launch {
                purchaseConsumedFlow.emit(purchase.products)
            }
            val productIds: List<String> = purchase.products

            // After a successful consume, each product ID in the purchase goes back to
            // un-purchased.
            for (productId in productIds) {
                updateProductState(productId, ProductState.PRODUCT_STATE_UN_PURCHASED)
            }
        } else {
            val error = result.debugMessage
            Log.e("TAG7", "consumePurchase: Error while consuming: $error")
        }
    }

    override fun onBillingServiceDisconnected() {
        // While a retry is queued, further disconnect reports are dropped.
        if (!retryScheduled) {
            retryScheduled = true
            val runnable = Runnable {
                retryScheduled = false
                billingClient.startConnection(this@BillingManager)
            }
            // Posted to the main looper after the current delay, which then doubles up to 900,000
            // ms. Attempts 1 to 10 wait 1 s, 2 s, 4 s ... 512 s, and from the eleventh on each
            // waits 900 s, because 1000 x 2^10 = 1,024,000 exceeds the cap.
            mainHandler.postDelayed(runnable, retryDelayMs)
            retryDelayMs = Math.min(retryDelayMs * 2, 900_000L)
        }
    }

    fun formatPrice(price: String, currencyCode: String): String {
        var priceFormat = price
        // Only VND prices change: the no-break space and dong sign at the end become "VND", so
        // "99.000 ₫" gives "99.000VND". Other currencies come back unchanged.
        if (currencyCode == "VND") {
            try {
                priceFormat = priceFormat.replace("\u00a0\u20ab", "VND")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return priceFormat
    }

    fun formatPeriod(period: String): String {
        // P1M
        val context: Context = application
        // Default for any period that is not exactly three characters long; for example, "P12M" or
        // "P1Y2M" get the plain year text.
        var result = context.getString(R.string.text_inapp_year)

        if (period.length == 3) {
            val numbChar = period[1]
            // The middle character must be a digit, so only counts 1 to 9 are handled; a letter
            // there makes digitToInt throw IllegalArgumentException.
            val num = numbChar.digitToInt()

            val unit = period[2].toString()
            // Day unit: "P3D" gives "3 " plus text_inapp_day, while "P1D" gives text_inapp_days
            // alone.
            if (TextUtils.equals("D", unit)) {
                result = if (num > 1) {
                    "$num ${context.getString(R.string.text_inapp_day)}"
                } else {
                    context.getString(R.string.text_inapp_days)
                }
            } else if (TextUtils.equals("W", unit)) {
                // A one-week period is shown as "7 " plus the days text; "P2W" gives "2 " plus the
                // weeks text.
                result =
                    if (num == 1) "7 ${context.getString(R.string.text_inapp_days)}" else "$num ${context.getString(R.string.text_inapp_weeks)}"
            } else if (TextUtils.equals("M", unit)) {
                result = if (num > 1) {
                    "$num ${context.getString(R.string.text_inapp_months)}"
                } else {
                    context.getString(R.string.text_inapp_month)
                }
            } else if (TextUtils.equals("Y", unit)) {
                result = if (num > 1) {
                    "$num ${context.getString(R.string.text_inapp_years)}"
                } else {
                    context.getString(R.string.text_inapp_year)
                }
            } else {
                // Unrecognised units fall back to the year strings, so "P2X" gives "2 " plus the
                // years text.
                result = if (num > 1) {
                    "$num ${context.getString(R.string.text_inapp_years)}"
                } else {
                    context.getString(R.string.text_inapp_year)
                }
            }
        }
        return result
    }

    fun queryProductDetails() {
        // In-app and subscription IDs go out as two separate async requests. Each callback copies
        // its list and passes through onProductDetailsResponse, which also sets lastConnectTime,
        // so whichever response arrives last decides that value.
        if (this@BillingManager.inAppProductIdList.isNotEmpty()) {
            val paramsList = buildList {
                for (productId in this@BillingManager.inAppProductIdList) {
                    add(QueryProductDetailsParams.Product.newBuilder().setProductType("inapp").setProductId(productId).build())
                }
            }

            val queryParams = QueryProductDetailsParams.newBuilder().setProductList(paramsList).build()

            this@BillingManager.billingClient.queryProductDetailsAsync(
                queryParams
            ) { billingResult, list ->
                onProductDetailsResponse(billingResult, ArrayList(list))
            }
        }

        // An empty ID list skips its query entirely, so no callback arrives for that product type.
        if (this@BillingManager.subsProductIdList.isNotEmpty()) {
            val subsParamsList = buildList {
                for (productId in this@BillingManager.subsProductIdList) {
                    add(QueryProductDetailsParams.Product.newBuilder().setProductType("subs").setProductId(productId).build())
                }
            }

            val queryParams = QueryProductDetailsParams.newBuilder().setProductList(subsParamsList).build()

            this@BillingManager.billingClient.queryProductDetailsAsync(
                queryParams
            ) { billingResult, list ->
                onProductDetailsResponse(billingResult, ArrayList(list))
            }
        }
    }
}
