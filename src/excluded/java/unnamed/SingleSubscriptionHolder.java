/*
 * Lazily creates one pending future and registers result and failure listeners for it on the
 * client; later calls find the field already set and do nothing.
 */
package unnamed;

public final class SingleSubscriptionHolder {
    public final ClientHolder clientHolder;
    public FutureResult pendingSource;

    public SingleSubscriptionHolder(ClientHolder clientHolder) {
        this.clientHolder = clientHolder;
    }

    public final void ensureInitialized() {
        if (pendingSource != null) {
            return;
        }

        // Initialize the future if needed
        HttpCacheCallback future = new HttpCacheCallback();
        // The future is stored before the listeners are added.
        this.pendingSource = future;

        this.clientHolder.getClient()
                .addListeners(new ResultCallback(6, future), new FailureCallback(future));
    }
}
