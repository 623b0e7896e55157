package unnamed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.Purchase
import com.calmedor.photoframe.R
import java.util.LinkedList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BillingManager(
    val application: Application,
    scope: s40,
    inAppProductIds: Array<String>,
    subsProductIds: Array<String>
) : pl0, oz2, sr {
    companion object {
        @Volatile
        @JvmField
        var instance: BillingManager? = null
        private const val TAG_BILLING = "TAG7"
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())
    }

    val scope: CoroutineScope = scope

    var retryDelayMs = 1000L

    var lastConnectTime = -14_400_000L

    val productStates = HashMap<String, MutableStateFlow<ProductState>>()
    val productFlows = HashMap<String, MutableStateFlow<xx2?>>()

    val consumingTokens = HashSet<Purchase>()

    val newPurchaseFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)
    val purchaseConsumedFlow = MutableSharedFlow<List<String>>()

    val reconnectPending = MutableStateFlow(false)

    val inAppProductIdList: List<String> = listOf(*inAppProductIds)
    val subsProductIdList: List<String> = listOf(*subsProductIds)

    val processedPurchaseTokens = HashSet<String>()

    val billingClient: rr

    var loadingState: ((Boolean) -> Unit)? = null
    var retryScheduled = false

    init {
        // Add a PRODUCT_STATE_UN_PURCHASED state and an empty details flow for each product ID.
        this@BillingManager.initProductStates(this@BillingManager.inAppProductIdList)
        this@BillingManager.initProductStates(this@BillingManager.subsProductIdList)

        val clientBuilder = qr()
        clientBuilder.b = this
        val pendingParamsBuilder = st2()
        pendingParamsBuilder.a = true
        val pendingParams = st2()
        pendingParams.a = true
        pendingParams.b = pendingParamsBuilder.b
        clientBuilder.a = pendingParams
        if (application == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (clientBuilder.b == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (clientBuilder.a == null || !clientBuilder.a.a) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        this@BillingManager.billingClient = if (clientBuilder.b != null) {
            rr(clientBuilder.a, application, clientBuilder.b)
        } else {
            rr(clientBuilder.a, application)
        }
        billingClient.c(this)
        px2.S.y.a(this)
    }

    //region billing callbacks

    fun onProductDetailsResponse(billingResult: qs, list: ArrayList<xx2>) {
        val response = billingResult.a
        val debugMessage = billingResult.b
        when (response) {
            -2 -> {
                this@BillingManager.scope.launch {
                    this@BillingManager.billingClient.c(
                        this@BillingManager
                    )
                }
            }
            0 -> {
                if (list.isNotEmpty()) {
                    for (product in list) {
                        val productId = product.c
                        val productFlow = this@BillingManager.productFlows[productId]
                        var flowSetSuccessful = false
                        if (productFlow != null) {
                            productFlow.value = product
                            flowSetSuccessful = true
                        }
                        if (!flowSetSuccessful) {
                            Log.e(
                                "TAG7",
                                "Unknown productId: ".concat(productId)
                            )
                        }
                    }
                }
            }
        }
        val startConnectTime = if (response == 0) {
            SystemClock.elapsedRealtime()
        } else {
            -14_400_000L
        }
        this@BillingManager.lastConnectTime = startConnectTime
    }

    override fun o(billingResult: qs, purchases: List<Purchase>?) {
        val code = billingResult.a
        when (code) {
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
                Log.d(TAG_BILLING, "BillingResult [" + code + "]: " + billingResult.b)
            }
        }
        scope.launch {
            this@BillingManager.reconnectPending.emit(false)
        }
    }

    override fun m(billingResult: qs) {
        when (billingResult.a) {
            0 -> {
                // Connection to Google Play is established
                this@BillingManager.retryDelayMs = 1000L
                scope.launch {
                    queryProductDetails()
                    refreshPurchases()
                }
            }
            3, 5 -> {
                // Don't try again
            }
            else -> {
                this@BillingManager.q()
            }
        }
    }

    //endregion

    suspend fun refreshPurchases() {
        val loadingState = this@BillingManager.loadingState
        loadingState?.invoke(false)
        val paramsBuilder = e2(0)
        paramsBuilder.a = "inapp"
        val inAppParams = paramsBuilder.e()
        val inAppDeferred: nz2 =
            this@BillingManager.billingClient.p(inAppParams)
        val inAppResult = inAppDeferred.a
        if (inAppResult.a != 0) {
            val message = "refreshPurchases: Problem getting purchases: " + inAppResult.b
            Log.e("TAG7", message)
        } else {
            this@BillingManager.processPurchases(inAppDeferred.b, this@BillingManager.inAppProductIdList)
        }
        val subsParamsBuilder = e2(0)
        subsParamsBuilder.a = "subs"
        val subsParams = subsParamsBuilder.e()
        val subsQueryResultWrapper: nz2 =
            this@BillingManager.billingClient.p(subsParams)
        val subsResult = subsQueryResultWrapper.a
        val subsResultCode = subsResult.a
        if (subsResultCode == 0) {
            this@BillingManager.processPurchases(subsQueryResultWrapper.b, this@BillingManager.subsProductIdList)
        }
        val loadingState1 = this@BillingManager.loadingState
        loadingState1?.invoke(true)
    }

    fun initProductStates(productIds: List<String>?) {
        if (productIds != null) {
            for (productId in productIds) {
                val state = MutableStateFlow(ProductState.PRODUCT_STATE_UN_PURCHASED)
                val flow = MutableStateFlow<xx2?>(null)
                // Re-query product details once the details flow gets its first collector
                flow.subscriptionCount
                    .map { count -> count > 0 }
                    .distinctUntilChanged()
                    .onEach { isActive ->
                        if (isActive && SystemClock.elapsedRealtime() - lastConnectTime > 14_400_000L) {
                            lastConnectTime = SystemClock.elapsedRealtime()
                            queryProductDetails()
                        }
                    }
                    .launchIn(this@BillingManager.scope)
                this@BillingManager.productStates[productId] = state
                this@BillingManager.productFlows[productId] = flow
            }
        }
    }

    suspend fun getPurchases(productIds: Array<String>, productType: String): LinkedList<Purchase> {
        val paramsBuilder = e2(0)
        paramsBuilder.a = productType
        val params = paramsBuilder.e()
        val resultWrapper: nz2 = billingClient.p(params)
        val result = resultWrapper.a
        val purchases = LinkedList<Purchase>()
        if (result.a != 0) {
            Log.e("TAG7", "Problem getting purchases: " + result.b)
        } else {
            for (purchase in resultWrapper.b) {
                for (productId in productIds) {
                    for (product in purchase.a()) {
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
        if (xxValue == null) {
            val errMsg = "ProductDetails not found for: ".concat(productId)
            Log.e("TAG7", errMsg)
            return
        }
        val flowParams = ms()
        val updateParams = os()
        updateParams.b = true
        flowParams.y = updateParams
        val productType = xxValue.d
        when (productType) {
            "inapp" -> {
                val detailsParams = au7(null as b77?)
                detailsParams.d = xxValue
                if (xxValue.a() != null) {
                    val offerToken = xxValue.a().c
                    if (offerToken != null) {
                        detailsParams.g = offerToken
                    }
                }
                val list = listOf(detailsParams.k())
                flowParams.r = ArrayList(list)
            }
            "subs" -> {
                val offers = xxValue.h
                if (offers != null) {
                    val offer = offers.getOrNull(0)
                    if (offer != null) {
                        val offerToken = offer.a
                        if (offerToken != null) {
                            val detailsParams = au7(null as b77?)
                            detailsParams.d = xxValue
                            if (xxValue.a() != null) {
                                val oneTimeOfferToken = xxValue.a().c
                                if (oneTimeOfferToken != null) {
                                    detailsParams.g = oneTimeOfferToken
                                }
                            }
                            if (TextUtils.isEmpty(offerToken)) {
                                throw IllegalArgumentException("offerToken can not be empty")
                            }
                            detailsParams.g = offerToken
                            val list = listOf(detailsParams.k())
                            flowParams.r = ArrayList(list)
                        }
                    }
                }
            }
        }
        this.scope.launch {
            reconnectPending.emit(true)
        }
    }

    fun processPurchases(purchases: List<Purchase>?, knownProductIds: List<String>?) {
        val currentProductIds = HashSet<String>()
        if (purchases != null) {
            for (purchase in purchases) {
                val skuList = purchase.a()
                for (productId in skuList) {
                    if (productStates[productId] == null) {
                        Log.e(
                            "TAG7", "processPurchaseList: Unknown productId $productId. " +
                                    "Check to make sure productId matches productIds in the Play developer console."
                        )
                    } else {
                        currentProductIds.add(productId)
                    }
                }
                val purchaseState = if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2
                if (purchaseState == 1) {
                    this@BillingManager.applyPurchaseState(purchase)
                    var isConsumable = false
                    scope.launch {
                        for (productId in purchase.a()) {
                            if (processedPurchaseTokens.contains(productId)) {
                                isConsumable = true
                            }
                        }
                        if (isConsumable) {
                            consumePurchase(purchase)
                        }
                    }
                } else {
                    this@BillingManager.applyPurchaseState(purchase)
                }
            }
        } else {
            Log.d("TAG7", "Empty purchase list.")
        }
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

    override fun b(owner: wz1) {
        if (!reconnectPending.value && billingClient.a()) {
            scope.launch {
                refreshPurchases()
            }
        }
    }

    override fun c(owner: wz1) {
    }

    override fun onDestroy(owner: wz1) {
    }

    override fun a(owner: wz1) {
    }

    override fun onStart(owner: wz1) {
    }

    override fun onStop(owner: wz1) {
    }

    //endregion

    fun applyPurchaseState(purchase: Purchase) {
        val skuList = purchase.a()
        for (productId in skuList) {
            val productState = this.productStates[productId]
            if (productState == null) {
                Log.e(
                    "TAG7",
                    "Unknown ProductId $productId. Check to make sure ProductId matches " +
                            "ProductIds in the Play developer console."
                )
            } else {
                val purchaseState = if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2
                when (purchaseState) {
                    1 -> {
                        if (purchase.c.optBoolean("acknowledged", true)) {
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
                            "Purchase in unknown state: " + (if (purchase.c.optInt("purchaseState", 1) == 4) 2 else 1)
                        )
                    }
                }
            }
        }
    }

    fun updateProductState(productId: String, purchaseState: ProductState) {
        val productState = this.productStates[productId]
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

        consumingTokens.add(purchase)

        val paramsBuilder = e2(0)
        val json = purchase.c
        val token = json.optString("token", json.optString("purchaseToken"))
        paramsBuilder.a = token
        if (token == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val consumeParams = u85(2, 0)
        consumeParams.d = token
        val deferred = CompletableDeferred<dc0>()
        val listener = yh1(11, deferred)
        val client = billingClient
        if (!client.a()) {
            val disconnected = f46.j
            client.i(l26.a(2, 4, disconnected))
            listener.A(disconnected, consumeParams.b())
        } else if (client.h(ed5(client, consumeParams, listener, 1), 30000L, r45(client, listener, consumeParams), client.d()) == null) {
            val failure = client.f()
            client.i(l26.a(25, 4, failure))
            listener.A(failure, consumeParams.b())
        }

        val consumeResult = deferred.await()
        consumingTokens.remove(purchase)

        val result = consumeResult.a
        if (result.a == 0) {
            Log.d("TAG7", "Consumption successful. Emitting productId.")
            scope.launch {
                purchaseConsumedFlow.emit(purchase.a())
            }
            val productIds: List<String> = purchase.a()

            for (productId in productIds) {
                updateProductState(productId, ProductState.PRODUCT_STATE_UN_PURCHASED)
            }
        } else {
            val error = result.b
            Log.e("TAG7", "consumePurchase: Error while consuming: $error")
        }
    }

    override fun q() {
        if (!retryScheduled) {
            retryScheduled = true
            val runnable = Runnable {
                retryScheduled = false
                billingClient.c(this@BillingManager)
            }
            mainHandler.postDelayed(runnable, retryDelayMs)
            retryDelayMs = Math.min(retryDelayMs * 2, 900_000L)
        }
    }

    fun formatPrice(price: String, currencyCode: String): String {
        var priceFormat = price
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
        var result = context.getString(R.string.text_inapp_year)

        if (period.length == 3) {
            val numbChar = period[1]
            val num = numbChar.digitToInt()

            val unit = period[2].toString()
            if (TextUtils.equals("D", unit)) {
                result = if (num > 1) {
                    "$num ${context.getString(R.string.text_inapp_day)}"
                } else {
                    context.getString(R.string.text_inapp_days)
                }
            } else if (TextUtils.equals("W", unit)) {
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
        if (this@BillingManager.inAppProductIdList.isNotEmpty()) {
            val paramsList = buildList {
                for (productId in this@BillingManager.inAppProductIdList) {
                    val productBuilder = xi()
                    productBuilder.d = "inapp"
                    productBuilder.a = productId
                    add(productBuilder.c())
                }
            }

            val productParamsBuilder = yh1(null as k0?)
            productParamsBuilder.B(paramsList)

            val queryParams = t03(productParamsBuilder)

            this@BillingManager.billingClient.b(
                queryParams
            ) { billingResult, list ->
                onProductDetailsResponse(billingResult, ArrayList(list))
            }
        }

        if (this@BillingManager.subsProductIdList.isNotEmpty()) {
            val subsParamsList = buildList {
                for (productId in this@BillingManager.subsProductIdList) {
                    val productBuilder = xi()
                    productBuilder.d = "subs"
                    productBuilder.a = productId
                    add(productBuilder.c())
                }
            }

            val productParamsBuilder = yh1(null as k0?)
            productParamsBuilder.B(subsParamsList)

            val queryParams = t03(productParamsBuilder)

            this@BillingManager.billingClient.b(
                queryParams
            ) { billingResult, list ->
                onProductDetailsResponse(billingResult, ArrayList(list))
            }
        }
    }
}
