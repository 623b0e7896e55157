/*
 * Base for the app's screens. onCreate inflates the subclass layout, binds the annotated views and
 * starts the billing connection, then calls initViews and initContent in that order. The
 * remove-ads product is tracked through billingClient callbacks. A purchase-update listener and a
 * connection callback that queries product details can each set the LSLA_REMOVE_ADS flag and call
 * the subclass's hideAds.
 */
package com.calmedor.photoframe.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import unnamed.ah;
import unnamed.bh;
import unnamed.ch;
import unnamed.dh;
import unnamed.FeatureFlags;
import unnamed.ug;
import unnamed.vg;
import unnamed.wg;
import unnamed.yg;

public abstract class BaseActivity extends AppCompatActivity {

    public wg billingClient;
    /**
     * Product ids to query; onCreate adds removeAdsSku to it.
     */
    public ArrayList<String> skuList = new ArrayList<>();
    public String removeAdsSku = "remove_ads";
    /**
     * Set only when the product details arrive and the purchase query finds no remove-ads
     * purchase.
     */
    public SkuDetails removeAdsDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes before initViews because subclasses use the bound fields there, and before
        // billing so that hideAds called from a callback finds its views.
        ButterKnife.bind(this);

        skuList.add(removeAdsSku);
        initBillingClient();

        initViews();
        initContent();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initContent();

    public abstract void hideAds();

    public final void initBillingClient() {
        wg.a builder = wg.d(this);
        builder.c(new bh() {
            @Override
            public void a(ah billingResult, List<Purchase> purchases) {
                // A non-null purchase list with result value 0 is passed item by item to
                // processPurchase. Otherwise a result value of 7 alone sets the flag and hides the
                // ads without inspecting any purchase.
                if (purchases != null && billingResult.a() == 0) {
                    for (Purchase purchase : purchases) {
                        processPurchase(purchase);
                    }
                } else if (billingResult.a() == 7) {
                    FeatureFlags.putBoolean("LSLA_REMOVE_ADS", true);
                    hideAds();
                }
            }
        });
        builder.b();
        billingClient = builder.a();
        // queryPurchases runs only when the connection callback reports result value 0; the other
        // callback method has an empty body.
        billingClient.g(new yg() {
            @Override
            public void a(ah billingResult) {
                if (billingResult.a() == 0) {
                    queryPurchases();
                }
            }

            @Override
            public void b() {
            }
        });
    }

    public final void processPurchase(Purchase purchase) {
        // Only purchases whose e() equals removeAdsSku and whose b() is 1 are handled; all others
        // are ignored.
        if (purchase.e().equals(removeAdsSku) && purchase.b() == 1) {
            // When f() is false, an acknowledgement built from c() is sent, and its callback only
            // logs on result value 0. Ads are hidden and the flag stored whether or not an
            // acknowledgement was sent.
            if (!purchase.f()) {
                ug.a paramsBuilder = ug.b();
                paramsBuilder.b(purchase.c());
                ug acknowledgePurchaseParams = paramsBuilder.a();
                billingClient.a(acknowledgePurchaseParams, new vg() {
                    @Override
                    public void a(ah billingResult) {
                        if (billingResult.a() == 0) {
                            Log.d("TAG", "Purchase Acknowledged");
                        }
                    }
                });
            }
            hideAds();
            FeatureFlags.putBoolean("LSLA_REMOVE_ADS", true);
        }
    }

    public final void queryPurchases() {
        // Runs only when billingClient.b() is true. The Runnable is run directly on the calling
        // thread, not posted anywhere.
        if (billingClient.b()) {
            Runnable queryToExecute = () -> {
                querySkuDetails();

            };
            queryToExecute.run();
        }
    }


    private void querySkuDetails() {
        ch.a params = ch.c();
        params.b(skuList);
        params.c("inapp");
        ch skuDetailsParams = params.a();
        billingClient.f(skuDetailsParams, new dh() {
            @Override
            public void a(ah billingResult, List<SkuDetails> list) {
                // For the remove-ads product, the list from billingClient.e("inapp") is scanned.
                // The first match sets the flag, hides the ads and stops the scan. Without a match
                // the details are stored in removeAdsDetails.
                if (list != null && billingResult.a() == 0) {
                    for (SkuDetails skuDetails : list) {
                        if (skuDetails.d().equals(removeAdsSku)) {
                            boolean hasActiveRemoveAdsPurchase = false;
                            List<Purchase> purchases = billingClient.e("inapp").a();
                            if (purchases != null && purchases.size() > 0) {
                                for (Purchase purchase : purchases) {
                                    if (purchase.e().equals(removeAdsSku)) {
                                        hasActiveRemoveAdsPurchase = true;
                                        FeatureFlags.putBoolean("LSLA_REMOVE_ADS", true);
                                        hideAds();
                                        break;
                                    }
                                }
                            }
                            if (!hasActiveRemoveAdsPurchase) {
                                removeAdsDetails = skuDetails;

                            }
                        }
                    }
                }
            }
        });
    }
}
