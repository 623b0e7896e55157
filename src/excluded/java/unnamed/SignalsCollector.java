/*
 * Gathers ad-request signals in parallel. collectSignals starts a CUI event and drops collectors
 * excluded by flags. It starts each remaining collector's future with a timing listener that
 * writes into a fresh Bundle, then combines all the futures into one ChainedFuture whose merge
 * step runs on the executor. lastStartTimeMs keeps the monotonic start time of the latest call.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalsCollector {
    public final Context context;
    public final Executor executor;
    public final Set signalCollectors;
    public final CuiReporter requestConfig;
    public final SignalLogger signalLogger;
    public long lastStartTimeMs;
    public int signalCount;

    public SignalsCollector(Context context, BackgroundExecutor executor, Set signalCollectors, CuiReporter requestConfig, SignalLogger signalLogger) {
        this.context = context;
        this.executor = executor;
        this.signalCollectors = signalCollectors;
        this.requestConfig = requestConfig;
        this.signalLogger = signalLogger;
        this.lastStartTimeMs = 0L;
        this.signalCount = 0;
    }

    public final ChainedFuture collectSignals(Bundle bundle, Object obj) {
        CuiEvent cuiEvent = CloseUtils.startCuiEvent(this.context, CuiName.CUI_NAME_ADREQUEST_SIGNALS);
        cuiEvent.start();
        List futures = new ArrayList(this.signalCollectors.size());
        List excludedIds = new ArrayList();
        BooleanFlag2 excludedIdsFlag = ConfigKeys.excludedSignalIds;
        BooleanFlag2 skipFlag = ConfigKeys.skipSignal44;
        // The flag holds a comma-separated id list matched as exact strings. "12,44" excludes ids
        // 12 and 44, but "12, 44" does not exclude 44, because of the space.
        if (!((String) Flags2.instance.values.get(excludedIdsFlag)).isEmpty()) {
            excludedIds = Arrays.asList(((String) Flags2.instance.values.get(excludedIdsFlag)).split(","));
        }
        AppGlobals2.instance.clock.getClass();
        this.lastStartTimeMs = SystemClock.elapsedRealtime();
        Bundle bundle2 = new Bundle();
        // The start time is stamped only when this flag is on and the caller passed a bundle. It
        // goes under the client start key when obj is a Bundle, and under the other start key
        // otherwise.
        if (((Boolean) Flags2.instance.values.get(ConfigKeys.logSignalsStartTime)).booleanValue() && bundle != null) {
            AppGlobals2.instance.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            if (obj instanceof Bundle) {
                bundle.putLong(SignalTimingKey.CLIENT_SIGNALS_START.key(), currentTimeMillis);
            } else {
                bundle.putLong(SignalTimingKey.GMS_SIGNALS_START.key(), currentTimeMillis);
            }
        }
        for (Task4 collector : (Set<Task4>) this.signalCollectors) {
            if (!excludedIds.contains(String.valueOf(collector.getSignalId()))) {
                // Signal 44 is skipped only while the skip flag is on.
                if (!((Boolean) Flags2.instance.values.get(skipFlag)).booleanValue() || collector.getSignalId() != 44) {
                    AppGlobals2.instance.clock.getClass();
                    // Each collector gets its own start time, so the listener can time it
                    // separately into bundle2.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    SignalFuture future = collector.collect();
                    future.addListener(new SignalTimingListener(this, elapsedRealtime, collector, bundle2), ExecutorProvider.callbackExecutor);
                    futures.add(future);
                }
            }
        }
        // SignalsMergeTask receives the futures list, obj, the caller's bundle and the timing
        // bundle, and is combined over a copy of all the started futures on this.executor.
        ChainedFuture result = new FutureAggregator(true, FutureList.copyOf(futures)).combine(new SignalsMergeTask(futures, obj, bundle, bundle2, 3), this.executor);
        if (CuiFlags.isEnabled()) {
            CloseUtils.attachCuiReporting(result, this.requestConfig, cuiEvent, false);
        }
        return result;
    }
}
