/*
 * Builds one of many ad-request objects on each get() call, with the recipe chosen by the selector
 * fixed at construction. The three providers are read as positional inputs, sometimes through
 * get() and sometimes by casting a provider to a richer type and calling its own method. Branches
 * either construct a new object from those inputs, often adding the shared background executor,
 * pick one of two provided sources, return a listener set, or submit work and return its future.
 * get() holds no state of its own; only selector 10 changes shared state, a request counter.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class ServiceFactory3 implements AdViewMarker {
  /**
   * The providers are positional: what each must be depends on selector, and a provider of the
   * wrong type surfaces as a ClassCastException inside get().
   */
  public final ValueSupplier2 firstProvider;
  public final ValueSupplier2 secondProvider;
  public final ValueSupplier2 thirdProvider;

  /**
   * Values 0 to 28 pick their own case; any other value, including negatives, falls to the default
   * branch.
   */
  public final int selector;

  public ServiceFactory3(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider, int selector) {
    this.selector = selector;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: {
        // Selector 0 builds an NPA decision handler around the signal source from the second
        // provider.
        ClockSource clock = (ClockSource) this.firstProvider.get();
        NpaSignalSource signalSource = (NpaSignalSource) this.secondProvider.get();
        AdEventLogger logger = (AdEventLogger) this.thirdProvider.get();
        return new NpaDecisionHandler(signalSource);
      }
      case 1: {
        // Selector 1 creates a fresh executor on every call, unlike the shared background executor
        // used by other branches, and null-checks it before building the task.
        AdRequestInfo requestInfo = (AdRequestInfo) this.firstProvider.get();
        RequestParamsSource paramsSource = (RequestParamsSource) this.secondProvider.get();
        ExecutorConfig executor = ExecutorFactory.newExecutor();
        UiUtils.checkNotNull(executor);
        return new RequestSignalTask(requestInfo.requestFormat, paramsSource, executor);
      }
      case 2: {
        // Selectors 2, 4, 5 and 6 behave identically: a null JSON from the third provider yields
        // an empty set, otherwise a one-entry set pairing the listener with the background
        // executor.
        ListenerSource listenerSource = (ListenerSource) this.firstProvider.get();
        ExecutorConfig executor = ExecutorProvider.BACKGROUND;
        UiUtils.checkNotNull(executor);
        Set set;
        if ((JSONObject) this.thirdProvider.get() == null) {
          set = Collections.emptySet();
        } else {
          set = Collections.singleton(new ListenerEntry(listenerSource, executor));
        }
        UiUtils.checkNotNull(set);
        return set;
      }
      case 3: {
        // Selector 3 casts the first provider to VersionInfoProvider and asks it directly rather
        // than through get().
        VersionInfoParcel versionInfo = ((VersionInfoProvider) this.firstProvider).provideVersionInfo();
        JSONObject json = (JSONObject) this.secondProvider.get();
        String format = (String) this.thirdProvider.get();
        // The match is exact and case-sensitive, so "Native" or a null format gives false.
        boolean isNative = "native".equals(format);
        UtilityService utilities = ServiceRegistry.INSTANCE.utilities;
        // Each call draws a new random UUID, so two builds for the same format get different
        // request IDs.
        String requestId = UUID.randomUUID().toString();
        return new AdRequestInfo(requestId, versionInfo, format, json, isNative);
      }
      case 4: {
        ListenerSource listenerSource = (ListenerSource) this.firstProvider.get();
        ExecutorConfig executor = ExecutorProvider.BACKGROUND;
        UiUtils.checkNotNull(executor);
        Set set;
        if ((JSONObject) this.thirdProvider.get() == null) {
          set = Collections.emptySet();
        } else {
          set = Collections.singleton(new ListenerEntry(listenerSource, executor));
        }
        UiUtils.checkNotNull(set);
        return set;
      }
      case 5: {
        ListenerSource listenerSource = (ListenerSource) this.firstProvider.get();
        ExecutorConfig executor = ExecutorProvider.BACKGROUND;
        UiUtils.checkNotNull(executor);
        Set set;
        if ((JSONObject) this.thirdProvider.get() == null) {
          set = Collections.emptySet();
        } else {
          set = Collections.singleton(new ListenerEntry(listenerSource, executor));
        }
        UiUtils.checkNotNull(set);
        return set;
      }
      case 6: {
        ListenerSource listenerSource = (ListenerSource) this.firstProvider.get();
        ExecutorConfig executor = ExecutorProvider.BACKGROUND;
        UiUtils.checkNotNull(executor);
        Set set;
        if ((JSONObject) this.thirdProvider.get() == null) {
          set = Collections.emptySet();
        } else {
          set = Collections.singleton(new ListenerEntry(listenerSource, executor));
        }
        UiUtils.checkNotNull(set);
        return set;
      }
      case 7: {
        // Selector 7 fetches both adapter sources up front, then lets the config decide: null
        // extras choose the fallback, and any extras choose the primary.
        ConfigValue config = ((ConfigHolder2) this.firstProvider).provideConfig();
        AdapterSource primary = ((PrimaryAdapterProvider) this.secondProvider).get();
        AdapterSource fallback = ((FallbackAdapterProvider) this.thirdProvider).get();
        return config.getExtras() == null ? fallback : primary;
      }
      case 8: {
        boolean flag = ((FlagProvider) this.firstProvider).provideFlag();
        Object alternate = ((AlternateSourceProvider) this.secondProvider).get();
        ResponseSource response = ((ResponseSourceProvider) this.thirdProvider).get();
        // A true flag returns the alternate source and a false flag returns the response source;
        // both are fetched either way.
        return true != flag ? response : alternate;
      }
      case 9: {
        // Selector 9 joins the dispatcher with the impression and click trackers into one handler.
        EventDispatcher dispatcher = ((EventDispatcherProvider) this.firstProvider).provideDispatcher();
        ImpressionTracker impressionTracker = (ImpressionTracker) this.secondProvider.get();
        ClickTracker clickTracker = (ClickTracker) this.thirdProvider.get();
        return new EventHandler(dispatcher, impressionTracker, clickTracker);
      }
      case 10: {
        // Selector 10 keeps the counter in the holder, so trackers built from the same holder draw
        // numbers from one sequence.
        ClockSource clock = (ClockSource) this.firstProvider.get();
        RequestCounterHolder counterHolder = ((CounterProvider) this.secondProvider).get();
        String adUnitId = ((ConfigHolder2) this.thirdProvider).provideConfig().adUnitId;
        RequestCounter counter = counterHolder.counter;
        String requestNumber;
        // Hands out the current number and advances the counter atomically.
        synchronized (counter) {
          // With next at 41, the tracker gets "41", next becomes 42 and last records "41";
          // BigInteger keeps the count from overflowing.
          requestNumber = counter.next.toString();
          counter.next = counter.next.add(BigInteger.ONE);
          counter.last = requestNumber;
        }
        return new RequestTracker(clock, counterHolder, requestNumber, adUnitId);
      }
      case 11: {
        // Selector 11 bundles the context, version info and config into one descriptor.
        Context context = (Context) this.firstProvider.get();
        VersionInfoParcel versionInfo = ((VersionInfoProvider) this.secondProvider).provideVersionInfo();
        ConfigValue config = ((ConfigHolder2) this.thirdProvider).provideConfig();
        return new AdContextInfo(context, versionInfo, config);
      }
      case 12: {
        final Context context = (Context) this.firstProvider.get();
        // Selector 12 builds the forwarder from the dispatcher that the second provider supplies.
        final EventDispatcher dispatcher = ((EventDispatcherProvider) this.secondProvider).provideDispatcher();
        return new EventForwarder(dispatcher);
      }
      case 13: {
        final Context context = (Context) this.firstProvider.get();
        // Selector 13 needs the second provider to be a ProviderList that supplies the listener
        // set.
        final Set set = ((ProviderList) this.secondProvider).get();
        final EventDispatcher dispatcher = ((EventDispatcherProvider) this.thirdProvider).provideDispatcher();
        return new ListenerRegistry(context, set, dispatcher);
      }
      case 14: {
        // Selector 14 builds a load task that runs on the shared background executor.
        LoadRequester requester = (LoadRequester) this.firstProvider.get();
        ClockSource clock = (ClockSource) this.secondProvider.get();
        ExecutorConfig executor = ExecutorProvider.BACKGROUND;
        UiUtils.checkNotNull(executor);
        return new LoadTask(requester, clock, executor);
      }
      case 15: {
        // Selectors 15 and 16 read the tag from the cache store's held value as a String; they
        // differ only in building a loader or a preloader.
        final String tag = (String) ((CacheStore) this.firstProvider).holder.value;
        final SlotConfig type = (SlotConfig) this.secondProvider.get();
        final SlotListener listener = ((SlotListenerProvider) this.thirdProvider).provideListener();
        return new SlotLoader(tag, type, listener);
      }
      case 16: {
        final String tag = (String) ((CacheStore) this.firstProvider).holder.value;
        final SlotConfig type = (SlotConfig) this.secondProvider.get();
        final SlotListener listener = ((SlotListenerProvider) this.thirdProvider).provideListener();
        return new SlotPreloader(tag, type, listener);
      }
      case 17: {
        // Selector 17 chooses by format type after a decrement: type 1 becomes 0 and selects the
        // first provider, while type 2 becomes 1 and selects the second, as does any larger type.
        int type = ((ConfigHolder2) this.thirdProvider).provideConfig().formatConfig.type;
        if (type == 0) {
          throw null;
        }
        return --type != 0 ? ((ResponseSourceProvider) this.secondProvider).get() : ((ResponseSourceProvider) this.firstProvider).get();
      }
      case 18: {
        // Selector 18 composes requests from the builder, a provider set and the clock.
        RequestBuilder builder = (RequestBuilder) this.firstProvider.get();
        Set set = ((ProviderList) this.secondProvider).get();
        ClockSource clock = (ClockSource) this.thirdProvider.get();
        return new RequestComposer(builder, set, clock);
      }
      case 19: {
        // Selector 19 passes the third provider's string straight to the reporter.
        final ReportSource reportSource = (ReportSource) this.firstProvider.get();
        final ConfigValue config = ((ConfigHolder2) this.secondProvider).provideConfig();
        final String value = (String) this.thirdProvider.get();
        return new Reporter(reportSource, config, value);
      }
      case 20: {
        PreferenceSource preferences = (PreferenceSource) this.firstProvider.get();
        Context context = ((ContextHolder2) this.secondProvider).provideContext();
        FutureExecutorService executor = ExecutorProvider.BACKGROUND;
        UiUtils.checkNotNull(executor);
        // Selector 20 returns a future rather than a value: a CallableTask in mode 5 over the
        // preferences and context runs on the background executor, and the future is null-checked
        // before it is returned.
        FutureResult result = executor.submitCallable(new CallableTask(5, preferences, context));
        UiUtils.checkNotNull(result);
        return result;
      }
      case 21: {
        Context context = (Context) this.firstProvider.get();
        // Selectors 21 to 23 build the same signal source class with kinds 0, 1 and 2; only 21
        // uses the shared background executor, while the other two take theirs from the third
        // provider.
        DeviceInfoSource deviceInfo = (DeviceInfoSource) this.secondProvider.get();
        ExecutorConfig executor = ExecutorProvider.BACKGROUND;
        UiUtils.checkNotNull(executor);
        return new ContextSignalSource(context, deviceInfo, executor, 0);
      }
      case 22: {
        Context context = (Context) this.firstProvider.get();
        NetworkInfoSource networkInfo = (NetworkInfoSource) this.secondProvider.get();
        Executor executor = (Executor) this.thirdProvider.get();
        return new ContextSignalSource(context, networkInfo, executor, 1);
      }
      case 23: {
        Context context = (Context) this.firstProvider.get();
        AppInfoSource appInfo = (AppInfoSource) this.secondProvider.get();
        Executor executor = (Executor) this.thirdProvider.get();
        return new ContextSignalSource(context, appInfo, executor, 2);
      }
      case 24: {
        final Context context = (Context) this.firstProvider.get();
        final AppInfoSource appInfo = (AppInfoSource) this.secondProvider.get();
        final VersionInfoParcel versionInfo = ((VersionInfoProvider) this.thirdProvider).provideVersionInfo();
        return new AppInfoSignal(context, appInfo, versionInfo);
      }
      case 25: {
        // Selectors 25 and 26 differ only in the storage signal kind passed, 0 or 1.
        Context context = (Context) this.firstProvider.get();
        Executor executor = (Executor) this.secondProvider.get();
        StorageInfo storageInfo = (StorageInfo) this.thirdProvider.get();
        return new StorageSignalSource(context, executor, storageInfo, 0);
      }
      case 26: {
        Context context = (Context) this.firstProvider.get();
        Executor executor = (Executor) this.secondProvider.get();
        StorageInfo storageInfo = (StorageInfo) this.thirdProvider.get();
        return new StorageSignalSource(context, executor, storageInfo, 1);
      }
      case 27: {
        // Selectors 27 and 28 and the default branch all build a TripleTask, in modes 2, 5 and 6,
        // each with the background executor as its second argument.
        FutureResult future = (FutureResult) this.firstProvider.get();
        ExecutorConfig executor = ExecutorProvider.BACKGROUND;
        UiUtils.checkNotNull(executor);
        // For selector 27, the third provider must yield a ScheduledExecutorService.
        ScheduledExecutorService service = (ScheduledExecutorService) this.thirdProvider.get();
        return new TripleTask((Object) future, (Object) executor, (Object) service, 2);
      }
      case 28: {
        // Selector 28 creates its network checker itself and takes the context from the third
        // provider.
        final NetworkChecker networkChecker = new NetworkChecker(19);
        final ExecutorConfig executorConfig = ExecutorProvider.BACKGROUND;
        UiUtils.checkNotNull(executorConfig);
        final Context context2 = ((ContextHolder2) this.thirdProvider).provideContext();
        return new TripleTask(networkChecker, executorConfig, context2, 5);
      }
      default: {
        // The default branch needs the third provider to be a StringSourceHolder, and it
        // null-checks the string it reads before use.
        AdConfig adConfig = new AdConfig(1);
        ExecutorConfig executor = ExecutorProvider.BACKGROUND;
        UiUtils.checkNotNull(executor);
        String value = ((StringSourceHolder) this.thirdProvider).source.getValue();
        UiUtils.checkNotNull(value);
        return new TripleTask(adConfig, executor, value, 6);
      }
    }
  }
}
