/*
 * Builds an asynchronous signal for a request, but only when a config flag allows it; otherwise it
 * returns an already-failed future. When enabled, it checks API availability, may start a
 * background task that fills a callback, and turns that callback into a future. The future is then
 * transformed on the executor by AdIdSignalFunction mode 0 and bounded by a timeout, read from a
 * second flag, on the scheduler. Any failure is recovered by mode 1 of the same function.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Provides advertisement ID in the request.
 */
public final class AdIdSignalProvider implements SignalSource {
    public final AdConfig settings;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final boolean enabledA;
    public final boolean enabledB;

    public AdIdSignalProvider(
            AdConfig settings,
            Context context,
            ScheduledExecutorService scheduler, ExecutorConfig executor,
            int queryInfo,
            boolean includeAdId,
            boolean createLocalGmaSdk) {
        this.settings = settings;
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executor;
        this.enabledA = includeAdId;
        this.enabledB = createLocalGmaSdk;
    }

    @Override
    public final int getOrder() {
        return 40;
    }

    @Override
    public final FutureResult fetchAdIdSignal() {
        ConfigFlag condition = ConfigKeys.adIdSignalEnabled;
        FlagRegistry config = FlagRegistry.instance;
        // When the flag is false, no background work starts and callers get a failed future at
        // once.
        if (!(boolean) config.store.get(condition)) {
            return FutureUtils.immediateFailedFuture(new Exception("Did not ad Ad ID into query param."));
        }
        // Acts as a null check: getClass throws NullPointerException if settings is null.
        settings.getClass();
        HttpCacheCallback adIdResult = new HttpCacheCallback();
        UiThreadUtil uiThreadUtil = ClientRegistry.instance.uiThreadUtil;
        ApiAvailability apiAvailability = ApiAvailability.INSTANCE;
        Context context = this.context;
        int status = apiAvailability.getAvailabilityStatus(12451000, context);
        // Only statuses 0 and 2 start the fetch task; for other statuses nothing here fills
        // adIdResult, and the timeout below bounds the wait.
        if (status == 0 || status == 2) {
            ExecutorProvider.executor.execute(new AdIdFetchTask(context, adIdResult));
        }

        ChainedFuture adIdFuture = ChainedFuture.from(adIdResult);
        AdIdSignalFunction adIdFetchFunction = new AdIdSignalFunction(this, 0);
        Executor executor = this.executor;
        TransformedFuture bundleFuture =
                FutureUtils.transform(
                        adIdFuture,
                        adIdFetchFunction,
                        executor);

        ConfigFlag timeoutFlag = ConfigKeys.adIdSignalTimeoutMs;
        // The timeout is read from the flag store in milliseconds; the cast expects the stored
        // value to be a Long.
        long timeout = (long) config.store.get(timeoutFlag);
        ChainedFuture timedFuture =
                (ChainedFuture)
                        FutureUtils.withTimeout(
                                bundleFuture, timeout, TimeUnit.MILLISECONDS, scheduler);

        AdIdSignalFunction adIdFetchFallbackFunction = new AdIdSignalFunction(this, 1);
        // Catching Throwable sends every failure, including a timeout, to mode 1 of
        // AdIdSignalFunction, which runs on the same executor as the transform.
        return FutureUtils.catching(
                timedFuture, Throwable.class, adIdFetchFallbackFunction, executor);
    }
}
