/*
 * On each get(), fetches a task from the wrapped Provider2 and returns it inside a new TaskWrapper
 * built with first argument 3.
 */
package unnamed;

public final class TaskProviderFactory implements AdViewMarker {
    public final ValueSupplier2 provider;

    public TaskProviderFactory(Provider2 eventBusProvider) {
        ValueSupplier2 provides = eventBusProvider;
        this.provider = provides;
    }

    @Override
    public final Object get() {
        Object task = provider.get();
        task = new TaskWrapper(3, (TaskSource)task);
        return task;
    }
}
