/*
 * Builds a new two-level ApplicationContext on each get call. The inner one holds the background
 * and default executor configs and a task that wraps a context and a scheduled executor. The outer
 * one wraps the default config, the inner context and a dependency value. The integers 23 and 24
 * are passed on as given.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class DelegatingProviderFactory implements AdViewMarker {
    public final ValueSupplier2 moduleProvider;
    public final ValueSupplier2 dependencyProvider;

    public DelegatingProviderFactory(ExecutorFactoryProvider moduleProvider, DependencyProvider dependencyProvider) {
        this.moduleProvider = moduleProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        ExecutorConfig executorConfig = ExecutorProvider.defaultExecutor;
        // Both executor configs are checked for null before either is used in a constructor.
        UiUtils.checkNonNullProvides(executorConfig);

        ExecutorFactoryProvider module = (ExecutorFactoryProvider) moduleProvider;

        ExecutorConfig backgroundConfig = ExecutorProvider.backgroundExecutor;
        UiUtils.checkNonNullProvides(backgroundConfig);

        ExecutorConfig sharedConfig = executorConfig;

        // The casts require moduleProvider to be an ExecutorFactoryProvider whose factory is a
        // ContextExecutorFactory; any other type throws ClassCastException.
        ContextExecutorFactory factory = (ContextExecutorFactory) module.factory;
        Context context = ((ContextHolder2) factory.contextProvider).getContext();

        ValueSupplier2 executorProvider = ((ContextExecutorFactory) module.factory).executorProvider;
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) executorProvider.get();

        ExecutorConfig innerConfig = sharedConfig;
        ContextExecutorTask task = new ContextExecutorTask(context, scheduledExecutor, 1);
        ApplicationContext innerContext = new ApplicationContext(backgroundConfig, innerConfig, task, 23, 0);

        // The dependency is fetched once per get call and must be a FragmentTransitionState.
        Object dependency = dependencyProvider.get();
        FragmentTransitionState transitionState = (FragmentTransitionState) dependency;

        ExecutorConfig outerConfig = sharedConfig;
        return new ApplicationContext(outerConfig, innerContext, transitionState, 24, 0);
    }
}
