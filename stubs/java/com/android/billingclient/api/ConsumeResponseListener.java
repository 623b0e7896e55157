// Stand-in for Play Billing (ConsumeResponseListener); not the real SDK.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
