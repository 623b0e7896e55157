/*
 * Each get call builds a new kind-1 BackgroundTask from the shared worker executor, the first
 * supplier's config and the second supplier's renderer.
 */
package unnamed;

public final class CombinedSupplierTask implements AdViewMarker {
    public final ValueSupplier2 first;
    public final ValueSupplier2 second;

    public CombinedSupplierTask(BoundSupplier config, BoundSupplier services) {
        this.first = config;
        this.second = services;
    }

    @Override
    public final Object get() {
        WorkerExecutor backgroundExecutor = ExecutorProvider.EXECUTOR;
        // The executor is checked before either supplier is read.
        UiUtils.checkNonNullProvides(backgroundExecutor);
        AdConfig config = ((ConfigSupplier) this.first).getConfig();
        SharedFrameRenderer renderer = (SharedFrameRenderer) this.second.get();
        return new BackgroundTask(backgroundExecutor, config, renderer, 1);
    }
}
