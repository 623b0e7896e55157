/*
 * Collects a non-null receiver with a BillingFlowCollector and returns null for a null receiver.
 */
package unnamed

internal suspend fun Suspendable?.collectFlow(
    billingViewModel: BillingViewModel
): Unit? {
    if (this == null) {
        return null
    }
    collect(BillingFlowCollector(billingViewModel, 2))
    return Unit
}
