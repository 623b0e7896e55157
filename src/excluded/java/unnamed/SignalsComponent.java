/*
 * Wires the providers used to build a ScheduledTaskCollector of signal tasks in one of two
 * variants fixed at construction: variant 0 from a SettingsSource and variant 1 from a
 * ConfigSource. Both constructors build the same four-entry SignalType map and a cached
 * MultiFactory client, but they store the resulting providers in different fields, so a field's
 * name does not say what it holds. createSignals switches on variant and casts requestParams to
 * the matching source type. It then builds either a single zero-delay task or a SignalSet of six
 * tasks plus six collectors drawn from the ConfigSource's request. In both variants the reporter
 * is the cached ContextFactory over fileStoreProvider.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzbwv;
import com.google.android.gms.internal.ads.zzbxu;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalsComponent {
    /**
     * createSignals reads clientLazy only in variant 0 and executorLazy only in variant 1, and
     * neither path reads delayMsLazy.
     */
    public final Provider2 clientLazy;
    public final Provider2 delayMsLazy;
    public final Provider2 executorLazy;
    // 0 when built from a SettingsSource, 1 when built from a ConfigSource
    public final int variant;
    public final AppComponent component;
    /**
     * Typed as RequestParams but always holds the source passed to one of the two constructors;
     * createSignals casts it back according to variant.
     */
    public final RequestParams requestParams;

    /**
     * Variant 0 constructor: executorLazy is an uncached InputProvider (mode 3) over the settings
     * source, delayMsLazy is a cached FactoryProvider over the client set, and clientLazy is the
     * cached ContextFactory that later serves as the reporter.
     */
    public SignalsComponent(AppComponent dependencies, SettingsSource remoteSource) {
        this.variant = 0;
        this.component = dependencies;
        this.requestParams = remoteSource;
        this.executorLazy = new InputProvider(3, remoteSource);
        Provider2 broadcastProviderLazy = Providers.cache(BroadcastRegistry.INSTANCE);
        Provider2 downloadRequestBuilderLazy = Providers.cache(DownloadRequestFactory.INSTANCE);
        Provider2 downloadTaskLazy = Providers.cache(AnimationTask.INSTANCE);
        Provider2 htmlBuilderLazy = Providers.cache(Checks.INSTANCE);
        int i = MapSupplier.DEFAULT_SIZE;
        // Maps the four signal types to cached providers of fixed singletons; the ConfigSource
        // constructor builds the same map.
        MapBuilder builder = new MapBuilder(4);
        builder.put(SignalType.GMS_SIGNALS, broadcastProviderLazy);
        builder.put(SignalType.BUILD_URL, downloadRequestBuilderLazy);
        builder.put(SignalType.HTTP, downloadTaskLazy);
        builder.put(SignalType.PRE_PROCESS, htmlBuilderLazy);
        MapSupplier publicKeysStringLazy = builder.build();
        ServiceFactory serviceFactory = dependencies.serviceFactory;
        Tag storageKeys = NullChecks.DEFAULT_TAG;
        // Reads this.executorLazy, so its assignment must stay above this line; the ConfigSource
        // constructor passes a separate InputProvider in mode 2 here instead.
        Provider2 clientLazy = Providers.cache(new MultiFactory(this.executorLazy, serviceFactory, storageKeys, publicKeysStringLazy, 15));
        int j = ProviderList.DEFAULT_SIZE;
        // A one-element provider list wrapped as a set provider, so the set holds only the
        // MultiFactory client.
        ListBuilder builder1 = new ListBuilder(0, 1);
        builder1.add(clientLazy);
        ProviderList p = builder1.build();
        ImmutableSetProvider clientsProvider = new ImmutableSetProvider(p);
        this.delayMsLazy = Providers.cache(new FactoryProvider(storageKeys, dependencies.scopeProvider, clientsProvider, 2));
        // The same ContextFactory(fileStoreProvider, 14) that the ConfigSource constructor stores
        // in executorLazy.
        this.clientLazy = Providers.cache(new ContextFactory(dependencies.fileStoreProvider, 14));
    }

    /**
     * Builds the collector for this component's variant and creates new task objects on each call;
     * any variant other than 0 takes the ConfigSource path, which only the second constructor
     * produces.
     */
    public final ScheduledTaskCollector createSignals() {
        int variant = this.variant;
        RequestParams requestParams = this.requestParams;
        AppComponent component = this.component;
        switch (variant) {
            case 0: {
                Context context = component.contextModule.context;
                UiUtils.checkNotNull(context);
                AdConfig config = new AdConfig(1);
                TaskExecutor executor = TaskExecutors.DEFAULT;
                UiUtils.checkNotNull(executor);
                // The cast holds because only the SettingsSource constructor sets variant 0.
                String requestKey = ((SettingsSource) requestParams).getRequestKey();
                UiUtils.checkNotNull(requestKey);
                SignalTask task = new SignalTask(config, executor, requestKey, 6);
                ScheduledExecutorService service = (ScheduledExecutorService) component.scopeProvider.get();
                SignalReporter reporter = (SignalReporter) this.clientLazy.get();
                ErrorLogger logger = (ErrorLogger) component.errorLoggerProvider.get();
                HashSet set = new HashSet<>();
                // The set carries just this one task, run with no delay on the service from
                // scopeProvider.
                set.add(new TimedSignalTask(task, 0L, service));
                return new ScheduledTaskCollector(context, executor, set, reporter, logger);
            }
            // Variant 1: the ConfigSource cast below relies on the second constructor having set
            // both variant and requestParams.
            default: {
                Context context = component.contextModule.context;
                UiUtils.checkNotNull(context);
                TaskExecutor executor = TaskExecutors.DEFAULT;
                UiUtils.checkNotNull(executor);
                ConfigSource source = (ConfigSource) requestParams;
                UiUtils.checkNotNull(source.getRequestKey());
                EmptySignalTask emptyTask = new EmptySignalTask(0);
                ValueProvider scopeProvider = component.scopeProvider;
                // scopeProvider is queried again for each timed or scheduled task below rather
                // than once.
                ScheduledExecutorService service = (ScheduledExecutorService) scopeProvider.get();
                TimedSignalTask emptyTimedTask = new TimedSignalTask(emptyTask, 0L, service);
                SignalFactory factory = new SignalFactory(23);
                ScheduledExecutorService service1 = (ScheduledExecutorService) scopeProvider.get();
                ContextModule contextModule = component.contextModule;
                Context context1 = contextModule.context;
                UiUtils.checkNotNull(context1);
                SignalTask delayedTask = new SignalTask(factory, service1, context1, 8);
                ScheduledExecutorService service2 = (ScheduledExecutorService) scopeProvider.get();
                ConfigFlag flag = ConfigFlags.SIGNAL_DELAY_MS;
                // Unboxing to long needs the flag to hold a Long; a null value would throw
                // NullPointerException here.
                long delayMs = (Long) ConfigRegistry.INSTANCE.store.get(flag);
                // The only task here with a configured delay; every other timed task starts after
                // 0 ms.
                TimedSignalTask delayedTimedTask = new TimedSignalTask(delayedTask, delayMs, service2);
                AdConfig config = new AdConfig(3);
                Context context2 = contextModule.context;
                UiUtils.checkNotNull(context2);
                ScheduledExecutorService service3 = (ScheduledExecutorService) scopeProvider.get();
                int apiLevel = source.getApiLevel();
                int kind = source.kind;
                boolean deviceFlag;
                // kind 0 reads from a zzbwv request and any other kind from a zzbxu request; the
                // same choice repeats for the second flag, the list, ms and the package info
                // below.
                switch (kind) {
                    case 0:
                        deviceFlag = ((zzbwv) source.request).S;
                        break;
                    default:
                        deviceFlag = ((zzbxu) source.request).V;
                        break;
                }
                boolean isGbid;
                switch (kind) {
                    case 0:
                        isGbid = ((zzbwv) source.request).R;
                        break;
                    default:
                        // For zzbxu requests this flag is looked up by the "is_gbid" key rather
                        // than read from a field.
                        isGbid = ((zzbxu) source.request).a.getBoolean("is_gbid");
                        break;
                }
                DeviceSignalTask deviceTask = new DeviceSignalTask(config, context2, service3, executor, apiLevel, deviceFlag, isGbid);
                ScheduledExecutorService service4 = (ScheduledExecutorService) scopeProvider.get();
                TimedSignalTask deviceTimedTask = new TimedSignalTask(deviceTask, 0L, service4);
                ExecutorSignalTask executorTask = new ExecutorSignalTask(executor, 3);
                ScheduledExecutorService service5 = (ScheduledExecutorService) scopeProvider.get();
                TimedSignalTask executorTimedTask = new TimedSignalTask(executorTask, 0L, service5);
                EmptySignalTask emptyTask1 = new EmptySignalTask(1);
                Context context3 = contextModule.context;
                UiUtils.checkNotNull(context3);
                String requestKey = source.getRequestKey();
                UiUtils.checkNotNull(requestKey);
                SignalTask keyTask = new SignalTask(context3, requestKey, executor);
                // Six collector slots, all filled below; slot 4 is the only one taken whole from
                // extraSignalProvider.
                SignalCollector[] collectors = new SignalCollector[6];
                SignalProcessor processor = new SignalProcessor(19);
                Context context4 = contextModule.context;
                UiUtils.checkNotNull(context4);
                collectors[0] = new SignalTask(processor, executor, context4, 5);
                SignalFactory factory1 = new SignalFactory(3);
                List list;
                switch (kind) {
                    case 0:
                        list = ((zzbwv) source.request).Q;
                        break;
                    default:
                        list = ((zzbxu) source.request).x;
                        break;
                }
                UiUtils.checkNotNull(list);
                collectors[1] = new SignalTask(factory1, executor, list, 7);
                AdConfig config1 = new AdConfig(3);
                String ms;
                switch (kind) {
                    case 0:
                        ms = ((zzbwv) source.request).r;
                        break;
                    default:
                        ms = ((zzbxu) source.request).a.getString("ms");
                        // A missing "ms" value becomes an empty string on this path, so the ms
                        // passed on from it is never null.
                        if (ms == null) {
                            ms = "";
                        }
                        break;
                }
                UiUtils.checkNotNull(ms);
                PackageInfo packageInfo;
                switch (kind) {
                    case 0:
                        packageInfo = ((zzbwv) source.request).g;
                        break;
                    default:
                        packageInfo = ((zzbxu) source.request).y;
                        break;
                }
                source.getApiLevel();
                collectors[2] = new PackageSignalTask(config1, executor, ms, packageInfo);
                AdConfig config2 = new AdConfig(3);
                source.getApiLevel();
                Context context5 = contextModule.context;
                UiUtils.checkNotNull(context5);
                ValueProvider idClientProvider = component.idClientProvider;
                IdClient idClient = (IdClient) idClientProvider.get();
                ScheduledExecutorService service6 = (ScheduledExecutorService) scopeProvider.get();
                String requestKey1 = source.getRequestKey();
                UiUtils.checkNotNull(requestKey1);
                collectors[3] = new IdSignalTask(config2, context5, idClient, service6, executor, requestKey1);
                collectors[4] = (SignalCollector) component.extraSignalProvider.get();
                String requestKey2 = source.getRequestKey();
                UiUtils.checkNotNull(requestKey2);
                SignalProcessor processor1 = new SignalProcessor(18);
                IdClient idClient1 = (IdClient) idClientProvider.get();
                ScheduledExecutorService service7 = (ScheduledExecutorService) scopeProvider.get();
                collectors[5] = new KeyedSignalTask(requestKey2, processor1, idClient1, service7, executor);
                // Six individual tasks followed by the six collectors form the task set that the
                // returned collector carries.
                SignalSet signals = SignalSet.of(emptyTimedTask, delayedTimedTask, deviceTimedTask, executorTimedTask, emptyTask1, keyTask, collectors);
                // In variant 1, executorLazy holds the ContextFactory over fileStoreProvider, the
                // same kind of reporter that variant 0 reads from clientLazy.
                SignalReporter reporter = (SignalReporter) this.executorLazy.get();
                ErrorLogger logger = (ErrorLogger) component.errorLoggerProvider.get();
                return new ScheduledTaskCollector(context, executor, signals, reporter, logger);
            }
        }
    }

    /**
     * Variant 1 constructor: executorLazy becomes the cached ContextFactory, delayMsLazy the
     * uncached set provider holding the client, and clientLazy the cached FactoryProvider built
     * over that set.
     */
    public SignalsComponent(AppComponent dependencies, ConfigSource configSource) {
        this.variant = 1;
        this.component = dependencies;
        this.requestParams = configSource;
        Provider2 executorProvider = dependencies.fileStoreProvider;
        this.executorLazy = Providers.cache(new ContextFactory(executorProvider, 14));
        InputProvider inputProvider = new InputProvider(2, configSource);
        Provider2 broadcastProviderLazy = Providers.cache(BroadcastRegistry.INSTANCE);
        Provider2 downloadRequestBuilderLazy = Providers.cache(DownloadRequestFactory.INSTANCE);
        Provider2 downloadTaskLazy = Providers.cache(AnimationTask.INSTANCE);
        Provider2 htmlBuilderLazy = Providers.cache(Checks.INSTANCE);
        int i = MapSupplier.DEFAULT_SIZE;
        MapBuilder builder = new MapBuilder(4);
        builder.put(SignalType.GMS_SIGNALS, broadcastProviderLazy);
        builder.put(SignalType.BUILD_URL, downloadRequestBuilderLazy);
        builder.put(SignalType.HTTP, downloadTaskLazy);
        builder.put(SignalType.PRE_PROCESS, htmlBuilderLazy);
        MapSupplier publicKeysStringLazy = builder.build();
        ServiceFactory serviceFactory = dependencies.serviceFactory;
        Tag storageKeys = NullChecks.DEFAULT_TAG;
        // Unlike the SettingsSource constructor, this passes the MultiFactory a local
        // InputProvider in mode 2 instead of a field.
        Provider2 clientLazy = Providers.cache(new MultiFactory(inputProvider, serviceFactory, storageKeys, publicKeysStringLazy, 15));
        int j = ProviderList.DEFAULT_SIZE;
        ListBuilder builder1 = new ListBuilder(0, 1);
        builder1.add(clientLazy);
        ProviderList p = builder1.build();
        this.delayMsLazy = new ImmutableSetProvider(p);
        // Reads delayMsLazy, so the assignment just above must come first.
        this.clientLazy = Providers.cache(new FactoryProvider(storageKeys, dependencies.scopeProvider, this.delayMsLazy, 2));
    }
}
