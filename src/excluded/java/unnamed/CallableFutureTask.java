/*
 * Runs a Callable as a RunnableTask and delivers its outcome to a CombinedTaskFuture; both future
 * fields hold the one future passed in. On success or failure, the future's task link is cleared
 * first and the value or failure is set after. isTargetDone reports whether that future is already
 * done.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallableFutureTask extends RunnableTask {
    public final CombinedTaskFuture resultFuture;
    public final CombinedTaskFuture pendingFuture;
    public final Executor executor;
    public final Callable callable;

    public CallableFutureTask(CombinedTaskFuture future, Callable callable, Executor executor) {
        super();
        this.resultFuture = future;
        this.pendingFuture = future;
        // getClass() throws NullPointerException when the executor is null, so construction fails
        // at once.
        executor.getClass();
        this.executor = executor;
        this.callable = callable;
    }

    @Override
    public final Object runTask() throws Exception {
        return this.callable.call();
    }

    @Override
    public final String describeTask() {
        return this.callable.toString();
    }

    @Override
    public final void onTaskFailed(Throwable th) {
        this.pendingFuture.task = null;
        // An ExecutionException is unwrapped to its cause. A CancellationException cancels the
        // future without interrupting it. Any other throwable is set as the failure unchanged.
        if (th instanceof ExecutionException) {
            this.pendingFuture.setFailure(th.getCause());
        } else if (th instanceof CancellationException) {
            this.pendingFuture.cancel(false);
        } else {
            this.pendingFuture.setFailure(th);
        }
    }

    @Override
    public final void onTaskSucceeded(Object obj) {
        this.pendingFuture.task = null;
        this.resultFuture.setResult(obj);
    }

    @Override
    public final boolean isTargetDone() {
        return this.pendingFuture.isDone();
    }
}
