/*
 * Builds, in the constructor, a fixed graph of value sources for one session from the bindings of
 * an AppComponent, a ConfigComponent, a SessionModule and an EnvironmentModule. It wraps those
 * bindings in binding factories, groups many results into ProviderList sets, and turns the sets
 * into sources through Combiner. Each source takes only sources created above it, so the order of
 * statements is also the order of dependencies. createRuntime then calls get() on a subset of
 * these sources and on a few config and core sources, checks several session values with
 * NullChecks, and packs the results into a RuntimeBundle. Sources that later steps reuse are
 * public final fields, and one-off sources stay as constructor locals.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Component that wires the session-scoped bindings on top of {@link AppComponent} and
 * {@link ConfigComponent}, and assembles the {@link RuntimeBundle} from them.
 */
public final class AppComponent2 extends TypedMessage
{
    /**
     * Supplies the core bindings that most factories below read, such as context, clock,
     * preferences, storage, files, executorSource and cache; createRuntime also reads coreServices
     * and serviceBundle from it.
     */
    public final AppComponent coreModule;
    /**
     * Supplies the application context, remoteConfig, locale and the single and collection
     * bindings added to each ProviderList; createRuntime reads placement, observer and module
     * values from it.
     */
    public final ConfigComponent config;
    /**
     * Created here rather than passed in; in this class only threadBinding, which goes into the
     * plugin set, takes it.
     */
    public final ThreadPoolModule threadPool;
    /**
     * Feeds lifecycle, the PrefsCache, AssetStore and FileCache built in the constructor, and
     * createRuntime later reads state, root, placementId and details from it.
     */
    public final SessionModule session;
    /**
     * Shared by bridge, tokenHandler, environmentBinding, contextReport and every
     * SignalSupplierHolder; createRuntime reads its state and settings and calls collectHandlers
     * on it.
     */
    public final EnvironmentModule environment;
    /**
     * Read only by cacheBinding near the end of the constructor.
     */
    public final AdConfig cacheMemoizer;
    /**
     * Read only by sharedBinding, which then feeds cacheBinding and validators.
     */
    public final AdConfig sharedMemoizer;
    /**
     * Built directly from session and not passed through ScopedSources.cached; most factories in
     * the constructor take this one instance.
     */
    public final LifecycleSource lifecycle;
    public final ValueSource storage;
    public final ValueSource network;
    public final ValueSource database;
    /**
     * Not passed through ScopedSources.cached, so bridgeWrapper, documentRenderer, headerHolder
     * and imageHolder all take this same instance.
     */
    public final BridgeSource bridge;
    /**
     * Read by createRuntime as the PluginSet and also the root of pluginValues, which feeds
     * encoders.
     */
    public final ValueSource initialPlugins;
    /**
     * Paired with coreModule.preferences by several factories below, and read by createRuntime as
     * the DefaultSettings.
     */
    public final ValueSource defaultSettings;
    public final ValueSource userSettings;
    public final ValueSource errorReporter;
    public final ValueSource cryptoEngine;
    public final ValueSource documentRenderer;
    /**
     * Kept as a raw factory rather than a cached source, and added as a single entry to the
     * importer set.
     */
    public final PairBindingFactory rendererBinding;
    /**
     * Like rendererBinding, a raw factory added as a single entry to the importer set.
     */
    public final MergingFactory scheduler;
    /**
     * Feeds four Combiner mappings with differing trailing values: resourceIndex, resourceMapping,
     * resourceCleanup and resourceDecoding.
     */
    public final ValueSource resources;
    public final ValueSource resourceIndex;
    public final ValueSource headerHolder;
    public final ValueSource imageHolder;
    /**
     * Built from the handler set and used only as the first input of sessionCache.
     */
    public final ValueSource mediaHandlers;
    /**
     * createRuntime passes its value to environment.collectHandlers, and four
     * SignalSupplierHolders wrap it for the importer, cleanup, connection and context sets.
     */
    public final ValueSource sessionCache;
    /**
     * Read by createRuntime, which binds the TokenStore to the background executor, and wrapped by
     * tokenProvider for the importer set.
     */
    public final ValueSource tokenStore;
    /**
     * Feeds listeners and validators, so both depend on every entry of the importer set.
     */
    public final ValueSource importers;
    public final ValueSource trackingHandlers;
    public final ValueSource extensions;
    public final ValueSource loaders;
    public final ValueSource settingsHandlers;
    public final ValueSource trackers;
    public final ValueSource listeners;
    public final ValueSource sessionHandlers;
    public final ValueSource startupHandlers;
    public final ValueSource cleanupHandlers;
    /**
     * Read by createRuntime as the ConnectionManager and wrapped by connectionSignal and
     * connectionEncoder.
     */
    public final ValueSource connections;
    public final ValueSource decoders;
    public final ValueSource encoders;
    /**
     * The last field assigned, because its factory takes eighteen sources that are all built above
     * it.
     */
    public final ValueSource validators;

    /**
     * Every source field is assigned here in one pass; passing a collaborator that lacks any
     * member read below fails during construction rather than later in createRuntime.
     */
    public AppComponent2(AppComponent coreModule, ConfigComponent config, SessionModule session, EnvironmentModule environment)
    {
        super(1);
        this.coreModule = coreModule;
        this.config = config;
        // Each instance gets its own thread pool module and its own pair of memoizers; unlike the
        // modules passed in, none of these three is shared with other components.
        this.threadPool = new ThreadPoolModule(7);
        this.session = session;
        this.environment = environment;
        // The memoizers are assigned before the wiring starts because sharedBinding and
        // cacheBinding near the end read them through this.
        this.cacheMemoizer = new AdConfig(21);
        this.sharedMemoizer = new AdConfig(25);

        // Created first because storage, network and most later factories take lifecycle as an
        // input.
        lifecycle = new LifecycleSource(session);

        // Combines the application context, lifecycle and the core storage binding.
        storage = ScopedSources.cached(new TripleBindingFactory(config.applicationContext, lifecycle, coreModule.storageBinding, 12));

        // storageReport below wraps the same storage with another trailing value, so two separate
        // sources read this one storage source.
        final ValueSource storageEntry = ScopedSources.cached(new SingleBindingFactory(storage, 1));

        final ValueSource features = ScopedSources.cached(new WrappedBindingFactory(coreModule.featureSource, 13));

        // Derived only from lifecycle, and reused by networkClock and by every database wrapper
        // below.
        network = ScopedSources.cached(new WrappedBindingFactory(lifecycle, 14));

        // The shared dispatcher is also passed to resources further down.
        final DispatcherSource dispatcher = DefaultDispatchers.shared;

        // Feeds both contextNetwork and networkFeatures, so database reaches networkClock through
        // two paths.
        final ValueSource networkClock = ScopedSources.cached(new TripleBindingFactory(coreModule.clock, network, dispatcher, 3));

        final ValueSource contextNetwork = ScopedSources.cached(new PairBindingFactory(coreModule.context, networkClock, 5));

        final StaticSource closer = CloseUtils.shared;

        final ValueSource networkFeatures = ScopedSources.cached(new TripleBindingFactory(networkClock, features, closer, 1));

        // Takes five inputs in this order: features, contextNetwork, coreModule.preferences,
        // networkFeatures and coreModule.settings.
        database = ScopedSources.cached(new MultiBindingFactory(features, contextNetwork, coreModule.preferences, networkFeatures, coreModule.settings, 0));

        // The shared checks source is passed to most pair, triple and mapping factories below.
        final StaticSource checks = ArgChecks.shared;

        // One of four TripleBindingFactory wrappers over database, checks and network; the others,
        // with trailing values 2, 6 and 5, feed the handler, session and context sets.
        final ValueSource databasePlugins = ScopedSources.cached(new TripleBindingFactory(database, checks, network, 4));

        bridge = new BridgeSource(environment);

        final BridgeWrapper bridgeWrapper = new BridgeWrapper(bridge);

        // Added to the plugin set as a raw factory, not through ScopedSources.cached.
        final ThreadBindingFactory threadBinding = new ThreadBindingFactory(threadPool, bridgeWrapper, 2);

        final int setMarker = SetSource.marker;

        // Each ProviderList is sized by its single and collection contributions.
        final ProviderList pluginList = new ProviderList(2, 3);
        // For example, ProviderList(2, 3) matches the five calls here: two add calls
        // (storageEntry, threadBinding) and three addCollection calls (the two config plugin
        // bindings and databasePlugins).
        pluginList.addCollection(config.pluginBindings);
        pluginList.addCollection(config.extraPluginBindings);
        pluginList.add(storageEntry);
        pluginList.addCollection(databasePlugins);
        pluginList.add(threadBinding);
        // Uses scopedFromSet, while extensions, loaders, settingsHandlers, startupHandlers and
        // cleanupHandlers below use fromSet.
        initialPlugins = Combiner.scopedFromSet(pluginList.build(), 23);

        defaultSettings = ScopedSources.cached(SettingsSources.shared);

        // The same pair of defaultSettings and coreModule.preferences goes through
        // Combiner.fromPair four more times with trailing values 27, 20, 26 and 23, each building
        // a separate source for a different set.
        userSettings = Combiner.fromPair(defaultSettings, coreModule.preferences, 21);

        // The cache feeds documentRenderer and resources; the linkResolver feeds only
        // contentProvider.
        final var cache = new PrefsCache(session);

        final var linkResolver = new AssetStore(session);

        final ContextSource context = coreModule.context;

        // Used only as an input of cryptoEngine.
        final var eventBus = ScopedSources.cached(new ValueFactory(context, 25));

        errorReporter = ScopedSources.cached(ReporterSources.shared);

        // Takes the same context as resources below but other core inputs, and its result also
        // goes straight into validators.
        cryptoEngine = ScopedSources.cached(new RemoteDataFetcher(context,
                                                                  coreModule.network,
                                                                  eventBus,
                                                                  errorReporter,
                                                                  checks,
                                                                  coreModule.requests,
                                                                  coreModule.executorSource,
                                                                  0));

        // Built only to feed documentRenderer.
        final ValueSource contentProvider = ScopedSources.cached(new ProviderFactory(coreModule.storage,
                                                                                    coreModule.files,
                                                                                    lifecycle,
                                                                                    linkResolver,
                                                                                    cryptoEngine,
                                                                                    config.remoteConfig,
                                                                                    8));

        final EnvironmentBindingFactory environmentBinding = new EnvironmentBindingFactory(1, environment);

        // Takes thirteen inputs and is the base of six PairBindingFactory wrappers with checks,
        // with trailing values 14, 16, 13, 18, 17 and 15, one for each of the importer, handler,
        // tracking, extension, report and connection sets.
        documentRenderer =
                ScopedSources.cached(new EditorFactory(context,
                                                       coreModule.preferences,
                                                       coreModule.executorSource,
                                                       cache,
                                                       lifecycle,
                                                       config.editorOptions,
                                                       contentProvider,
                                                       environmentBinding,
                                                       bridge,
                                                       coreModule.cache,
                                                       config.editorState,
                                                       config.remoteConfig,
                                                       config.editorRegistry));

        rendererBinding = new PairBindingFactory(documentRenderer, checks, 14);

        // Exists only to feed scheduler.
        final ValueSource lifecycleObservers = ScopedSources.cached(new PairBindingFactory(lifecycle, coreModule.observers, 4));

        scheduler = new MergingFactory(lifecycleObservers, checks, 3);

        // Must exist before the four resource mappings below and takes the shared dispatcher set
        // up at the top.
        resources = ScopedSources.cached(new RemoteDataFetcher(context,
                                                               coreModule.zones,
                                                               coreModule.time,
                                                               cache,
                                                               lifecycle,
                                                               coreModule.storage,
                                                               dispatcher,
                                                               1));

        // Uses fromMapping; resourceCleanup and resourceDecoding below use scopedFromMapping over
        // the same resources.
        resourceIndex = Combiner.fromMapping(resources, checks, 1);

        final ValueSource settingsPairs = ScopedSources.cached(new PairBindingFactory(defaultSettings, coreModule.preferences, 24));

        final ValueSource settingsFormats = Combiner.fromPair(defaultSettings, coreModule.preferences, 27);

        // One collection (config.formatBindings) and one single (settingsFormats), matching the
        // sizes given.
        final ProviderList formatList = new ProviderList(1, 1);
        formatList.addCollection(config.formatBindings);
        formatList.add(settingsFormats);
        final SetSource formats = formatList.build();

        // Merges the built format set with lifecycle; formatBinding then adds it to the handler
        // set.
        final ValueSource formatMerge = ScopedSources.cached(new MergingFactory(formats, lifecycle, 4));

        final PairBindingFactory formatBinding = new PairBindingFactory(formatMerge, checks, 9);

        final PairBindingFactory rendererHandler = new PairBindingFactory(documentRenderer, checks, 16);

        final ValueSource databaseHandlers = ScopedSources.cached(new TripleBindingFactory(database, checks, network, 2));

        // Built before imageHolder because imageHolder takes it as an input.
        headerHolder =
                ScopedSources.cached(new MultiFactory(coreModule.context, coreModule.clock, lifecycle, bridge, 17));

        // Passed to imageHolder and tokenStore.
        final DispatcherSource backgroundDispatcher = FallbackDispatchers.shared;

        imageHolder = ScopedSources.cached(new ProviderFactory(coreModule.context,
                                                               bridge,
                                                               lifecycle,
                                                               coreModule.clock,
                                                               backgroundDispatcher,
                                                               headerHolder,
                                                               2));

        // imageHolder is wrapped by three holders with trailing values 4, 5 and 6, which go to the
        // handler, report and session sets.
        final SignalSupplierHolder imageSignal = new SignalSupplierHolder(environment, imageHolder, 4);

        // Seven add calls and three addCollection calls follow, matching ProviderList(7, 3).
        final ProviderList handlerList = new ProviderList(7, 3);
        handlerList.add(config.handlerBinding);
        handlerList.add(config.extraHandlerBinding);
        handlerList.addCollection(config.handlerBindings);
        handlerList.addCollection(config.extraHandlerBindings);
        handlerList.add(resourceIndex);
        handlerList.add(settingsPairs);
        handlerList.add(formatBinding);
        handlerList.add(rendererHandler);
        handlerList.addCollection(databaseHandlers);
        handlerList.add(imageSignal);
        // Must be built before sessionCache, which takes it as its first input.
        mediaHandlers = Combiner.scopedFromSet(handlerList.build(), 22);

        final FileCache fileCache = new FileCache(session);

        // Also takes lifecycle, executorSource, checks and fileCache, so every handler set entry
        // is upstream of the value createRuntime collects handlers from.
        sessionCache = ScopedSources.cached(new MultiBindingFactory(mediaHandlers, lifecycle, coreModule.executorSource, checks, fileCache, 2));

        // Added to the importer set as a collection, not as a single entry.
        final SignalSupplierHolder sessionSignal = new SignalSupplierHolder(environment, sessionCache, 8);

        // uploadHandler and tokenHandler are used only by tokenStore.
        final UploadHandler uploadHandler = new UploadHandler(coreModule.context, config.locale);

        final TokenHandler tokenHandler = new TokenHandler(environment);

        tokenStore = ScopedSources.cached(new MultiBindingFactory(uploadHandler,
                                                                  coreModule.context,
                                                                  coreModule.scheduler,
                                                                  tokenHandler,
                                                                  backgroundDispatcher,
                                                                  3));

        // Built after tokenStore and added to the importer set as the last single entry.
        final CcProvider tokenProvider = new CcProvider(environment, tokenStore, checks, 2);

        // Six add calls and three addCollection calls follow, matching ProviderList(6, 3).
        final ProviderList importerList = new ProviderList(6, 3);
        importerList.add(config.observerBinding);
        importerList.addCollection(config.observerBindings);
        importerList.addCollection(config.extraObserverBindings);
        importerList.add(config.extraObserverBinding);
        importerList.add(userSettings);
        importerList.add(rendererBinding);
        importerList.add(scheduler);
        importerList.addCollection(sessionSignal);
        importerList.add(tokenProvider);
        importers = Combiner.scopedFromSet(importerList.build(), 24);

        final ValueSource resourceMapping = Combiner.fromMapping(resources, checks, 0);

        final ValueSource settingsPair = Combiner.fromPair(defaultSettings, coreModule.preferences, 20);

        // A cached pair of windows and locale, then a scoped mapping with checks; the tracking set
        // adds the result as a collection.
        final ValueSource windowMapping = Combiner.scopedFromMapping(ScopedSources.cached(new PairBindingFactory(coreModule.windows, config.locale, 19)), checks, 28);

        final PairBindingFactory rendererTracking = new PairBindingFactory(documentRenderer, checks, 13);

        // Five singles and three collections follow, matching ProviderList(5, 3).
        final ProviderList trackingList = new ProviderList(5, 3);
        trackingList.add(config.trackingBinding);
        trackingList.add(config.extraTrackingBinding);
        trackingList.addCollection(config.trackingBindings);
        trackingList.addCollection(config.extraTrackingBindings);
        trackingList.add(resourceMapping);
        trackingList.add(settingsPair);
        trackingList.addCollection(windowMapping);
        trackingList.add(rendererTracking);
        trackingHandlers = Combiner.scopedFromSet(trackingList.build(), 21);

        final PairBindingFactory rendererExtension = new PairBindingFactory(documentRenderer, checks, 18);

        final ProviderList extensionList = new ProviderList(1, 1);
        extensionList.addCollection(config.extensionBindings);
        extensionList.add(rendererExtension);
        // createRuntime reads this as the ExtensionSet passed into AdViewInfo.
        extensions = Combiner.fromSet(extensionList.build(), 5);

        // Merges lifecycle with coreModule.files; fileLoader pairs it with checks for the loader
        // set.
        final ValueSource fileMerge = ScopedSources.cached(new MergingFactory(lifecycle, coreModule.files, 5));

        final PairBindingFactory fileLoader = new PairBindingFactory(fileMerge, checks, 12);

        final ProviderList loaderList = new ProviderList(1, 1);
        loaderList.addCollection(config.loaderBindings);
        loaderList.add(fileLoader);
        loaders = Combiner.fromSet(loaderList.build(), 7);

        // settingsHandlers, built from this merge and the config bindings, is one of the
        // validators inputs.
        final ValueSource settingsMerge = ScopedSources.cached(new MergingFactory(defaultSettings, coreModule.preferences, 2));

        final ProviderList settingsList = new ProviderList(1, 1);
        settingsList.addCollection(config.settingsBindings);
        settingsList.add(settingsMerge);
        settingsHandlers = Combiner.fromSet(settingsList.build(), 6);

        final ValueSource storageReport = ScopedSources.cached(new SingleBindingFactory(storage, 2));

        final PairBindingFactory rendererReport = new PairBindingFactory(documentRenderer, checks, 17);

        final SignalSupplierHolder imageReport = new SignalSupplierHolder(environment, imageHolder, 5);

        // The same ContextBindingFactory class is used again for sharedBinding, there with
        // sharedMemoizer and jobBinding instead of environment and locale.
        final ContextBindingFactory contextReport = new ContextBindingFactory(environment,
                                                                              config.applicationContext,
                                                                              coreModule.clock,
                                                                              lifecycle,
                                                                              config.locale,
                                                                              2);

        // Eight add calls and four addCollection calls follow, matching ProviderList(8, 4).
        final ProviderList reportList = new ProviderList(8, 4);
        reportList.add(config.primaryReportBinding);
        reportList.addCollection(config.primaryReportBindings);
        reportList.add(config.secondaryReportBinding);
        reportList.add(config.tertiaryReportBinding);
        reportList.addCollection(config.secondaryReportBindings);
        reportList.addCollection(config.tertiaryReportBindings);
        reportList.addCollection(config.finalReportBindings);
        reportList.add(config.finalReportBinding);
        reportList.add(storageReport);
        reportList.add(rendererReport);
        reportList.add(imageReport);
        reportList.add(contextReport);
        // createRuntime reads this as the TrackerSet.
        trackers = Combiner.scopedFromSet(reportList.build(), 25);

        // Wraps importers, and listenerBinding adds it to the session set, so sessionHandlers and
        // encoders depend on importers through listeners; createRuntime reads it as the
        // ListenerRegistry.
        listeners = ScopedSources.cached(new WrappedBindingFactory(importers, 17));

        final SingleBindingFactory listenerBinding = new SingleBindingFactory(listeners, 0);

        final ValueSource sessionSettings = Combiner.fromPair(defaultSettings, coreModule.preferences, 26);

        final ValueSource databaseSession = ScopedSources.cached(new TripleBindingFactory(database, checks, network, 6));

        final SignalSupplierHolder imageSession = new SignalSupplierHolder(environment, imageHolder, 6);

        // Three singles and two collections follow, matching ProviderList(3, 2).
        final ProviderList sessionList = new ProviderList(3, 2);
        sessionList.addCollection(config.sessionBindings);
        sessionList.add(listenerBinding);
        sessionList.add(sessionSettings);
        sessionList.addCollection(databaseSession);
        sessionList.add(imageSession);
        sessionHandlers = Combiner.scopedFromSet(sessionList.build(), 28);

        // No single entries and one collection, so the startup set holds only what
        // config.startupBindings supplies.
        final ProviderList startupList = new ProviderList(0, 1);
        startupList.addCollection(config.startupBindings);
        startupHandlers = Combiner.fromSet(startupList.build(), 10);

        final ValueSource resourceCleanup = Combiner.scopedFromMapping(resources, checks, 29);

        final SignalSupplierHolder sessionCleanup = new SignalSupplierHolder(environment, sessionCache, 3);

        // One single (resourceCleanup) and one collection (sessionCleanup), matching
        // ProviderList(1, 1).
        final ProviderList cleanupList = new ProviderList(1, 1);
        cleanupList.add(resourceCleanup);
        cleanupList.addCollection(sessionCleanup);
        cleanupHandlers = Combiner.fromSet(cleanupList.build(), 0);

        final ValueSource connectionSettings = Combiner.fromPair(defaultSettings, coreModule.preferences, 23);

        final PairBindingFactory rendererConnection = new PairBindingFactory(documentRenderer, checks, 15);

        final SignalSupplierHolder sessionConnection = new SignalSupplierHolder(environment, sessionCache, 0);

        // Built before connectionSignal and connectionEncoder, which both wrap it.
        connections = ScopedSources.cached(new DualBindingFactory(coreModule.context, config.remoteConfig, 17));

        final SignalSupplierHolder connectionSignal = new SignalSupplierHolder(environment, connections, 1);

        // Three add calls and two addCollection calls follow, matching ProviderList(3, 2).
        final ProviderList connectionList = new ProviderList(3, 2);
        connectionList.addCollection(config.connectionBindings);
        connectionList.add(connectionSettings);
        connectionList.add(rendererConnection);
        connectionList.addCollection(sessionConnection);
        connectionList.add(connectionSignal);
        final SetSource connectionSet = connectionList.build();

        // The connection set reaches decoders only through this factory.
        final HandlerSetFactory handlerSetFactory = new HandlerSetFactory(connectionSet);

        final ValueSource resourceDecoding = Combiner.scopedFromMapping(resources, checks, 22);

        // One single and no collections: the decoder set holds only resourceDecoding.
        final ProviderList decoderList = new ProviderList(1, 0);
        decoderList.add(resourceDecoding);
        final SetSource decoderSet = decoderList.build();

        // Combines the connection handler factory, the decoder set, checks and the core executor
        // source.
        decoders = ScopedSources.cached(new MultiFactory(handlerSetFactory, decoderSet, checks, coreModule.executorSource, 6));

        // Chains two ValueFactory wrappers over initialPlugins; the outer one is added to the
        // encoder set as a collection.
        final ValueSource pluginValues = ScopedSources.cached(new ValueFactory(initialPlugins, 13));

        final ValueFactory pluginValueFactory = new ValueFactory(pluginValues, 11);

        final SignalSupplierHolder connectionEncoder = new SignalSupplierHolder(environment, connections, 2);

        final ProviderList encoderList = new ProviderList(1, 1);
        encoderList.addCollection(pluginValueFactory);
        encoderList.add(connectionEncoder);
        final ValueSource encoderSet = Combiner.fromSet(encoderList.build(), 4);

        // Merges sessionHandlers with the encoder set, so encoders depend on both the session set
        // and the plugin set.
        encoders = ScopedSources.cached(new MergingFactory(sessionHandlers, encoderSet, 6));

        final ValueSource databaseContext = ScopedSources.cached(new TripleBindingFactory(database, checks, network, 5));

        final SignalSupplierHolder sessionContext = new SignalSupplierHolder(environment, sessionCache, 9);

        // Three collections and no singles, matching ProviderList(0, 3).
        final ProviderList contextList = new ProviderList(0, 3);
        contextList.addCollection(config.contextBindings);
        contextList.addCollection(databaseContext);
        contextList.addCollection(sessionContext);
        final SetSource contextSet = contextList.build();

        final ValueSource contextBinding = ScopedSources.cached(new TripleBindingFactory(config.applicationContext, contextSet, lifecycle, 13));

        // Built before cacheBinding, which takes it as an input; both also go to validators.
        final ValueSource sharedBinding = ScopedSources.cached(new ContextBindingFactory(this.sharedMemoizer,
                                                                                        config.applicationContext,
                                                                                        coreModule.clock,
                                                                                        lifecycle,
                                                                                        coreModule.jobBinding,
                                                                                        1));

        final ValueSource cacheBinding = ScopedSources.cached(new CcProvider(this.cacheMemoizer, config.applicationContext, sharedBinding, 1));

        // Wraps coreModule.preferences rather than a source built in this constructor.
        final SignalSupplierHolder schedulerSignal = new SignalSupplierHolder(environment, coreModule.preferences, 10);

        final ProviderList schedulerList = new ProviderList(1, 1);
        schedulerList.addCollection(config.schedulerBindings);
        schedulerList.add(schedulerSignal);
        final ValueSource schedulerSet = Combiner.scopedFromSet(schedulerList.build(), 29);

        // The inputs are in a fixed order: tracking, importer and session sets first, then config,
        // core and local sources, and settingsHandlers, cryptoEngine and errorReporter last.
        validators = ScopedSources.cached(new AggregateFactory(
                trackingHandlers,
                importers,
                config.validationSource,
                sessionHandlers,
                config.policySource,
                coreModule.preferences,
                contextBinding,
                database,
                cacheBinding,
                sharedBinding,
                coreModule.cache,
                schedulerSet,
                coreModule.storage,
                coreModule.files,
                coreModule.time,
                settingsHandlers,
                cryptoEngine,
                errorReporter));
    }

    /**
     * Builds a new RuntimeBundle on each call from the values the sources give at that time, and
     * reads session and environment members directly. A get() result that is not of the cast type
     * throws ClassCastException before a bundle is made.
     */
    public final RuntimeBundle createRuntime()
    {
        final SessionModule session = this.session;
        // The session state is checked here and then passed unchanged as the first argument of
        // AdViewInfo.
        final SessionState state = session.state();
        NullChecks.checkProvided(state);
        // session.root is read and checked here for AdViewInfo, then read and checked again below
        // for PlacementInfo.
        final SessionRoot root = (SessionRoot) session.root;
        NullChecks.checkProvided(root);
        final PluginSet plugins = (PluginSet) initialPlugins.get();
        final TrackerSet trackerSet = (TrackerSet) trackers.get();
        final ConfigComponent config = this.config;
        // options come from config.module rather than from a source.
        final ConfigOptions options = config.module.options;
        final SessionRoot placementRoot = (SessionRoot) session.root;
        NullChecks.checkProvided(placementRoot);
        final String placementId = (String) session.placementId;
        final PlacementStore placementStore = (PlacementStore) config.placementStore.get();
        final SessionDetails details = session.details();
        final String placementName = (String) config.placementName.get();
        // Combines the root, the placement id, the placement store, the session details and the
        // placement name in that order.
        final PlacementInfo placement = new PlacementInfo(placementRoot, placementId, placementStore, details, placementName);
        final DefaultSettings settings = (DefaultSettings) defaultSettings.get();

        // Collects the config module observers, then adds configObserver bound to the main
        // executor, which is checked first.
        final FrozenSetBuilder observerBuilder = FrozenSet.builderWithCapacity(2);
        observerBuilder.addAll(config.module.observers);
        final ConfigObserver configObserver = (ConfigObserver) config.configObserver.get();
        final ExecutorHandle mainExecutor = ExecutorProvider.main;
        NullChecks.checkProvided(mainExecutor);
        observerBuilder.add(new ExecutorBinding(configObserver, mainExecutor));
        final FrozenSet observers = observerBuilder.build();
        // Wraps the frozen observer set for AdViewInfo.
        final SetObserver setObserver = new SetObserver(observers);

        final ExtensionSet extensionSet = (ExtensionSet) extensions.get();
        // Bundles nine values, including the plugin, tracker and extension sets read from the
        // sources built in the constructor.
        final AdViewInfo info = new AdViewInfo(state,
                                               root,
                                               plugins,
                                               trackerSet,
                                               options,
                                               placement,
                                               settings,
                                               setObserver,
                                               extensionSet);

        // context and environment state are passed to RuntimeBundle directly rather than through
        // AdViewInfo.
        final Context context = (Context) config.applicationContext.get();
        final EnvironmentModule environment = this.environment;
        final EnvironmentState environmentState = (EnvironmentState) environment.state;

        final FrozenSetBuilder handlerBuilder = FrozenSet.builderWithCapacity(3);
        // The environment collects handlers from the current sessionCache value, and the result is
        // checked before its entries are copied in.
        final Set handlers = environment.collectHandlers((HandlerSet) sessionCache.get());
        NullChecks.checkProvided(handlers);
        handlerBuilder.addAll(handlers);
        final TokenStore tokens = (TokenStore) tokenStore.get();
        // The TokenStore and the ConnectionManager are each bound to the same background executor
        // and join the collected handlers.
        final ExecutorHandle backgroundExecutor = ExecutorProvider.background;
        handlerBuilder.add(new ExecutorBinding(tokens, backgroundExecutor));
        final ConnectionManager connectionManager = (ConnectionManager) connections.get();
        handlerBuilder.add(new ExecutorBinding(connectionManager, backgroundExecutor));
        final FrozenSet handlerSet = handlerBuilder.build();
        // Wraps the frozen handler set as the observer set passed to RuntimeBundle.
        final ObserverSet observerSet = new ObserverSet(handlerSet);

        final EnvironmentSettings environmentSettings = (EnvironmentSettings) environment.settings;
        final ListenerRegistry listenerRegistry = (ListenerRegistry) listeners.get();
        final AppComponent coreModule = this.coreModule;
        final CoreServices coreServices = (CoreServices) coreModule.coreServices.get();
        final DecoderSet decoderSet = (DecoderSet) decoders.get();
        // Only the core field of the ServiceBundle value is kept.
        final CoreService coreService = ((ServiceBundle) coreModule.serviceBundle.get()).core;

        // Passes the nine values in a fixed order: AdViewInfo, context, environment state,
        // observers, environment settings, listeners, core services, decoders and core service.
        return new RuntimeBundle(info,
                                 context,
                                 environmentState,
                                 observerSet,
                                 environmentSettings,
                                 listenerRegistry,
                                 coreServices,
                                 decoderSet,
                                 coreService);
    }

}
