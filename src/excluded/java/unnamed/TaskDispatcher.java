package unnamed;

import java.util.concurrent.Executor;

public final class TaskDispatcher {
    public TaskRequest lastRequest;
    public final Executor executor;
    public TaskSubscription subscription;
    public final TaskStore store;

    public TaskDispatcher(DefaultTaskStore store, Executor executor) {
        NullChecks.requireParam("executor", executor);
        this.store = store;
        this.executor = executor;
    }
}
