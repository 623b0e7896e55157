/*
 * Produces a signal future in one of two modes, chosen by which constructor ran and kept in mode.
 * In mode 0 it returns an immediate result when a registry flag is off or the config is
 * restricted, and otherwise runs a callable on the executor. In mode 1 it runs a fetch on a
 * background executor, maps the result, bounds the whole chain with a timeout read from a flag and
 * replaces any Exception with a fallback result. The fields are typed Object because the two
 * constructors store different kinds of value in them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AsyncConfigFetcher implements Task4 {
    public final int mode;
    /**
     * Holds a BackgroundExecutor in mode 0 but a SignalSource in mode 1.
     */
    public final Object executor;
    public final ScheduledExecutorService scheduler;
    public final String tag;
    public final Context context;
    /**
     * Holds a ConfigValue in mode 0 and a BackgroundExecutor in mode 1; fetchConfig casts it to
     * match the mode.
     */
    public final Object config;
    /**
     * Holds a MobileAdsBootstrap in mode 0 and an AdConfig in mode 1.
     */
    public final Object handler;

    public AsyncConfigFetcher(BackgroundExecutor executor, ScheduledExecutorService scheduler, String tag, Context context, ConfigValue config, MobileAdsBootstrap handler) {
        this.mode = 0;
        this.executor = executor;
        this.scheduler = scheduler;
        this.tag = tag;
        this.context = context;
        this.config = config;
        this.handler = handler;
    }

    @Override
    public final int getId() {
        // Mode 0 reports 33; mode 1, and any other value of mode, reports 44.
        switch (this.mode) {
            case 0:
                return 33;
            default:
                return 44;
        }
    }

    @Override
    public final PendingResult fetchConfig() {
        PendingResult result;
        switch (this.mode) {
            case 0: {
                ConfigFlag fetchFlag = ConfigKeys.fetchEnabledFlag;
                // The flag value is unboxed, so the registry must hold a Boolean for this key or
                // the check throws NullPointerException.
                Boolean enabled = (Boolean) FlagRegistry.INSTANCE.values.get(fetchFlag);
                if (!enabled.booleanValue() || ((ConfigValue) this.config).restricted) {
                    // This path completes at once and never uses the executor.
                    SignalResult emptyResult = new SignalResult(null, 3);
                    result = FutureUtils.immediate(emptyResult);
                    return result;
                }
                TaskCallable callable = new TaskCallable(19, this);
                // The BackgroundExecutor stored in mode 0 must also be a ManagedExecutorService
                // for this cast to succeed.
                result = FutureUtils.submit(callable, (ManagedExecutorService) this.executor);
                return result;
            }
            default: {
                FetchCallable fetch = new FetchCallable(20, this);
                // In mode 1, config holds the BackgroundExecutor, and it runs both the fetch and
                // the mapping step.
                Executor fetchExecutor = (Executor) this.config;
                PendingResult submitted = FutureUtils.submit(fetch, fetchExecutor);
                ResultMapper mapper = new ResultMapper(14);
                Executor mapExecutor = (Executor) this.config;
                ChainableFuture chained = ChainableFuture.from(submitted);
                TransformedFuture transformed = FutureUtils.transform(chained, mapper, mapExecutor);
                ConfigFlag timeoutFlag = ConfigKeys.timeoutMillisFlag;
                // The timeout is looked up in the registry on every call, so a changed flag
                // applies from the next fetch on.
                Long timeout = (Long) FlagRegistry.INSTANCE.values.get(timeoutFlag);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // The timeout wraps the transformed future, so it covers the fetch and the mapping
                // together, and its timer runs on the shared scheduler.
                ChainableFuture timed = (ChainableFuture) FutureUtils.withTimeout(transformed, timeout, unit, this.scheduler);
                Class exceptionType = Exception.class;
                FallbackHandler fallback = new FallbackHandler(9, this);
                InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
                // Catching Exception handles a timeout and a failed fetch or mapping the same way,
                // through the fallback built with this fetcher.
                result = FutureUtils.catching(timed, exceptionType, fallback, inlineExecutor);
                return result;
            }
        }
    }

    /**
     * The mode 1 constructor takes its arguments in a different order from mode 0 and stores the
     * SignalSource in executor and the BackgroundExecutor in config.
     */
    public AsyncConfigFetcher(AdConfig adConfig, Context context, SignalSource executor, ScheduledExecutorService scheduler, BackgroundExecutor config, String tag) {
        this.mode = 1;
        this.handler = adConfig;
        this.context = context;
        this.executor = executor;
        this.scheduler = scheduler;
        this.config = config;
        this.tag = tag;
    }
}
