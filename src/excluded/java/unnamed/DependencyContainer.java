/*
 * Wires a graph of providers in its constructor from two inputs: shared providers taken from the
 * AppComponent, and factories built around the EngineModule. Locals such as tag, scheduler,
 * activityManager and clientProvider are created once and passed to several fields, so those
 * fields share the same instances. Each public field is final and set once. The order of steps
 * matters only because later fields reuse locals built for earlier ones.
 */
package unnamed;

public final class DependencyContainer {

    public final AppComponent environment;
    public final EngineModule engine;

    public final ServiceFactory2 localRepository;
    public final Provider2 lazyLoader;
    public final ServiceFactory2 cacheRepository;
    public final MultiFactory clientFactory;
    public final ServiceFactory3 taskRunner;
    public final ServiceFactory3 remoteRepository;
    public final SwitchingProvider sessionStore;

    public final SwitchingFactory dataMapper;

    public final ServiceFactory2 syncRepository;
    public final TemplateFactory requestHandler;
    public final Provider2 lazyPipeline;

    public DependencyContainer(AppComponent environment,
            EngineModule engine) {

        this.environment = environment;
        this.engine = engine;

        var configProvider = environment.configProvider;
        // lazyLoader uses only the environment's config provider and none of the locals built
        // below.
        lazyLoader = CachingProviders.of(new SwitchingFactory(configProvider, 14));
        // These engine-backed factories are shared: createPoolFactory and sessionFactory go into
        // several fields, while memoryCacheFactory goes only into cacheRepository.
        var createPoolFactory = new PoolFactoryProvider(engine);
        var memoryCacheFactory = new MemoryCacheProvider(engine);
        var sessionFactory = new SessionProvider(engine);
        var poolSpec = FileListing.poolSpec;
        var activityManager = environment.serviceFactory;
        var scheduler = environment.scopeProvider;
        var tag = ParameterChecks.tagProvider;

        // The trailing integer is a plain constructor argument. Fields of the same factory type,
        // such as cacheRepository and localRepository, differ in it and in the order of their
        // other arguments.
        cacheRepository = new ServiceFactory2(poolSpec,
                activityManager,
                scheduler,
                tag,
                createPoolFactory,
                memoryCacheFactory,
                sessionFactory,
                6);

        // clientProvider is shared by clientFactory, localRepository, remoteRepository,
        // syncRepository and requestHandler.
        var clientProvider = new ClientProvider(engine);
        var cleanerSpec = CleanerSpecs.spec;

        clientFactory = new MultiFactory(cleanerSpec,
                activityManager,
                clientProvider,
                tag,
                25);

        var consentManager = environment.contextProvider;

        localRepository = new ServiceFactory2(poolSpec,
                createPoolFactory,
                activityManager,
                consentManager,
                scheduler,
                tag,
                clientProvider,
                7);

        var injectorSpec = ResultChecks.injectorSpec;

        taskRunner = new ServiceFactory3(injectorSpec,
                tag,
                activityManager,
                28);

        var container = UiUtils.containerSpec;

        remoteRepository = new ServiceFactory3(container,
                tag,
                clientProvider,
                29);

        var qualifier = QualifierSpecs.qualifier;

        sessionStore = new SwitchingProvider(qualifier,
                scheduler,
                activityManager,
                0);

        dataMapper = new SwitchingFactory(tag, 8);

        var supplier = new EngineSupplier(engine);
        var extractor = DownloadRequestFactory.extractorSpec;

        syncRepository = new ServiceFactory2(consentManager,
                supplier,
                sessionFactory,
                extractor,
                tag,
                clientProvider,
                scheduler,
                8);

        var source = SourceSpecs.source;

        requestHandler = new TemplateFactory(clientProvider,
                source,
                consentManager,
                scheduler,
                tag,
                12);

        var provider = new IndexedEngineProvider(4, engine);

        var optimizer = CachingProviders.of(BroadcastRegistry.optimizerSpec);
        var masker = CachingProviders.of(DownloadRequestFactory.maskerSpec);
        var tracker = CachingProviders.of(AnimationTask.trackerSpec);
        var messagingRegistry = CachingProviders.of(Checks.messagingSpec);

        var builder = MapSupplier.defaultSize;
        // The stage map gets four entries, one per RequestStage value used here, and each value is
        // wrapped by CachingProviders.of before it is stored.
        var tracer = new MapSupplierBuilder(4);

        tracer.put(RequestStage.GMS_SIGNALS, optimizer);
        tracer.put(RequestStage.BUILD_URL, masker);
        tracer.put(RequestStage.HTTP, tracker);
        tracer.put(RequestStage.PRE_PROCESS, messagingRegistry);

        var logger = tracer.build();

        // adapter feeds the IndexedEngineProvider, activityManager, tag and the built stage map
        // into one MultiFactory, then wraps it.
        var adapter = CachingProviders.of(
                new MultiFactory(provider,
                        activityManager,
                        tag,
                        logger,
                        15));

        var eventType = ProviderList.defaultSize;
        var startPos = new ProviderSetBuilder(0, 1);

        // Only adapter is added to the set builder before build.
        startPos.addProvider(adapter);

        var monitor = startPos.build();

        var trace = new ImmutableSetProvider(monitor);

        // lazyPipeline ends the chain: the set provider is wrapped in ImmutableSetProvider,
        // combined with tag and the environment's scope provider (the same object as scheduler),
        // and wrapped once more.
        lazyPipeline = CachingProviders.of(
                new SwitchingProvider(tag,
                        environment.scopeProvider,
                        trace,
                        2));
    }
}
