// Stand-in for Play Billing (AcknowledgePurchaseResponseListener); not the real SDK.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
