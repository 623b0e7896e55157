/*
 * Routes a LifecycleListener's success and failure callbacks by mode. Modes 0 and 1 complete the
 * CompletableFuture held in target. Any other mode re-posts the callback as a CallbackTask on the
 * executor held by executorHolder, to be delivered to target as a LifecycleListener. Mode 0
 * unwraps the body of a successful result; mode 1 completes with the result object itself.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class ForwardingCallback implements LifecycleListener {
    public final Object target;
    public final Object executorHolder;
    public final int mode;

    public ForwardingCallback(final int mode, final Object executorHolder, final Object target) {
        this.mode = mode;
        this.executorHolder = executorHolder;
        this.target = target;
    }

    @Override
    public final void onSuccess(final AdLoadCall adLoadCall, final AdLoadResult adLoadResult) {
        switch (mode) {
            case 0:
                final boolean isSuccess = adLoadResult.raw.successful;
                final CompletableFuture future = (CompletableFuture) target;
                // An unsuccessful raw result does not complete normally; the whole result is
                // wrapped in an exception and the future fails with it.
                if (isSuccess) {
                    CallbackUtils.complete(future, adLoadResult.body);
                } else {
                    CallbackUtils.completeExceptionally(future, new NoWhenBranchException(adLoadResult));
                }
                break;

            case 1:
                CallbackUtils.complete((CompletableFuture) target, adLoadResult);
                break;

            default: {
                // Re-posts the result on the holder's executor
                Executor executor = ((ExecutorHolder) executorHolder).executor;
                // The target is not called on this thread; it receives the result only when the
                // holder's executor runs the task.
                executor.execute(new CallbackTask(this,
                        (LifecycleListener) target, adLoadResult, 13));
                break;
            }
        }
    }

    @Override
    public final void onFailure(final AdLoadCall adLoadCall, final Throwable t) {
        switch (mode) {
            case 0:
                // Both future modes fail the future with the throwable unchanged.
                CallbackUtils.fail((CompletableFuture) target, t);
                break;
            case 1:
                CallbackUtils.fail((CompletableFuture) target, t);
                break;

            default: {
                Executor executor = ((ExecutorHolder) executorHolder).executor;
                executor.execute(new CallbackTask(this,
                        (LifecycleListener) target, t, 14));
                break;
            }
        }
    }
}
