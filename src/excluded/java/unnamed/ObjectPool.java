/*
 * Keeps a deque of pending results, each made by submitting the same callable to the executor
 * config. take tops the deque up to at least one entry and then polls it. recycle pushes a result
 * back to the front, so it is reused before freshly submitted ones. All three methods synchronize
 * on the pool.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

public final class ObjectPool {

    public final Callable callable;
    public final LinkedBlockingDeque queue = new LinkedBlockingDeque();
    public final TaskSubmitter factory;

    public ObjectPool(JsEngineInitializer jsEngineInitializer, ExecutorConfig executorConfig) {
        this.callable = jsEngineInitializer;
        this.factory = executorConfig;
    }

    public final synchronized PendingResult take() {
        ensureCapacity(1);
        return (PendingResult) this.queue.poll();
    }

    public final synchronized void recycle(SettableResult settableResult) {
        this.queue.addFirst(settableResult);
    }

    public final synchronized void ensureCapacity(int count) {
        // Submits only the shortfall. With 2 queued, ensureCapacity(5) submits 3 tasks; a count at
        // or below the size submits none.
        count -= this.queue.size();
        for (int k = 0; k < count; k++) {
            LinkedBlockingDeque linkedblockingdeque = this.queue;
            TaskSubmitter submitter = this.factory;
            Callable callable = this.callable;
            // factory must be a FutureExecutorService, or this cast throws ClassCastException.
            linkedblockingdeque.add(((FutureExecutorService) submitter).submitCallable(callable));
        }
    }
}
