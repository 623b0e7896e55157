/*
 * Builds the topics signal, reported as type 56, as a future. getSignal passes a chain of gates:
 * the enabled flag, unexpired stored consent that allows personalization without an opt-out, a
 * request mode other than DISABLED when that check is on, minimum client and OS versions, and an
 * optional package allowlist. Only when every gate passes does it fetch topics and bound the fetch
 * with TOPICS_TIMEOUT_MS. It then maps a value with FunctionMapper and any Throwable with
 * ExceptionMapper on clock, and bounds the whole chain with the same timeout again. Any failed
 * gate returns an immediate TopicsSignal("", -1).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TopicsSignalProvider implements Task4 {
    public final TopicsStoreBase topicsStore;
    public final Context context;
    /**
     * Runs the transform and catching stages of getSignal; it does no timing.
     */
    public final ManagedExecutorService clock;
    public final ScheduledExecutorService scheduler;
    public final TopicsClient topicsClient;
    public final ConfigValue requestConfig;
    public final VersionInfoParcel versionInfo;

    public TopicsSignalProvider(TopicsStore topicsStore, Context context, ExecutorConfig clock, ScheduledExecutorService scheduler, TopicsClient topicsClient, ConfigValue requestConfig, VersionInfoParcel versionInfo) {
        this.topicsStore = topicsStore;
        this.context = context;
        this.clock = clock;
        this.scheduler = scheduler;
        this.topicsClient = topicsClient;
        this.requestConfig = requestConfig;
        this.versionInfo = versionInfo;
    }

    @Override
    public final int getSignalType() {
        return 56;
    }

    @Override
    public final PendingFuture getSignal() {
        Flags2Key topicsEnabledFlag = ConfigKeys.TOPICS_SIGNAL_ENABLED;
        Flags2 flags = Flags2.DEFAULT;
        // Every break out of this block skips to the empty-signal return below.
        checkConsent: {
            if ((Boolean) flags.values.get(topicsEnabledFlag)) {
                TopicsStore store = (TopicsStore) this.topicsStore;
                // load runs before the lock is taken; prefs and optedOut are then read under
                // store.lock.
                store.load();
                Object lock;
                lock = store.lock;
                int allowed;
                synchronized (lock) {
                    SharedPreferences prefs = store.prefs;
                    if (prefs == null) {
                        break checkConsent;
                    }
                    // A missing expiry key reads as 0, which is always before the current time, so
                    // absent consent counts as expired.
                    if (prefs.getLong("topics_consent_expiry_time_ms", 0L) < System.currentTimeMillis()) {
                        break checkConsent;
                    }
                    // Consent needs the stored flag to be true and optedOut to be false. The
                    // result is kept as 1 or 0 so it can be used after the lock is released.
                    allowed = store.prefs.getBoolean("is_topics_ad_personalization_allowed", false) && !store.optedOut ? 1 : 0;
                }
                if (allowed != 0) {
                    Flags2Key topicsSignalFilterFlag = ConfigKeys.TOPICS_CHECK_REQUEST_MODE;
                    if ((Boolean) flags.values.get(topicsSignalFilterFlag)) {
                        ConfigValue config = this.requestConfig;
                        int value = SignalMode.DISABLED.getValue();
                        // With the mode check on, a request whose mode equals SignalMode.DISABLED
                        // gets no signal.
                        if (config.settings.mode == value) {
                            break checkConsent;
                        }
                    }
                    int versionCode = this.versionInfo.g;
                    Flags2Key minVersionFlag = ConfigKeys.TOPICS_MIN_CLIENT_VERSION;
                    if (versionCode >= ((Integer) flags.values.get(minVersionFlag)).intValue()) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        Flags2Key minSdkFlag = ConfigKeys.TOPICS_MIN_OS_SDK_VERSION;
                        if (sdkInt >= ((Integer) flags.values.get(minSdkFlag)).intValue()) {
                            Flags2Key packageCheckFlag = ConfigKeys.TOPICS_PACKAGE_ALLOWLIST_ENABLED;
                            if ((Boolean) flags.values.get(packageCheckFlag)) {
                                Flags2Key packageListFlag = ConfigKeys.TOPICS_PACKAGE_ALLOWLIST;
                                String packageList = (String) flags.values.get(packageListFlag);
                                // Entries are matched exactly after splitting on commas. A list
                                // "a.b, c.d" therefore holds " c.d" with a leading space and does
                                // not admit c.d. An empty list admits no package.
                                if (TextUtils.isEmpty(packageList) || !Arrays.asList(packageList.split(",")).contains(context.getPackageName())) {
                                    break checkConsent;
                                }
                            }
                            PendingFuture timedFuture;
                            try {
                                PendingFuture topicsFuture = this.topicsClient.fetchTopics(false);
                                Flags2Key timeoutFlag = ConfigKeys.TOPICS_TIMEOUT_MS;
                                timedFuture = FutureUtils.withTimeout(topicsFuture, ((Integer) flags.values.get(timeoutFlag)).intValue(), TimeUnit.MILLISECONDS, this.scheduler);
                            } catch (Exception e) {
                                // A synchronous throw from fetchTopics becomes a failed future, so
                                // ExceptionMapper handles it like an asynchronous failure.
                                timedFuture = FutureUtils.immediateFailedFuture(e);
                            }
                            CatchingFuture catchingFuture = FutureUtils.catching(FutureUtils.transform(FutureWrapper.wrap(timedFuture), new FunctionMapper(17), clock), Throwable.class, new ExceptionMapper(17, this), clock);
                            Flags2Key timeoutKey = ConfigKeys.TOPICS_TIMEOUT_MS;
                            long timeoutMs = ((Integer) Flags2.DEFAULT.values.get(timeoutKey)).intValue();
                            ScheduledExecutorService executor = this.scheduler;
                            // This second timeout also covers the mapping stages, which the first
                            // timeout, on the fetch alone, does not.
                            return FutureUtils.withTimeout(catchingFuture, timeoutMs, TimeUnit.MILLISECONDS, executor);
                        }
                    }
                }
            }
        }
        // Any failed consent or config check yields an empty signal.
        return FutureUtils.immediateFuture(new TopicsSignal("", -1));
    }
}
