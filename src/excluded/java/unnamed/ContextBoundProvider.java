/*
 * Builds a fresh ContextBoundValue on every get() call from the current outputs of two suppliers:
 * a Context and an AdRequestInfo.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements AdViewMarker {
    public final ValueSupplier2 contextProvider;
    public final ValueSupplier2 requestProvider;

    public ContextBoundProvider(FixedValueSupplier contextProvider, CachedValueSupplier requestProvider) {
        this.contextProvider = contextProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        AdRequestInfo request = (AdRequestInfo) requestProvider.get();
        // The leading 1 is a fixed tag passed with each value; a supplier yielding another type
        // fails at the casts above with ClassCastException.
        return new ContextBoundValue(1, context, request);
    }
}
