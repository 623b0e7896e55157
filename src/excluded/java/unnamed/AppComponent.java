/*
 * Builds the application's object graph. The constructor wires dependencies as providers, mostly
 * by wrapping a factory in CachedProvider.of, and stores each one in a public final field.
 * Factories take earlier providers as inputs, so the statement order in the constructor is a
 * dependency order. For example, sessionProvider takes appServiceProvider and apiClient, so both
 * must already exist. The static access methods hand single fields to other classes, and
 * getExecutor and getAppService call get on their providers. The component itself is fed back into
 * several factories through componentInstance and the two SubcomponentFactory instances.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Extends MobileAdsBootstrap and supplies its getExecutor and getAppService from executorProvider
 * and appServiceProvider.
 */
public final class AppComponent extends MobileAdsBootstrap {
   /**
    * Refers to this same component; like any field initializer, it is assigned before the
    * constructor body runs.
    */
   public final AppComponent self = this;
   public final AppModule appModule;
   /**
    * Every field below is final and assigned exactly once in the constructor, so each access
    * method returns the same object for the component's whole life.
    */
   public final ValueProvider executorProvider;
   public final ValueProvider configProvider;
   public final ValueProvider loggerProvider;
   public final ValueProvider dependencyProvider;
   public final ContextFactory contextFactory;
   public final ValueProvider parserProvider;
   public final ValueProvider repositoryProvider;
   public final ResourcesFactory resourcesFactory;
   public final ValueProvider pageRepositoryProvider;
   public final ValueProvider dispatcherProvider;
   public final ValueProvider apiProvider;
   public final ValueProvider clientProvider;
   public final ValueProvider preferencesProvider;
   public final ValueProvider appServiceProvider;
   public final ValueProvider sessionProvider;
   public final ValueProvider holderProvider;
   public final ValueProvider schedulerProvider;
   public final ValueProvider loaderProvider;
   public final StringsFactory stringsFactory;
   public final ValueProvider editorProvider;
   public final ValueProvider storeProvider;
   public final ValueProvider requestProvider;
   public final ValueProvider viewModelProvider;
   public final InstanceProvider componentInstance;
   public final ValueProvider applicationProvider;
   public final ValueProvider applicationWrapperProvider;
   public final ComponentFactory defaultComponentFactory;
   public final ValueProvider cacheProvider;
   public final ValueProvider syncProvider;
   public final ValueProvider stateProvider;
   public final ValueProvider settingsProvider;
   public final ValueProvider previewProvider;
   public final ValueProvider dialogProvider;
   public final ValueProvider uploadProvider;
   public final ValueProvider flowProvider;
   public final ValueProvider menuProvider;
   public final ValueProvider navigationProvider;
   public final RouterFactory routerFactory;
   public final ValueProvider gateProvider;
   public final AdapterFactory adapterFactory;
   public final ValueProvider themeProvider;
   public final ValueProvider trackerProvider;
   public final ValueProvider analyticsProvider;
   public final ValueProvider stageProvider;
   public final ValueProvider retryProvider;
   public final ValueProvider fileStoreProvider;
   public final ValueProvider billingProvider;
   public final BridgeFactory bridgeFactory;
   public final ValueProvider listingProvider;
   public final ComponentFactory secondaryComponentFactory;
   public final ValueProvider idProvider;
   public final ListenerFactory listenerFactory;
   public final BinderFactory binderFactory;
   public final ValueProvider processorProvider;
   public final SubcomponentFactory firstSubcomponentFactory;
   public final SubcomponentFactory secondSubcomponentFactory;
   public final ComponentFactory tertiaryComponentFactory;
   public final ValueProvider clientConfigProvider;
   public final ComponentFactory quaternaryComponentFactory;
   public final ConfigDependencyFactory configDependencyFactory;
   public final ValueProvider timeProvider;
   public final ValueProvider localeProvider;
   public final ValueProvider wrapperProvider;
   public final ValueProvider historyProvider;
   public final ValueProvider stickerProvider;

   /**
    * appModule backs the context, resources, network and status factories and every ModuleFactory.
    * stateDependency feeds only dependencyProvider, appHolder only holderProvider, and
    * clientDependency only clientConfigProvider.
    */
   public AppComponent(AppModule appModule, ComponentDependency clientDependency, AppHolder appHolder, ComponentDependency stateDependency) {
      this.appModule = appModule;
      // Statement order matters: each factory captures the providers passed to it, so a provider
      // must be created before any line that passes it along. Moving a line above its inputs would
      // hand a still-null field to the factory.
      executorProvider = CachedProvider.of(ExecutorFactories.executor);
      ValueProvider sharedConfig = CachedProvider.of(CoreFactories.config);
      // sharedConfig exists only as a local; configProvider wraps it again through IndexedFactory
      // and is the only path the rest of the graph has to it.
      this.configProvider = CachedProvider.of(new IndexedFactory(sharedConfig, 12));
      this.loggerProvider = CachedProvider.of(Checks.loggerFactory);
      this.dependencyProvider = CachedProvider.of(new ValueFactory(5, stateDependency));
      this.contextFactory = new ContextFactory(appModule);
      // contextBound is not kept in a field; it feeds repositoryProvider and viewModelProvider.
      ContextBoundFactory contextBound = new ContextBoundFactory(this.contextFactory);
      this.parserProvider = CachedProvider.of(ParserFactories.parser);
      this.repositoryProvider = CachedProvider.of(new MergeFactory(contextBound, this.parserProvider, 15));
      this.resourcesFactory = new ResourcesFactory(appModule);
      // pageRepositoryProvider takes repositoryProvider, so it has to follow it.
      this.pageRepositoryProvider = CachedProvider.of(new SingleArgFactory(this.repositoryProvider, 2));
      // defaultFactory is one shared instance; later code also reaches it as sharedFactory, which
      // is assigned inline on the schedulerProvider line, so both names refer to the same object.
      SharedFactory defaultFactory = ParamChecks.defaultFactory;
      this.dispatcherProvider = CachedProvider.of(new ProvidedFactory(defaultFactory, 27));
      NetworkFactory networkFactory = new NetworkFactory(appModule);
      // ModuleFactory is created five times from appModule, with indices 0 to 4. These give
      // navigationProvider, applicationProvider, apiProvider, the local moduleValue and
      // billingProvider, and only the index differs between those calls.
      apiProvider = CachedProvider.of(new ModuleFactory(appModule, 2));
      // The locals dependency, dispatcher, pageRepository, resources, client, repository, config
      // and context only copy field references. The Ref locals further down copy these again, so
      // all of them point at the same providers as the fields.
      ValueProvider dependency = this.dependencyProvider;
      ValueProvider moduleValue = CachedProvider.of(new ModuleFactory(appModule, 3));
      // lazyWrapper is built with LazyProvider rather than CachedProvider and is shared by
      // clientProvider, syncProvider and stateProvider, the last two reaching it through lazyRef.
      ValueProvider lazyWrapper = LazyProvider.of(new WrapperFactory(moduleValue, 2));
      ContextResourcesFactory contextResources = new ContextResourcesFactory(this.contextFactory, this.resourcesFactory);
      ClientSettings clientSettings = ClientDefaults.settings;
      ValueProvider dispatcher = this.dispatcherProvider;
      ValueProvider pageRepository = this.pageRepositoryProvider;
      ResourcesFactory resources = this.resourcesFactory;
      // clientProvider combines the shared defaultFactory, lazyWrapper, the context resources,
      // ClientDefaults.settings and the context factory. It must precede every line that reads
      // client or clientRef, such as apiClient, requestProvider, triple and uploadProvider.
      this.clientProvider = CachedProvider.of(new CompositeFactory(defaultFactory, lazyWrapper, contextResources, clientSettings, this.contextFactory, 6));
      // apiClient pairs the API provider with the client and is consumed only by sessionProvider.
      ValueProvider apiClient = CachedProvider.of(new PairedFactory(apiProvider, this.clientProvider, 1));
      this.preferencesProvider = CachedProvider.of(CommonFactories.preferences);
      // The preferences provider is wrapped with the shared factory at index 2 and then placed as
      // the only member of a ProviderSet, which SetBackedFactory hands to sessionProvider.
      ValueProvider wrappedPreferences = ProviderSets.wrap(this.preferencesProvider, defaultFactory, 2);
      int defaultSize = ProviderSet.defaultSize;
      ProviderSetBuilder setBuilder = new ProviderSetBuilder(0, 1);
      setBuilder.add(wrappedPreferences);
      ProviderSet providerSet = setBuilder.build();
      SetBackedFactory setBacked = new SetBackedFactory(providerSet);
      StaticFactory sessionClock = SessionDefaults.clock;
      StaticFactory trackingSession = TrackingFactories.session;
      ValueProvider client = this.clientProvider;
      // appServiceProvider is built from context, resources, the parser, the session clock and the
      // tracking session. It must come before sessionProvider, storeProvider, viewModelProvider,
      // syncProvider, binderFactory and clientConfigProvider, which all take it.
      this.appServiceProvider = CachedProvider.of(new CompositeFactory(this.contextFactory, resources, this.parserProvider, sessionClock, trackingSession, 13));
      ValueProvider repository = this.repositoryProvider;
      ValueProvider config = this.configProvider;
      ContextFactory context = this.contextFactory;
      ValueProvider appService;
      // appService is assigned inline here, so it is usable only from this point on.
      // sessionProvider receives ten inputs, including the executor, the network factory, the
      // apiClient pair and the preferences set.
      this.sessionProvider = CachedProvider.of(new MultiFactory(executorProvider, this.contextFactory, networkFactory, defaultFactory, this.repositoryProvider, this.configProvider, apiClient, resources, setBacked, appService = this.appServiceProvider, 3));
      this.holderProvider = CachedProvider.of(new ValueFactory(0, appHolder));
      SharedFactory sharedFactory;
      this.schedulerProvider = CachedProvider.of(new ProvidedFactory(sharedFactory = defaultFactory, 20));
      // resourceBinding, the two context values and sessionParser are locals used only to build
      // loaderProvider and editorProvider.
      ValueProvider resourceBinding = CachedProvider.of(new PairedFactory(context, resources, 8));
      ValueProvider primaryContextValue = CachedProvider.of(new ProvidedFactory(context, 23));
      ValueProvider secondaryContextValue = CachedProvider.of(new ProvidedFactory(context, 22));
      ValueProvider sessionParser = CachedProvider.of(new PairedFactory(this.sessionProvider, this.parserProvider, 7));
      SharedFactory loaderFactory = LoaderFactories.loader;
      this.loaderProvider = CachedProvider.of(new CompositeFactory(context, networkFactory, resourceBinding, loaderFactory, sharedFactory, 7));
      stringsFactory = new StringsFactory(context);
      SharedFactory formatter = CoreFactories.formatter;
      // editorProvider receives CoreFactories.formatter in two consecutive argument slots. It also
      // needs loaderProvider and stringsFactory, so those lines must come first.
      editorProvider = CachedProvider.of(new MultiFactory(resourceBinding, primaryContextValue, secondaryContextValue, context, resources, sessionParser, this.loaderProvider, formatter, formatter, stringsFactory, 4));
      StatusFactory statusFactory = new StatusFactory(appModule);
      // storeProvider and requestProvider are built just before viewModelProvider because it takes
      // both.
      storeProvider = CachedProvider.of(new QuadFactory(context, appService, resources, sharedFactory, 5));
      ValueProvider clientRef;
      this.requestProvider = CachedProvider.of(new PairedFactory(clientRef = client, sharedFactory, 0));
      // viewModelProvider gathers fourteen inputs built earlier in this constructor; any new input
      // has to be created above this line.
      viewModelProvider = CachedProvider.of(new ViewModelFactory(context, resources, repository, pageRepository, dispatcher, this.sessionProvider, this.holderProvider, this.schedulerProvider, editorProvider, statusFactory, appService, contextBound, storeProvider, this.requestProvider, 0));
      // componentInstance wraps this while the constructor is still running. Fields assigned after
      // this line stay null until the constructor returns, which matters for anything that reads
      // the component before then. It is passed to dialogProvider's factory and to
      // listenerFactory.
      componentInstance = InstanceProvider.of(this);
      applicationProvider = CachedProvider.of(new ModuleFactory(appModule, 1));
      applicationWrapperProvider = CachedProvider.of(new SingleArgFactory(applicationProvider, 0));
      // Four ComponentFactory instances are created, with indices 0 to 3, and none of them
      // receives any input besides its index.
      defaultComponentFactory = new ComponentFactory(0);
      cacheProvider = CachedProvider.of(new PairedFactory(context, sharedFactory, 16));
      ValueProvider cache = cacheProvider;
      ValueProvider request = this.requestProvider;
      ContextFactory contextRef;
      ValueProvider lazyRef;
      // contextRef and lazyRef are further aliases of context and lazyWrapper, and stateProvider
      // reuses them on the next line.
      syncProvider = CachedProvider.of(new QuadFactory(contextRef = context, sharedFactory, lazyRef = lazyWrapper, appService, 26));
      ValueProvider sync = syncProvider;
      // stateProvider depends on cacheProvider, lazyWrapper and requestProvider, and
      // previewProvider depends on it in turn.
      stateProvider = CachedProvider.of(new QuadFactory(contextRef, cache, lazyRef, request, 16));
      settingsProvider = CachedProvider.of(new IndexedFactory(applicationWrapperProvider, 11));
      StaticFactory preview = PreviewDefaults.preview;
      InstanceProvider component = componentInstance;
      ValueProvider settings;
      // The preview factory is cached first and then wrapped by ProviderSets.wrap with the shared
      // factory and index 3, the same pattern the preferences use with index 2. settings is
      // aliased inline for dialogProvider.
      previewProvider = ProviderSets.wrap(CachedProvider.of(new PreviewFactory(context, executorProvider, applicationWrapperProvider, resources, defaultComponentFactory, preview, cache, sync, request, stateProvider, settings = settingsProvider, 0)), sharedFactory, 3);
      // triple is shared by configPair and dialogProvider, and configPair also holds
      // configProvider through configRef.
      ValueProvider triple = CachedProvider.of(new TripleFactory(context, clientRef, sharedFactory, 0));
      ValueProvider configRef;
      ConfigPairFactory configPair = new ConfigPairFactory(configRef = config, triple);
      // dialogProvider takes the component itself plus previewProvider, so it has to follow the
      // preview line.
      dialogProvider = CachedProvider.of(new DialogFactory(component, context, applicationWrapperProvider, previewProvider, configRef, clientRef, sync, resources, configPair, settings, triple));
      uploadProvider = CachedProvider.of(new SimpleFactory(clientRef, 1));
      flowProvider = CachedProvider.of(MediaParsers.flow);
      menuProvider = CachedProvider.of(new SimpleFactory(context, 0));
      navigationProvider = CachedProvider.of(new ModuleFactory(appModule, 0));
      // routerFactory and adapterFactory both wrap navigationProvider, which is created just above
      // them.
      routerFactory = new RouterFactory(navigationProvider);
      ValueProvider dependencyRef;
      // dependencyRef, another alias of dependencyProvider, feeds gate, tracker, stage, retry and
      // configDependencyFactory.
      gateProvider = CachedProvider.of(new ProvidedFactory(dependencyRef = dependency, 21));
      adapterFactory = new AdapterFactory(navigationProvider);
      themeProvider = CachedProvider.of(CommonFactories.theme);
      TrackerFactory tracker = new TrackerFactory(context);
      trackerProvider = CachedProvider.of(new PairedFactory(tracker, dependencyRef, 19));
      analyticsProvider = CachedProvider.of(TrackingFactories.analytics);
      StageFactory stage = new StageFactory(context);
      stageProvider = CachedProvider.of(new PairedFactory(stage, dependencyRef, 18));
      retryProvider = CachedProvider.of(new IndexedFactory(dependencyRef, 2));
      fileStoreProvider = CachedProvider.of(CommonFactories.fileStore);
      billingProvider = CachedProvider.of(new ModuleFactory(appModule, 4));
      bridgeFactory = new BridgeFactory(context);
      listingProvider = CachedProvider.of(FileListing.listing);
      secondaryComponentFactory = new ComponentFactory(1);
      idProvider = CachedProvider.of(new SingleArgFactory(repository, 1));
      listenerFactory = new ListenerFactory(component);
      ValueProvider appServiceRef;
      binderFactory = new BinderFactory(context, appServiceRef = appService);
      processorProvider = CachedProvider.of(ProcessorFactories.processor);
      // Both subcomponent factories receive this directly, so the same partly-built state
      // described for componentInstance applies to them.
      firstSubcomponentFactory = new SubcomponentFactory(0, this);
      secondSubcomponentFactory = new SubcomponentFactory(1, this);
      tertiaryComponentFactory = new ComponentFactory(2);
      // clientConfigProvider is the only consumer of clientDependency, and its QuadFactory call
      // has no trailing index, unlike the other QuadFactory calls.
      clientConfigProvider = CachedProvider.of(new QuadFactory(clientDependency, context, resources, appServiceRef));
      quaternaryComponentFactory = new ComponentFactory(3);
      configDependencyFactory = new ConfigDependencyFactory(configRef, dependencyRef);
      timeProvider = CachedProvider.of(TimeFactories.time);
      localeProvider = CachedProvider.of(LocaleFactories.locale);
      wrapperProvider = CachedProvider.of(new WrapperFactory(context, 0));
      historyProvider = CachedProvider.of(LoaderFactories.history);
      stickerProvider = CachedProvider.of(new IndexedFactory(context, 7));
   }

   /**
    * Each static access method returns one field of the given component unchanged; a null
    * component throws NullPointerException.
    */
   public static ValueProvider accessStateProvider(AppComponent component) {
      return component.stateProvider;
   }

   public static ComponentFactory accessDefaultComponentFactory(AppComponent component) {
      return component.defaultComponentFactory;
   }

   public static ValueProvider accessNavigationProvider(AppComponent component) {
      return component.navigationProvider;
   }

   public static ValueProvider accessProcessorProvider(AppComponent component) {
      return component.processorProvider;
   }

   public static ValueProvider accessDependencyProvider(AppComponent component) {
      return component.dependencyProvider;
   }

   public static ContextFactory accessContextFactory(AppComponent component) {
      return component.contextFactory;
   }

   public static ValueProvider accessAppServiceProvider(AppComponent component) {
      return component.appServiceProvider;
   }

   public static ComponentFactory accessSecondaryComponentFactory(AppComponent component) {
      return component.secondaryComponentFactory;
   }

   public static ValueProvider accessApplicationWrapperProvider(AppComponent component) {
      return component.applicationWrapperProvider;
   }

   public static BinderFactory accessBinderFactory(AppComponent component) {
      return component.binderFactory;
   }

   public static ValueProvider accessThemeProvider(AppComponent component) {
      return component.themeProvider;
   }

   public static ValueProvider accessIdProvider(AppComponent component) {
      return component.idProvider;
   }

   public static AdapterFactory accessAdapterFactory(AppComponent component) {
      return component.adapterFactory;
   }

   public static ValueProvider accessSettingsProvider(AppComponent component) {
      return component.settingsProvider;
   }

   public static ValueProvider accessFileStoreProvider(AppComponent component) {
      return component.fileStoreProvider;
   }

   public static ValueProvider accessSessionProvider(AppComponent component) {
      return component.sessionProvider;
   }

   public static InstanceProvider accessComponentInstance(AppComponent component) {
      return component.componentInstance;
   }

   public static ValueProvider accessExecutorProvider(AppComponent component) {
      return component.executorProvider;
   }

   public static ValueProvider accessStoreProvider(AppComponent component) {
      return component.storeProvider;
   }

   public static ValueProvider accessRequestProvider(AppComponent component) {
      return component.requestProvider;
   }

   public static ValueProvider accessRepositoryProvider(AppComponent component) {
      return component.repositoryProvider;
   }

   public static ConfigDependencyFactory accessConfigDependencyFactory(AppComponent component) {
      return component.configDependencyFactory;
   }

   public static ValueProvider accessConfigProvider(AppComponent component) {
      return component.configProvider;
   }

   public static ValueProvider accessHolderProvider(AppComponent component) {
      return component.holderProvider;
   }

   public static ListenerFactory accessListenerFactory(AppComponent component) {
      return component.listenerFactory;
   }

   public static ValueProvider accessApiProvider(AppComponent component) {
      return component.apiProvider;
   }

   public static ResourcesFactory accessResourcesFactory(AppComponent component) {
      return component.resourcesFactory;
   }

   public static ValueProvider accessBillingProvider(AppComponent component) {
      return component.billingProvider;
   }

   public static ValueProvider accessDispatcherProvider(AppComponent component) {
      return component.dispatcherProvider;
   }

   public static RouterFactory accessRouterFactory(AppComponent component) {
      return component.routerFactory;
   }

   public static ValueProvider accessSyncProvider(AppComponent component) {
      return component.syncProvider;
   }

   public static ValueProvider accessPreferencesProvider(AppComponent component) {
      return component.preferencesProvider;
   }

   public static SubcomponentFactory accessSecondSubcomponentFactory(AppComponent component) {
      return component.secondSubcomponentFactory;
   }

   public static SubcomponentFactory accessFirstSubcomponentFactory(AppComponent component) {
      return component.firstSubcomponentFactory;
   }

   @Override
   public final Executor getExecutor() {
      // Calls get on executorProvider on every call and casts the result to Executor.
      return (Executor) executorProvider.get();
   }

   @Override
   public final AppService getAppService() {
      // Like getExecutor, this calls get on appServiceProvider on each call; the cast throws
      // ClassCastException if the provider yields another type.
      return (AppService) appServiceProvider.get();
   }
}
