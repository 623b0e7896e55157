/*
 * Factory that builds a new BackgroundTask on each create call from the supplied API service
 * holder, the shared executor and a context read from the context holder.
 */
package unnamed;

import android.content.Context;

public final class DependencyServiceProvider implements AdViewMarker {
    public final ValueSupplier2 apiServiceProvider;
    public final ValueSupplier2 contextSource;

    public DependencyServiceProvider(Provider2 provider, ContextHolder2 contextHolder2) {
        apiServiceProvider = provider;
        this.contextSource = contextHolder2;
    }

    @Override
    public final Object create() {
        ApiServiceHolder apiServiceHolder = (ApiServiceHolder) apiServiceProvider.get();
        ExecutorConfig executor = ExecutorProvider.INSTANCE;
        UiUtils.checkNonNullProvides(executor);
        // The cast always holds because the constructor only accepts a ContextHolder2.
        Context context = ((ContextHolder2) contextSource).getContext();
        return new BackgroundTask(apiServiceHolder, executor, context, 3);
    }
}
