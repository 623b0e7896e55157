/*
 * Holds one of several deferred jobs, chosen by a kind value fixed at construction. getTaskKind
 * reports a code for that kind, and execute starts the matching job. Most kinds hand a step
 * object, built with this task as its argument, to the source field used as an executor service.
 * Kinds 2 and 6 and the default branch compose futures instead, and each kind reads the three
 * fields in its own way.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask implements Task4 {
    public final int kind;
    public final Object source;
    public final Object context;
    public final Object scheduler;

    /**
     * The parameter order differs from the next constructor, so callers must match positions to
     * fields: here the scheduler comes first and the kind last.
     */
    public BackgroundTask(Object scheduler, ExecutorService source, Object context, int kind) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.source = source;
        this.context = context;
    }

    public BackgroundTask(Object source, Object context, Object scheduler, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.scheduler = scheduler;
    }

    /**
     * Fixes the kind at 4, so execute submits a step to the executor stored in source; the label
     * is kept in the scheduler field.
     */
    public BackgroundTask(Context context, String label, WorkerExecutor executor) {
        this.kind = 4;
        this.context = context;
        this.scheduler = label;
        this.source = executor;
    }

    @Override
    public final int getTaskKind() {
        // Kinds 0 to 7 each map to a fixed code; any other kind, negative ones included, falls to
        // the default and reports 49.
        switch (this.kind) {
            case 0: return 27;
            case 1: return 5;
            case 2: return 6;
            case 3: return 34;
            case 4: return 42;
            case 5: return 45;
            case 6: return 47;
            case 7: return 48;
            default: return 49;
        }
    }

    @Override
    public final ListenableFuture execute() {
        switch (this.kind) {
            case 0: {
                return ((BaseFutureExecutor) (FutureExecutorService) this.source).submitCallable(new AsyncStep(21, this));
            }
            case 1: {
                return ((BaseFutureExecutor) (FutureExecutorService) this.source).submitCallable(new AsyncStep(6, this));
            }
            // Maps the future held in source through FunctionMapper(14) on the executor in
            // context. If the TIMEOUT_MS flag is above 0, the result is bounded by that many
            // milliseconds on the scheduler; 0 or less adds no timeout. Any Throwable from the
            // chain, a timeout included, is then handled by FunctionMapper(15).
            case 2: {
                FunctionMapper mapper = new FunctionMapper(14);
                ListenableFuture input = (ListenableFuture) this.source;
                Executor executor = (Executor) this.context;
                ListenableFuture result = Futures.chain(input, mapper, executor);
                ConfigFlag timeoutFlag = ConfigKeys.TIMEOUT_MS;
                BooleanFlag2 flags = BooleanFlag2.INSTANCE;
                if (((Integer) flags.provider.get(timeoutFlag)).intValue() > 0) {
                    long timeoutMs = ((Integer) flags.provider.get(timeoutFlag)).intValue();
                    ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.scheduler;
                    result = Futures.withTimeout(result, timeoutMs, TimeUnit.MILLISECONDS, scheduledExecutor);
                }
                return Futures.catching(result, Throwable.class, new FunctionMapper(15), executor);
            }
            case 3: {
                return ((BaseFutureExecutor) (FutureExecutorService) this.source).submitCallable(new AsyncStep(23, this));
            }
            case 4: {
                return ((BaseFutureExecutor) (FutureExecutorService) this.source).submitCallable(new AsyncStep(28, this));
            }
            case 5: {
                return ((BaseFutureExecutor) (FutureExecutorService) this.source).submitCallable(new AsyncStep(29, this));
            }
            // Both inputs are immediate null futures whichever way ENABLE_FALLBACK reads, so they
            // are already done when aggregated and passed to a FutureCombiner on the shared
            // executor.
            case 6: {
                ResolvedFuture first = Futures.immediateFuture(null);
                ConfigFlag fallbackFlag = ConfigKeys.ENABLE_FALLBACK;
                if ((Boolean) BooleanFlag2.INSTANCE.provider.get(fallbackFlag)) {
                    first = Futures.immediateFuture(null);
                }
                ResolvedFuture second = Futures.immediateFuture(null);
                ListenableFuture[] futures = {first, second};
                return new FutureAggregator(true, FutureList.of(futures)).aggregate(new FutureCombiner(first, second, 1), ExecutorProvider.EXECUTOR);
            }
            case 7: {
                return ((BaseFutureExecutor) (FutureExecutorService) this.source).submitCallable(new AsyncResultStep(0, this));
            }
            // Any kind outside 0 to 7 lands here. An empty Bundle future is bounded by DELAY_MS
            // milliseconds, with source cast to a ScheduledExecutorService, and then transformed
            // by SetAdapter(15).
            default: {
                ResolvedFuture bundleFuture = Futures.immediateFuture(new Bundle());
                ConfigFlag delayFlag = ConfigKeys.DELAY_MS;
                return Futures.transform(Futures.withTimeout(bundleFuture, (Long) BooleanFlag2.INSTANCE.provider.get(delayFlag), TimeUnit.MILLISECONDS, (ScheduledExecutorService) this.source),
                        new SetAdapter(15), ExecutorProvider.EXECUTOR);
            }
        }
    }
}
