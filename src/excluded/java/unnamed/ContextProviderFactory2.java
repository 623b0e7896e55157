/*
 * On each get(), builds a new ExecutorContextTask from the default ExecutorConfig and the Context
 * read from the wrapped ContextHolder2. The executor is first passed through
 * UiUtils.checkNonNullProvides.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory2 implements AdViewMarker {
    public final ValueSupplier2 provider;

    public ContextProviderFactory2(ContextHolder2 contextHolder) {
        ValueSupplier2 provides = contextHolder;
        provider = provides;
    }

    @Override
    public final Object get() {
        ExecutorConfig executorService = ExecutorProvider.DEFAULT;
        UiUtils.checkNonNullProvides(executorService);
        Context context = ((ContextHolder2) provider).getContext();
        return new ExecutorContextTask(executorService, context, 0);
    }
}
