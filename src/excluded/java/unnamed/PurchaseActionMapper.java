/*
 * A shared int predicate that accepts exactly the codes for which a BillingBroadcastAction is
 * found and rejects every other code.
 */
package unnamed;

public final class PurchaseActionMapper implements IntPredicate
{
    public static final PurchaseActionMapper INSTANCE;
    
    static {
        INSTANCE = new PurchaseActionMapper();
    }
    
    @Override
    public final boolean test(final int n) {
        final BillingBroadcastAction unspecified = BillingBroadcastAction.BROADCAST_ACTION_UNSPECIFIED;
        BillingBroadcastAction billingBroadcastAction;
        // Codes map 0 to unspecified, 1 to purchases updated, 2 to local purchases updated and 3
        // to alternative billing; a code such as 4 or -1 leaves the action null, and test returns
        // false.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        billingBroadcastAction = null;
                    }
                    else {
                        billingBroadcastAction = BillingBroadcastAction.ALTERNATIVE_BILLING_ACTION;
                    }
                }
                else {
                    billingBroadcastAction = BillingBroadcastAction.LOCAL_PURCHASES_UPDATED_ACTION;
                }
            }
            else {
                billingBroadcastAction = BillingBroadcastAction.PURCHASES_UPDATED_ACTION;
            }
        }
        else {
            billingBroadcastAction = BillingBroadcastAction.BROADCAST_ACTION_UNSPECIFIED;
        }
        return billingBroadcastAction != null;
    }
}
