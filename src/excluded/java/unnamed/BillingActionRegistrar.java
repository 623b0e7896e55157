/*
 * Registers three billing broadcast actions as a side effect of interface initialisation.
 * REGISTERED is computed by calling registerActions, so the registration runs when the interface's
 * static fields are initialised rather than on a call.
 */
package unnamed;

public interface BillingActionRegistrar {
    int INIT_MARKER = initMarker();
    boolean REGISTERED = registerActions();

    static int initMarker() {
        return 0;
    }

    static boolean registerActions() {
        BillingBroadcastAction purchasesUpdated = BillingBroadcastAction.PURCHASES_UPDATED_ACTION;
        BillingBroadcastAction localPurchasesUpdated = BillingBroadcastAction.LOCAL_PURCHASES_UPDATED_ACTION;
        BillingBroadcastAction alternativeBilling = BillingBroadcastAction.ALTERNATIVE_BILLING_ACTION;
        BroadcastRegistry.register("com.android.vending.billing.PURCHASES_UPDATED", purchasesUpdated);
        BroadcastRegistry.register("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", localPurchasesUpdated);
        BroadcastRegistry.register("com.android.vending.billing.ALTERNATIVE_BILLING", alternativeBilling);
        // After the three single registrations, the same pairs go to EventDispatcher3 in one flat
        // array, alternating action string and value, with 3 as the first argument.
        EventDispatcher3.dispatch(3, new Object[]{
            "com.android.vending.billing.PURCHASES_UPDATED", purchasesUpdated,
            "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", localPurchasesUpdated,
            "com.android.vending.billing.ALTERNATIVE_BILLING", alternativeBilling
        }, null);
        return true;
    }
}
