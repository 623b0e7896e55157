// Stand-in for Play Billing (BillingClient); not the real SDK.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers as for a user who paid nothing: no purchases; product details (placeholder prices) for
 * every id asked; a purchase flow ends USER_CANCELED. Queries, acknowledge and consume answer at
 * once on the calling thread; the connection and the end of a purchase flow are reported on the
 * main looper. Only a test may own a purchase, through {@link #testSetPurchases(String, List)}.
 */
public class BillingClient {
    private static final Map<String, List<Purchase>> OWNED = new HashMap<>();

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int connectionState = ConnectionState.DISCONNECTED;

    BillingClient(Builder builder) {
        this.listener = builder.listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    // ---- test hooks (tests only; the app never calls these) ----

    /** Tests only: the purchases the user owns of one product type ("inapp" or "subs"). */
    public static synchronized void testSetPurchases(String productType, List<Purchase> purchases) {
        OWNED.put(productType, new ArrayList<>(purchases));
    }

    /** Tests only: a purchased product with the given id, acknowledged or not. */
    public static Purchase testPurchase(String productId, boolean acknowledged) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "TEST." + productId);
            json.put("productId", productId);
            json.put("purchaseState", 0);
            json.put("purchaseTime", 0L);
            json.put("purchaseToken", "test-token-" + productId);
            json.put("acknowledged", acknowledged);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Tests only: back to a user who owns nothing. */
    public static synchronized void testReset() {
        OWNED.clear();
    }

    // ---- the client ----

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    /**
     * Unlike Play Billing, which binds to the Play Store service and can fail, this stub is
     * connected at once and always reports OK.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        connectionState = ConnectionState.CONNECTED;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    /**
     * The feature argument is ignored: every feature is reported unsupported, while the real
     * client answers per feature and device.
     */
    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!isReady()) {
            responseListener.onProductDetailsResponse(disconnected(), new ArrayList<ProductDetails>());
            return;
        }
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            // Details come back for every requested id; the real client leaves out ids it does not
            // know.
            list.add(new ProductDetails(product.getProductId(), product.getProductType()));
        }
        responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), list);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!isReady()) {
            responseListener.onQueryPurchasesResponse(disconnected(), new ArrayList<Purchase>());
            return;
        }
        List<Purchase> list;
        synchronized (BillingClient.class) {
            List<Purchase> owned = OWNED.get(params.getProductType());
            list = owned == null ? new ArrayList<Purchase>() : new ArrayList<>(owned);
        }
        responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), list);
    }

    /** The flow "launches", then ends with USER_CANCELED and no purchase (reported on the main looper). */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return disconnected();
        }
        final PurchasesUpdatedListener updated = listener;
        if (updated != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    updated.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
                }
            });
        }
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!isReady()) {
            responseListener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        boolean found = false;
        synchronized (BillingClient.class) {
            for (List<Purchase> list : OWNED.values()) {
                for (int i = 0; i < list.size(); i++) {
                    Purchase p = list.get(i);
                    if (params.getPurchaseToken().equals(p.getPurchaseToken())) {
                        try {
                            JSONObject json = new JSONObject(p.getOriginalJson());
                            json.put("acknowledged", true);
                            list.set(i, new Purchase(json.toString(), p.getSignature()));
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        found = true;
                    }
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(found ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned."));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        if (!isReady()) {
            responseListener.onConsumeResponse(disconnected(), params.getPurchaseToken());
            return;
        }
        boolean found = false;
        synchronized (BillingClient.class) {
            for (List<Purchase> list : OWNED.values()) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (params.getPurchaseToken().equals(list.get(i).getPurchaseToken())) {
                        list.remove(i);
                        found = true;
                    }
                }
            }
        }
        responseListener.onConsumeResponse(found ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned."), params.getPurchaseToken());
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.isOneTimeProductsEnabled()) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(this);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }
}
