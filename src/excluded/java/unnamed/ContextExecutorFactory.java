/*
 * Builds a new ContextScheduler on each create() call from the context and the scheduled executor
 * that its two providers return at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextExecutorFactory implements AdViewMarker {

    public final Provider2 contextProvider;
    public final Provider2 executorProvider;

    public ContextExecutorFactory(ContextHolder2 contextSupplier, ValueSupplier2 executorSupplier) {
        this.contextProvider = contextSupplier;
        this.executorProvider = executorSupplier;
    }

    @Override
    public final Object create() {
        // The cast holds because the constructor only accepts a ContextHolder2 for this final
        // field.
        Context context = ((ContextHolder2) contextProvider).getContext();
        Object executor = executorProvider.get();
        return new ContextScheduler(context, (ScheduledExecutorService) executor, 1);
    }
}
