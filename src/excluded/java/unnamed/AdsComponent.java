/*
 * Wires a per-request ad component. The constructor builds a graph of provider objects from the
 * parent AppComponent, the AdsModule, the request context and the view holder, and creates each
 * provider only after every provider it takes. Listener contributors for click, debug, info,
 * storage, request, timer and other channels are collected by ListBuilder instances and combined
 * through Combiner. A LazyHolder closes one dependency cycle: the component factory receives it
 * before it has a delegate, and the constructor binds the delegate near the end. buildViewBinder
 * calls buildRequestEvents and reads values from these providers to assemble an AdViewBinder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AdsComponent extends TypedMessage {
   /**
    * Parent component that supplies shared providers, such as the executor, dispatcher, context
    * holder, time, uptime and storage settings, which this component combines with its own.
    */
   public final AppComponent parent;
   public final AdsModule adsModule;
   /**
    * Built with argument 7 and passed, together with the timeout supplier, into the signal
    * processor that joins the click listener set.
    */
   public final SignalHelper signalHelper;
   public final ViewModelHolder viewHolder;
   public final AdRequestContext requestInfo;
   public final Provider2 tokenProvider;
   public final AdConfig cacheA;
   public final AdConfig cacheB;
   /**
    * Wraps requestInfo and is passed to many factories; MemberProvider kind 14 reads configJson
    * from its getResponseInfo result.
    */
   public final FileRepository requestBuilder;
   public final Provider2 contextProvider;
   public final Provider2 httpClientProvider;
   public final Provider2 adLoaderProvider;
   /**
    * Built over the view holder and shared by the signal timeout supplier, the bridge, the web
    * view, the URL and the component factories.
    */
   public final SchedulerImpl scheduler;
   /**
    * buildViewBinder casts its value to ClickEventSource and places it in the request state
    * bundle.
    */
   public final Provider2 clickSignalsProvider;
   /**
    * buildViewBinder casts its value to SignalCollector; the constructor also pairs it with the
    * parent's executor provider in many derived providers.
    */
   public final Provider2 executorProvider;
   public final Provider2 signalsProvider;
   public final PrefsCache decoderFactory;
   public final AssetStore encoderFactory;
   public final Provider2 clockProvider;
   public final Provider2 configProvider;
   public final LoggerHolder loggerProvider;
   /**
    * Six SettingsFactory wrappers on the main scheduler take it, one each in the debug, info,
    * storage, reward, image and request listener sets; buildRequestEvents casts its value to
    * BridgeListener.
    */
   public final Provider2 bridgeProvider;
   public final Provider2 debugProvider;
   public final Provider2 webViewProvider;
   /**
    * Takes webViewProvider, so it is created after it; buildRequestEvents casts its value to
    * UrlListener and registers it on the SECONDARY executor.
    */
   public final Provider2 urlProvider;
   public final Provider2 storageProvider;
   public final Provider2 setProvider;
   public final Provider2 listProvider;
   public final Provider2 mapProvider;
   public final Provider2 queryInfoProvider;
   /**
    * Built from requestBuilder, the storage set and the path set; buildRequestEvents registers its
    * HeaderListener value on the TERTIARY executor.
    */
   public final Provider2 headerProvider;
   /**
    * Yields a ListenerRegistration that buildRequestEvents adds directly and that the request
    * listener set also contains.
    */
   public final Provider2 dataProvider;
   public final Provider2 dispatchProvider;
   public final Provider2 metaProvider;
   public final Provider2 flagProvider;
   public final Provider2 handlerProvider;
   /**
    * The constructor sets its delegate to the open-measurement factory after the component factory
    * already holds this holder; buildViewBinder reads it through CachedProviders.lazyOf.
    */
   public final LazyHolder lazyHolder;
   public final Provider2 infoProvider;
   public final Provider2 timerProvider;
   public final Provider2 outputProvider;

   /**
    * Providers are created in dependency order. For example, requestBuilder comes before
    * contextProvider, and storageProvider and the path set come before headerProvider. The
    * constructor itself calls get() on none of the providers it creates.
    */
   public AdsComponent(AppComponent parent, AdsModule adsModule, AdRequestContext requestInfo, ViewModelHolder viewHolder) {
      super(1);
      this.parent = parent;
      this.adsModule = adsModule;
      this.signalHelper = new SignalHelper(7);
      this.viewHolder = viewHolder;
      this.requestInfo = requestInfo;
      this.cacheA = new AdConfig(21);
      this.cacheB = new AdConfig(25);
      this.requestBuilder = new FileRepository(requestInfo);
      // The context provider combines these parent settings with the module's app context and this
      // request's repository; its value feeds both the quality reporter and dataProvider.
      SettingsProvider contextSettings = parent.contextSettings;
      this.contextProvider = CachedProviders.cached(new ServiceFactory3(adsModule.appContextProvider, this.requestBuilder, contextSettings, 12));
      Provider2 adWebViewQualityReporterProvider = CachedProviders.cached(new ShapeFactory(this.contextProvider, 1));
      // MemberProvider kind 13 reads the thresholds from the parent's ThresholdsConfig and wraps
      // them in an AdThresholdsResolver.
      Provider2 adThresholdsResolverProvider = CachedProviders.cached(new MemberProvider(parent.thresholdsConfigProvider, 13));
      // MemberProvider kind 14 parses the response's configJson into a JSONObject and returns null
      // when parsing throws JSONException. Every factory that takes httpClientProvider therefore
      // receives either a parsed object or null.
      this.httpClientProvider = CachedProviders.cached(new MemberProvider(this.requestBuilder, 14));
      BackgroundScheduler backgroundScheduler = SchedulerDefaults.backgroundScheduler;
      Provider2 backendApiClientProvider = CachedProviders.cached(new ServiceFactory3(parent.dispatcherProvider, this.httpClientProvider, backgroundScheduler, 3));
      Provider2 backendConfigurationUpdaterProvider = CachedProviders.cached(new SettingsFactory(parent.contextHolder, backendApiClientProvider, 5));
      SchedulerRef defaultScheduler = CloseUtils.defaultScheduler;
      Provider2 thresholdsApiClientProvider = CachedProviders.cached(new ServiceFactory3(backendApiClientProvider, adThresholdsResolverProvider, defaultScheduler, 1));
      Provider2 sharedExecutorProvider = parent.executorProvider;
      Provider2 gmaThresholdsResolverProvider = parent.gmaThresholdsResolverProvider;
      // Combines the thresholds resolver, the configuration updater, the shared executor, the
      // thresholds API client and the parent resolver. Three ServiceFactory3 wrappers pair it with
      // mainScheduler and httpClientProvider, and outputProvider takes it directly.
      this.adLoaderProvider = CachedProviders.cached(new TemplateFactory(adThresholdsResolverProvider, backendConfigurationUpdaterProvider, sharedExecutorProvider, thresholdsApiClientProvider, gmaThresholdsResolverProvider, 0));
      SchedulerRef mainScheduler = SchedulerDefaults.mainScheduler;
      Provider2 adUrlOptimizerProvider = CachedProviders.cached(new ServiceFactory3(this.adLoaderProvider, mainScheduler, this.httpClientProvider, 4));
      // Created before adSignalsTimeoutProvider, bridgeProvider, webViewProvider and urlProvider,
      // because each of them takes it.
      this.scheduler = new SchedulerImpl(viewHolder);
      SignalSupplier adSignalsTimeoutProvider = new SignalSupplier(this.scheduler);
      SignalProcessorFactory adSignalsProcessorProvider = new SignalProcessorFactory(this.signalHelper, adSignalsTimeoutProvider, 2);
      int count = ListenerSetFactory.COUNT;
      // The two ListBuilder arguments equal the number of addProvider and addCollectionProvider
      // calls that follow: here two single providers and three collection providers. Every builder
      // in this constructor keeps that match, so update both numbers when adding a contributor.
      ListBuilder clickSetBuilder = new ListBuilder(2, 3);
      clickSetBuilder.addCollectionProvider(adsModule.clickListenersProvider);
      clickSetBuilder.addCollectionProvider(adsModule.clickObserversProvider);
      clickSetBuilder.addProvider(adWebViewQualityReporterProvider);
      clickSetBuilder.addCollectionProvider(adUrlOptimizerProvider);
      clickSetBuilder.addProvider(adSignalsProcessorProvider);
      // Merges the five click contributors; buildViewBinder reads the result as a
      // ClickEventSource.
      this.clickSignalsProvider = Combiner.ofListeners(clickSetBuilder.build(), 23);
      this.executorProvider = CachedProviders.cached(ViewUtils2.signalsFactory);
      // The pair executorProvider and parent.executorProvider recurs below with different kind
      // numbers. Each use gives a separate contributor to the debug, info, storage, query-info,
      // map, path, dispatch or image set.
      this.signalsProvider = Combiner.combine(this.executorProvider, parent.executorProvider, 21);
      // Both stores wrap the same requestInfo. decoderFactory goes to the bridge, the token
      // provider and drawerBuilder; encoderFactory goes to the settings bridge and the export
      // factory.
      this.decoderFactory = new PrefsCache(requestInfo);
      this.encoderFactory = new AssetStore(requestInfo);
      ContextHolder2 parentContext = parent.contextHolder;
      Provider2 adConfigProvider = CachedProviders.cached(new ContextBoundFactory(parentContext, 25));
      this.clockProvider = CachedProviders.cached(ClockFactories.clockFactory);
      GraphRegistry graphRegistry = parent.graphRegistry;
      // Combines the parent's context, graph registry, request config and time with the local ad
      // config, clock and main scheduler; the settings bridge and outputProvider both take it.
      this.configProvider = CachedProviders.cached(new ServiceFactory2(parentContext, graphRegistry, adConfigProvider, this.clockProvider, mainScheduler, parent.requestConfigProvider, parent.timeProvider, 0));
      Provider2 settingsBridgeProvider = CachedProviders.cached(new ProviderFactory(parent.storageSettingsProvider, parent.preferencesProvider, this.requestBuilder, this.encoderFactory, this.configProvider, adsModule.adSettingsProvider, 8));
      this.loggerProvider = new LoggerHolder(viewHolder);
      NetworkInfoSource networkInfo = adsModule.networkInfo;
      // Takes thirteen inputs from the parent, the module and this component, so it comes after
      // settingsBridgeProvider, loggerProvider and scheduler.
      this.bridgeProvider = CachedProviders.cached(new BridgeFactory(parentContext, parent.executorProvider, parent.timeProvider, this.decoderFactory, this.requestBuilder, adsModule.requestOptionsProvider, settingsBridgeProvider, this.loggerProvider, this.scheduler, parent.connectivityProvider, adsModule.adapterRegistryProvider, adsModule.adSettingsProvider, networkInfo));
      SettingsFactory bridgeListenerProvider = new SettingsFactory(this.bridgeProvider, mainScheduler, 14);
      Provider2 orientationSettingsProvider = CachedProviders.cached(new SettingsFactory(this.requestBuilder, parent.orientationProvider, 4));
      // The orientation settings reach the debug set through this merging wrapper on the main
      // scheduler.
      MergingFactory orientationListenerProvider = new MergingFactory(orientationSettingsProvider, mainScheduler, 3);
      ListBuilder debugSetBuilder = new ListBuilder(4, 2);
      debugSetBuilder.addProvider(adsModule.debugListenerProvider);
      debugSetBuilder.addCollectionProvider(adsModule.debugReportersProvider);
      debugSetBuilder.addCollectionProvider(adsModule.debugLoggersProvider);
      debugSetBuilder.addProvider(this.signalsProvider);
      debugSetBuilder.addProvider(bridgeListenerProvider);
      debugSetBuilder.addProvider(orientationListenerProvider);
      // Later feeds MemberProvider kind 17, which wraps its DebugEventSource value in a
      // DebugEventWrapper for the dispatch set; outputProvider also takes it.
      this.debugProvider = Combiner.ofListeners(debugSetBuilder.build(), 24);
      // Four providers on the main scheduler derive from it: two transforms, for the info and
      // storage sets, and two chains, for the flag and gass sets.
      this.tokenProvider = CachedProviders.cached(new ServiceFactory2(parent.contextHolder, parent.sessionStateProvider, parent.uptimeProvider, this.decoderFactory, this.requestBuilder, parent.storageSettingsProvider, backgroundScheduler, 1));
      Provider2 tokenListenerProvider = Combiner.transform(this.tokenProvider, mainScheduler, 0);
      Provider2 executorListenerProvider = CachedProviders.cached(new SettingsFactory(this.executorProvider, parent.executorProvider, 20));
      ConfigHolder2 configHolder = adsModule.configHolder;
      // Combines the parent's web settings with the module config holder, then chains the result
      // onto the main scheduler as a collection contributor.
      Provider2 webSettingsListenerProvider = Combiner.chain(CachedProviders.cached(new SettingsFactory(parent.webSettingsProvider, configHolder, 19)), mainScheduler, 28);
      SettingsFactory bridgeInfoProvider = new SettingsFactory(this.bridgeProvider, mainScheduler, 13);
      ListBuilder infoSetBuilder = new ListBuilder(5, 3);
      infoSetBuilder.addProvider(adsModule.infoListenerProvider);
      infoSetBuilder.addProvider(adsModule.infoObserverProvider);
      infoSetBuilder.addCollectionProvider(adsModule.infoReportersProvider);
      infoSetBuilder.addCollectionProvider(adsModule.infoLoggersProvider);
      infoSetBuilder.addProvider(tokenListenerProvider);
      infoSetBuilder.addProvider(executorListenerProvider);
      infoSetBuilder.addCollectionProvider(webSettingsListenerProvider);
      infoSetBuilder.addProvider(bridgeInfoProvider);
      this.infoProvider = Combiner.ofListeners(infoSetBuilder.build(), 21);
      DispatcherProvider dispatcherProvider = parent.dispatcherProvider;
      this.webViewProvider = CachedProviders.cached(new MultiFactory(parent.contextHolder, dispatcherProvider, this.requestBuilder, this.scheduler, 17));
      // Takes webViewProvider, which must already exist; two ViewBoundFactory wrappers then bind
      // the URL value to the view holder.
      this.urlProvider = CachedProviders.cached(new TemplateFactory(parent.contextHolder, this.scheduler, this.requestBuilder, dispatcherProvider, this.webViewProvider, 1));
      // Together with the kind-4 wrapper that follows later, this binds urlProvider to the view
      // holder, one wrapper for the storage set and one for the request set.
      ViewBoundFactory viewHandlerManagerProvider = new ViewBoundFactory(viewHolder, this.urlProvider, 3);
      Provider2 queryIdProvider = Combiner.transform(this.tokenProvider, mainScheduler, 1);
      Provider2 sessionIdProvider = CachedProviders.cached(new SettingsFactory(this.executorProvider, parent.executorProvider, 24));
      Provider2 queryInfoResolverProvider = Combiner.combine(this.executorProvider, parent.executorProvider, 27);
      ListBuilder queryInfoSetBuilder = new ListBuilder(1, 1);
      queryInfoSetBuilder.addCollectionProvider(adsModule.queryInfoListenersProvider);
      queryInfoSetBuilder.addProvider(queryInfoResolverProvider);
      ListenerSetFactory queryInfoSet = queryInfoSetBuilder.build();
      // Merges the query-info set with the repository; SettingsFactory kinds 9 and 10 place its
      // value in the storage and path sets.
      this.queryInfoProvider = CachedProviders.cached(new MergingFactory(queryInfoSet, this.requestBuilder, 4));
      SettingsFactory executorFactoryProvider = new SettingsFactory(this.queryInfoProvider, mainScheduler, 9);
      SettingsFactory adPlayerConfigProvider = new SettingsFactory(this.bridgeProvider, mainScheduler, 16);
      Provider2 loggerControllerProvider = CachedProviders.cached(new ServiceFactory3(this.adLoaderProvider, mainScheduler, this.httpClientProvider, 2));
      ListBuilder storageSetBuilder = new ListBuilder(7, 3);
      storageSetBuilder.addProvider(adsModule.storageListenerProvider);
      storageSetBuilder.addProvider(adsModule.storageObserverProvider);
      storageSetBuilder.addCollectionProvider(adsModule.storageReportersProvider);
      storageSetBuilder.addCollectionProvider(adsModule.storageLoggersProvider);
      storageSetBuilder.addProvider(viewHandlerManagerProvider);
      storageSetBuilder.addProvider(queryIdProvider);
      storageSetBuilder.addProvider(sessionIdProvider);
      storageSetBuilder.addProvider(executorFactoryProvider);
      storageSetBuilder.addProvider(adPlayerConfigProvider);
      storageSetBuilder.addCollectionProvider(loggerControllerProvider);
      // Must be complete here, because headerProvider takes it.
      this.storageProvider = Combiner.ofListeners(storageSetBuilder.build(), 22);
      SettingsFactory rewardedInterstitialAdConfigEventDataProvider = new SettingsFactory(this.bridgeProvider, mainScheduler, 18);
      ListBuilder rewardSetBuilder = new ListBuilder(1, 1);
      rewardSetBuilder.addCollectionProvider(adsModule.rewardListenersProvider);
      rewardSetBuilder.addProvider(rewardedInterstitialAdConfigEventDataProvider);
      // The reward, rti, map, meta and flag sets go through Combiner.ofListenerSet instead of
      // ofListeners; drawerBuilder and buildViewBinder use this reward result.
      this.setProvider = Combiner.ofListenerSet(rewardSetBuilder.build(), 5);
      Provider2 preferencesProvider = parent.preferencesProvider;
      Provider2 rtiSettingsProvider = CachedProviders.cached(new MergingFactory(this.requestBuilder, preferencesProvider, 5));
      SettingsFactory rtiSettingsListenerProvider = new SettingsFactory(rtiSettingsProvider, mainScheduler, 12);
      ListBuilder rtiSetBuilder = new ListBuilder(1, 1);
      rtiSetBuilder.addCollectionProvider(adsModule.rtiListenersProvider);
      rtiSetBuilder.addProvider(rtiSettingsListenerProvider);
      // The rti result goes to the component factory, and buildViewBinder reads it as an
      // RtiEventSource.
      this.listProvider = Combiner.ofListenerSet(rtiSetBuilder.build(), 7);
      Provider2 parentExecutorProvider = parent.executorProvider;
      Provider2 mapSettingsProvider = CachedProviders.cached(new MergingFactory(this.executorProvider, parentExecutorProvider, 2));
      ListBuilder mapSetBuilder = new ListBuilder(1, 1);
      mapSetBuilder.addCollectionProvider(adsModule.mapListenersProvider);
      mapSetBuilder.addProvider(mapSettingsProvider);
      this.mapProvider = Combiner.ofListenerSet(mapSetBuilder.build(), 6);
      Provider2 paramsEventsProvider = Combiner.combine(this.executorProvider, parent.executorProvider, 25);
      SettingsFactory workerThreadStatsProvider = new SettingsFactory(this.queryInfoProvider, mainScheduler, 10);
      ListBuilder pathSetBuilder = new ListBuilder(2, 1);
      pathSetBuilder.addCollectionProvider(adsModule.pathListenersProvider);
      pathSetBuilder.addProvider(paramsEventsProvider);
      pathSetBuilder.addProvider(workerThreadStatsProvider);
      Provider2 pathProvider = Combiner.ofListeners(pathSetBuilder.build(), 27);
      // Needs requestBuilder, storageProvider and pathProvider, all created above; the timer set,
      // the request set and buildRequestEvents use it.
      this.headerProvider = CachedProviders.cached(new ServiceFactory3(this.requestBuilder, this.storageProvider, pathProvider, 9));
      this.dataProvider = CachedProviders.cached(new ShapeFactory(this.contextProvider, 2));
      Provider2 debugWrapperProvider = CachedProviders.cached(new MemberProvider(this.debugProvider, 17));
      ShapeFactory traceDecoratorProvider = new ShapeFactory(debugWrapperProvider, 0);
      Provider2 eventCollectorProvider = Combiner.combine(this.executorProvider, parent.executorProvider, 26);
      ListBuilder dispatchSetBuilder = new ListBuilder(2, 1);
      dispatchSetBuilder.addCollectionProvider(adsModule.dispatchListenersProvider);
      dispatchSetBuilder.addProvider(traceDecoratorProvider);
      dispatchSetBuilder.addProvider(eventCollectorProvider);
      this.dispatchProvider = Combiner.ofListeners(dispatchSetBuilder.build(), 28);
      ListBuilder metaSetBuilder = new ListBuilder(0, 1);
      metaSetBuilder.addCollectionProvider(adsModule.metaListenersProvider);
      // The meta set takes only the module's collection, which is why its builder counts are zero
      // and one.
      this.metaProvider = Combiner.ofListenerSet(metaSetBuilder.build(), 10);
      Provider2 secondQueryIdProvider = Combiner.chain(this.tokenProvider, mainScheduler, 29);
      ListBuilder flagSetBuilder = new ListBuilder(1, 0);
      flagSetBuilder.addProvider(secondQueryIdProvider);
      this.flagProvider = Combiner.ofListenerSet(flagSetBuilder.build(), 0);
      Provider2 enqueueActionProvider = Combiner.combine(this.executorProvider, parent.executorProvider, 23);
      SettingsFactory redirectUriProvider = new SettingsFactory(this.bridgeProvider, mainScheduler, 15);
      ListBuilder imageSetBuilder = new ListBuilder(2, 1);
      imageSetBuilder.addCollectionProvider(adsModule.imageListenersProvider);
      imageSetBuilder.addProvider(enqueueActionProvider);
      imageSetBuilder.addProvider(redirectUriProvider);
      ListenerSetFactory imageSet = imageSetBuilder.build();
      ImageEventSource imageLoaderProvider = new ImageEventSource(imageSet);
      Provider2 gassQueryIdProvider = Combiner.chain(this.tokenProvider, mainScheduler, 22);
      ListBuilder gassSetBuilder = new ListBuilder(1, 0);
      gassSetBuilder.addProvider(gassQueryIdProvider);
      ListenerSetFactory gassAwareActionProvider = gassSetBuilder.build();
      // This field is separate from the local handlerProvider declared further down. It combines
      // the image source, the gass set, the main scheduler and the parent's time provider.
      this.handlerProvider = CachedProviders.cached(new MultiFactory(imageLoaderProvider, gassAwareActionProvider, mainScheduler, parent.timeProvider, 6));
      ViewBoundFactory remoteLoggerTimerProvider = new ViewBoundFactory(viewHolder, this.headerProvider, 2);
      ViewBoundFactory phaCtorRegistryProvider = new ViewBoundFactory(viewHolder, this.urlProvider, 4);
      ViewSettingsFactory contextW = new ViewSettingsFactory(viewHolder, adsModule.appContextProvider, parent.dispatcherProvider, this.requestBuilder, adsModule.configHolder, 0);
      SettingsFactory bridgeRequestListenerProvider = new SettingsFactory(this.bridgeProvider, mainScheduler, 17);
      ListBuilder requestSetBuilder = new ListBuilder(8, 5);
      requestSetBuilder.addProvider(adsModule.requestListenerProvider);
      requestSetBuilder.addCollectionProvider(adsModule.requestListenersProvider);
      requestSetBuilder.addProvider(adsModule.requestObserverProvider);
      requestSetBuilder.addProvider(adsModule.requestTrackerProvider);
      requestSetBuilder.addCollectionProvider(adsModule.requestReportersProvider);
      requestSetBuilder.addCollectionProvider(adsModule.requestLoggersProvider);
      requestSetBuilder.addCollectionProvider(adsModule.requestAuditorsProvider);
      requestSetBuilder.addProvider(adsModule.requestMonitorProvider);
      requestSetBuilder.addCollectionProvider(remoteLoggerTimerProvider);
      requestSetBuilder.addProvider(phaCtorRegistryProvider);
      requestSetBuilder.addProvider(contextW);
      requestSetBuilder.addProvider(this.dataProvider);
      requestSetBuilder.addProvider(bridgeRequestListenerProvider);
      ListenerSetFactory requestSet = requestSetBuilder.build();
      // Binds the full request listener set to the view holder for drawerBuilder.
      ViewBoundFactory componentRegistryProvider = new ViewBoundFactory(viewHolder, requestSet, 0);
      CacheStore cacheStore = new CacheStore(requestInfo);
      ExportFactory feObjectsRegistryProvider = new ExportFactory(this.requestBuilder, cacheStore, adsModule.locationProvider, this.encoderFactory, adsModule.sessionIdProvider);
      ListBuilder exportSetBuilder = new ListBuilder(1, 1);
      exportSetBuilder.addCollectionProvider(adsModule.exportListenersProvider);
      exportSetBuilder.addProvider(adsModule.exportListenerProvider);
      ListenerSetFactory exportSet = exportSetBuilder.build();
      ExportRegistry exportRegistry = new ExportRegistry(exportSet);
      DrawerSettings drawerProvider = adsModule.drawerSettings;
      // Collects the decoder, the repository, click signals, the component registry, module drawer
      // settings, the export factory, executorProvider, the export registry and the reward set.
      DrawerBuilder drawerBuilder = new DrawerBuilder(this.decoderFactory, this.requestBuilder, this.clickSignalsProvider, componentRegistryProvider, drawerProvider, feObjectsRegistryProvider, this.executorProvider, exportRegistry, this.setProvider);
      ViewLayoutFactory viewLayoutFactory = new ViewLayoutFactory(viewHolder);
      ViewStateFactory viewStateFactory = new ViewStateFactory(viewHolder);
      // The component factory receives this holder right away, before this constructor binds any
      // delegate to it.
      this.lazyHolder = new LazyHolder();
      HandlerConfig handlerConfigProvider = adsModule.handlerConfig;
      Provider2 uiThreadPoolProvider = parent.executorProvider;
      InjectedProviderFactory componentFactoryProvider = new InjectedProviderFactory(drawerBuilder, adsModule.appContextProvider, viewLayoutFactory, this.loggerProvider, this.scheduler, viewStateFactory, handlerConfigProvider, this.listProvider, this.lazyHolder, uiThreadPoolProvider);
      // This local name matches a field but is a separate value; it wraps the component factory
      // and is used only by openMeasurementViewDataProvider.
      InjectedProviderWrapper handlerProvider = new InjectedProviderWrapper(componentFactoryProvider);
      MeasurementConfig measurementConfig = adsModule.measurementConfig;
      // This factory depends on lazyHolder through the local handlerProvider and the component
      // factory, so it can be connected only by setting the holder's delegate afterwards.
      TemplateFactory openMeasurementViewDataProvider = new TemplateFactory(adsModule.appContextProvider, measurementConfig, adsModule.configHolder, handlerProvider, parent.uptimeProvider, 11);
      // The lazy holder breaks the dependency cycle and may only be bound once
      if(this.lazyHolder.delegate != null) {
         // The exception propagates out of the constructor, so the caller gets no component whose
         // later providers are unassigned.
         throw new IllegalStateException();
      } else {
         this.lazyHolder.delegate = openMeasurementViewDataProvider;
         ViewBoundFactory googleMeasurementManagerProvider = new ViewBoundFactory(viewHolder, this.headerProvider, 5);
         AdSessionContextSource openMeasurementAdSessionContextProvider = new AdSessionContextSource(parent.contextHolder, adsModule.configHolder);
         Provider2 googleMeasurementSessionTrackerProvider = CachedProviders.cached(new MemberProvider(openMeasurementAdSessionContextProvider, 15));
         ConfigBoundFactory globalDispatcherProvider = new ConfigBoundFactory(viewHolder, googleMeasurementSessionTrackerProvider, mainScheduler, 0);
         SchedulerExecutorFactory globalConfigProvider = new SchedulerExecutorFactory(this.scheduler, parent.executorProvider);
         ViewBoundFactory debugConfigProvider = new ViewBoundFactory(viewHolder, globalConfigProvider, 1);
         Provider2 adFetcherProvider = CachedProviders.cached(new ServiceFactory3(this.adLoaderProvider, mainScheduler, this.httpClientProvider, 5));
         // Contributors that report a view-bound result are added as collections; the dispatcher
         // wrapper is the one single provider.
         ListBuilder timerSetBuilder = new ListBuilder(1, 4);
         timerSetBuilder.addCollectionProvider(adsModule.timerListenersProvider);
         timerSetBuilder.addCollectionProvider(googleMeasurementManagerProvider);
         timerSetBuilder.addProvider(globalDispatcherProvider);
         timerSetBuilder.addCollectionProvider(debugConfigProvider);
         timerSetBuilder.addCollectionProvider(adFetcherProvider);
         ListenerSetFactory workerHandlerSupplierProvider = timerSetBuilder.build();
         // Combines the app context, the timer set and the repository; outputProvider takes it.
         this.timerProvider = CachedProviders.cached(new ServiceFactory3(adsModule.appContextProvider, workerHandlerSupplierProvider, this.requestBuilder, 13));
         Provider2 handlerThreadPoolProvider = adsModule.appContextProvider;
         DispatcherProvider dispatchEvent = parent.dispatcherProvider;
         SettingsProvider activityProvider = parent.graphSettings;
         // graph is built from cacheB, and adPosProvider from cacheA and graph. outputProvider
         // takes both, so they are created first.
         Provider2 graph = CachedProviders.cached(new ViewSettingsFactory(this.cacheB, handlerThreadPoolProvider, dispatchEvent, this.requestBuilder, activityProvider, 1));
         Provider2 adPosProvider = CachedProviders.cached(new ConfigBoundFactory(this.cacheA, adsModule.appContextProvider, graph, 1));
         ViewBoundFactory networkStateListenerProvider = new ViewBoundFactory(viewHolder, adsModule.networkStateProvider, 6);
         ListBuilder placementSetBuilder = new ListBuilder(1, 1);
         placementSetBuilder.addCollectionProvider(adsModule.placementListenersProvider);
         placementSetBuilder.addProvider(networkStateListenerProvider);
         Provider2 placementHandlerProvider = Combiner.ofListeners(placementSetBuilder.build(), 29);
         // Takes eighteen inputs from every earlier stage, so it is built last.
         this.outputProvider = CachedProviders.cached(new RequestHandlerFactory(this.infoProvider, this.debugProvider, adsModule.outputSettingsProvider, this.dispatchProvider, adsModule.outputListenerProvider, parent.executorProvider, this.timerProvider, this.adLoaderProvider, adPosProvider, graph, parent.connectivityProvider, placementHandlerProvider, parent.storageSettingsProvider, parent.preferencesProvider, parent.uptimeProvider, this.mapProvider, this.configProvider, this.clockProvider));
      }
   }

   /**
    * Fills a RequestStateBundle from the request context, module state and the current values of
    * several providers. It then passes the bundle, the app context, view data, OM signals, rti
    * events, the lazy graph and the parent executor to a new AdViewBinder. Several values go
    * through UiUtils.checkNonNullProvides first, while the marker and adSize are passed as read.
    */
   public final AdViewBinder buildViewBinder() {
      AdRequestContext requestInfo = this.requestInfo;
      ClientInfo device = requestInfo.getClientInfo();
      UiUtils.checkNonNullProvides(device);
      // The same responseInfo field is read again below for the RequestDescriptor, so appId and
      // firebase refer to one value.
      AdResponseData appId = (AdResponseData)requestInfo.responseInfo;
      UiUtils.checkNonNullProvides(appId);
      ClickEventSource connectivityProvider = (ClickEventSource)this.clickSignalsProvider.get();
      // Each call assembles a request event source at that moment through buildRequestEvents.
      RequestEventSource requestInfoProvider = this.buildRequestEvents();
      AdsModule adsModule = this.adsModule;
      QueryInfoRegistry queryInfoCtorRegistryProvider = adsModule.signalsModule.queryInfoRegistry;
      AdResponseData firebase = (AdResponseData)requestInfo.responseInfo;
      UiUtils.checkNonNullProvides(firebase);
      String traceId = (String)requestInfo.traceId;
      LocationInfo locationProvider = (LocationInfo)adsModule.locationProvider.get();
      WindowInfo appInfo = requestInfo.getWindowInfo();
      String sessionId = (String)adsModule.sessionIdProvider.get();
      RequestDescriptor gmaCreator = new RequestDescriptor(firebase, traceId, locationProvider, appInfo, sessionId);
      SignalCollector signalsProvider = (SignalCollector)this.executorProvider.get();
      // The fast-load set holds the module's fast-load listeners plus one registration of the
      // event builder on the PRIMARY executor.
      CompactSetBuilder fastLoadInjectorProvider = CompactSet.builderWithCapacity(2);
      fastLoadInjectorProvider.addAll(adsModule.signalsModule.fastLoadListeners);
      EventBuilder eBuilder = (EventBuilder)adsModule.eventBuilderProvider.get();
      ExecutorConfig primaryExecutor = SharedExecutorConfigs.PRIMARY;
      UiUtils.checkNonNullProvides(primaryExecutor);
      ListenerRegistration whPingProvider = new ListenerRegistration(eBuilder, primaryExecutor);
      fastLoadInjectorProvider.add(whPingProvider);
      CompactSet listeners = fastLoadInjectorProvider.build();
      ListenerGroup queryInfoWrapperProvider = new ListenerGroup(listeners);
      RewardEventSource epsProvider = (RewardEventSource)this.setProvider.get();
      RequestStateBundle mainNormalizerProvider = new RequestStateBundle(device, appId, connectivityProvider, requestInfoProvider, queryInfoCtorRegistryProvider, gmaCreator, signalsProvider, queryInfoWrapperProvider, epsProvider);
      Context context = (Context)adsModule.appContextProvider.get();
      ViewModelHolder viewHolder = this.viewHolder;
      ViewInfo adSlotData = (ViewInfo)viewHolder.viewInfo;
      UiUtils.checkNonNullProvides(adSlotData);
      View adView = (View)viewHolder.view;
      UiUtils.checkNonNullProvides(adView);
      AdViewMarker adViewMarker = (AdViewMarker)viewHolder.marker;
      AdSizeInfo adSize = (AdSizeInfo)viewHolder.adSize;
      OmSignalSource omSignalProvider = (OmSignalSource)adsModule.omModule.signalSource;
      UiUtils.checkNonNullProvides(omSignalProvider);
      RtiEventSource rtiComponentProvider = (RtiEventSource)this.listProvider.get();
      // Gives the binder deferred access to the open-measurement factory that the constructor
      // bound into lazyHolder.
      LazyValue graph = CachedProviders.lazyOf(this.lazyHolder);
      Executor executor = (Executor)this.parent.executorProvider.get();
      return new AdViewBinder(mainNormalizerProvider, context, adSlotData, adView, adViewMarker, adSize, omSignalProvider, rtiComponentProvider, graph, executor);
   }

   /**
    * Builds the request listener set directly, with a capacity hint of 13. It holds the module's
    * single and collection request listeners, signal listeners for the module's signal source on
    * PRIMARY, extra listeners, the header listener on TERTIARY, the URL listener on SECONDARY, an
    * ad-info listener on TERTIARY, the data registration and the bridge listener on PRIMARY. The
    * module sources overlap with the request set built in the constructor.
    */
   public final RequestEventSource buildRequestEvents() {
      CompactSetBuilder wrapperBuilder = CompactSet.builderWithCapacity(13);
      AdsModule adsModule = this.adsModule;
      wrapperBuilder.add((ListenerRegistration)adsModule.requestListenerProvider.get());
      wrapperBuilder.addAll((Iterable)adsModule.requestListenersProvider.get());
      wrapperBuilder.add((ListenerRegistration)adsModule.requestObserverProvider.get());
      wrapperBuilder.add((ListenerRegistration)adsModule.requestTrackerProvider.get());
      SignalSource signalSource = (SignalSource)adsModule.signalSourceProvider.get();
      ExecutorConfig primaryExecutor = SharedExecutorConfigs.PRIMARY;
      UiUtils.checkNonNullProvides(primaryExecutor);
      Set signalListeners = SignalHelper.listenersFor(signalSource, primaryExecutor);
      UiUtils.checkNonNullProvides(signalListeners);
      wrapperBuilder.addAll(signalListeners);
      wrapperBuilder.addAll(adsModule.signalsModule.extraListeners);
      Set emptyListeners = Collections.emptySet();
      UiUtils.checkNonNullProvides(emptyListeners);
      wrapperBuilder.addAll(emptyListeners);
      wrapperBuilder.add((ListenerRegistration)adsModule.requestMonitorProvider.get());
      HeaderListener signalHelper = (HeaderListener)this.headerProvider.get();
      ExecutorConfig tertiaryExecutor = SharedExecutorConfigs.TERTIARY;
      Set headerListeners = Collections.singleton(new ListenerRegistration(signalHelper, tertiaryExecutor));
      UiUtils.checkNonNullProvides(headerListeners);
      wrapperBuilder.addAll(headerListeners);
      UrlListener cipherHelper = (UrlListener)this.urlProvider.get();
      wrapperBuilder.add(new ListenerRegistration(cipherHelper, SharedExecutorConfigs.SECONDARY));
      Context adActivity = (Context)adsModule.appContextProvider.get();
      VersionInfoParcel webView = this.parent.versionInfoHolder.versionInfo;
      UiUtils.checkNonNullProvides(webView);
      AdResponseData request = (AdResponseData)this.requestInfo.responseInfo;
      UiUtils.checkNonNullProvides(request);
      SizeInfo internalWebViewWrapper = adsModule.sizeModule.sizeInfo;
      UiUtils.checkNonNullProvides(internalWebViewWrapper);
      // The ad-info listener is built from the app context, the parent's version info, the
      // response data and the module's size info.
      wrapperBuilder.add(new ListenerRegistration(new AdInfoListener(adActivity, webView, request, internalWebViewWrapper, 0), tertiaryExecutor));
      wrapperBuilder.add((ListenerRegistration)this.dataProvider.get());
      BridgeListener gmaDecoderProvider = (BridgeListener)this.bridgeProvider.get();
      ListenerRegistration rewardedAdCompletionListener = new ListenerRegistration(gmaDecoderProvider, primaryExecutor);
      wrapperBuilder.add(rewardedAdCompletionListener);
      CompactSet wrapper = wrapperBuilder.build();
      // The view holder turns the finished registration set into the returned RequestEventSource.
      return this.viewHolder.wrapListeners(wrapper);
   }
}
