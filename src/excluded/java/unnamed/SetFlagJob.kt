/*
 * Emits false to the billing manager's reconnectPending flow.
 */
package unnamed

suspend fun BillingManager.setFlag() {
    reconnectPending.emit(false)
}
