/*
 * Single-instance executor that runs each task at once on the calling thread. Any exception from
 * the task reaches the caller of execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum j21 implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
