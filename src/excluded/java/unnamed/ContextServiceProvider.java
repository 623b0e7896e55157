/*
 * Factory that, on each create call, takes a Context from the supplier and builds a new
 * ContextWorker with the shared executor after a non-null check.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceProvider implements AdViewMarker {
    public final ValueSupplier2 contextProvider;

    public ContextServiceProvider(Provider2 contextProvide) {
        contextProvider = (ValueSupplier2) contextProvide;
    }

    @Override
    public final Object create() {
        Context context = (Context) contextProvider.get();
        ExecutorConfig executor = ExecutorProvider.INSTANCE;
        UiUtils.checkNonNullProvides(executor);
        return new ContextWorker(context, executor, 3);
    }
}
