/*
 * Builds an object graph once, in the constructor, from an AppComponent, a ModuleDeps, an
 * ApplicationContext and an EmptyTypeSetFlow. Each factory takes providers made earlier, and most
 * results are wrapped with Providers.cached. Contributions from ModuleDeps and from locally built
 * factories are grouped into ProviderSets and turned into set providers. The main nodes are kept
 * as final fields. buildBundle later calls get() on several of those fields and on providers from
 * ModuleDeps and AppComponent, and combines the results with values from the ApplicationContext
 * into a ServiceBundle. Because each factory needs its inputs to exist already, the order of
 * statements in the constructor is a hard dependency order.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Every field is final and assigned only in the constructor. The fields are public, so code
 * outside this class can read any node of the graph directly.
 */
public final class ComponentHolder extends ComponentBase {
    public final AppComponent appComponent;
    public final ModuleDeps moduleDeps;
    public final Dispatcher dispatcher;
    /**
     * Kept after construction because buildBundle reads clientInfo(), config, appName and
     * deviceInfo from it. The constructor also hands it to FileRepository and to the three context
     * factories (bound, linked and scoped).
     */
    public final ApplicationContext applicationContext;
    /**
     * One instance is shared by TransportFactory, IndexedFactory, FlowFactory, every BoundFactory,
     * the brush ChainFactory and the effect CompositeFactory. buildBundle also reads its
     * flowHandler, its flowDelegate and typesFor from it.
     */
    public final EmptyTypeSetFlow emptyTypeSetFlow;
    /**
     * The two configs are used only to build secondConfigEntry and firstConfigEntry, which both
     * feed borderProvider.
     */
    public final AdConfig firstConfig;
    public final AdConfig secondConfig;
    /**
     * A single repository instance is passed into many factories below, from the cache and layout
     * providers through to the border entry, so they all share it.
     */
    public final FileRepository fileRepository;
    public final Provider2 cacheProvider;
    public final Provider2 layoutProvider;
    public final Provider2 frameProvider;
    public final TransportFactory transportFactory;
    public final Provider2 pageProvider;
    public final Provider2 previewProvider;
    public final Provider2 renderProvider;
    public final Provider2 colorProvider;
    public final Provider2 shapeProvider;
    public final Provider2 backgroundProvider;
    public final PairFactory editorFactoryWrapper;
    public final MergingFactory mergingFactory;
    public final Provider2 stickerProvider;
    public final Provider2 requestProvider;
    public final Provider2 sessionProvider;
    public final Provider2 imageProvider;
    public final Provider2 textProvider;
    public final Provider2 brushProvider;
    public final Provider2 filterProvider;
    public final Provider2 pageLayoutProvider;
    public final Provider2 resultsProvider;
    public final Provider2 overlayProvider;
    public final Provider2 effectProvider;
    public final Provider2 stateProvider;
    public final Provider2 exportProvider;
    public final Provider2 shareProvider;
    public final Provider2 saveProvider;
    public final Provider2 historyProvider;
    public final Provider2 galleryProvider;
    public final Provider2 maskProvider;
    public final Provider2 shadowProvider;
    public final Provider2 borderProvider;
    public final Provider2 mainProvider;

    /**
     * Statement order follows the dependencies. For example, backgroundProvider needs groupEntry,
     * which needs shapeProvider, which needs colorProvider. Moving a line above one of its inputs
     * would pass an unassigned local or a null field.
     */
    public ComponentHolder(AppComponent appComponent, ModuleDeps moduleDeps, ApplicationContext applicationContext, EmptyTypeSetFlow emptyTypeSetFlow) {
        super(1);
        this.appComponent = appComponent;
        this.moduleDeps = moduleDeps;
        // Used only through dispatchFactory, the last provider added to the page set.
        this.dispatcher = new Dispatcher(7);
        this.applicationContext = applicationContext;
        this.emptyTypeSetFlow = emptyTypeSetFlow;
        this.firstConfig = new AdConfig(21);
        this.secondConfig = new AdConfig(25);
        this.fileRepository = new FileRepository(applicationContext);
        // The same cacheProvider is wrapped twice by SingleFactory, with 1 for the page set and
        // with 2 for the effect set. The two entries differ only in that trailing int.
        this.cacheProvider = Providers.cached(new TripleFactory(moduleDeps.contextProvider, fileRepository, appComponent.primarySupplier, 12));
        Provider2 cacheEntry = Providers.cached(new SingleFactory(cacheProvider, 1));
        Provider2 assetProvider = Providers.cached(new WrappingFactory(appComponent.assetSource, 13));
        this.layoutProvider = Providers.cached(new WrappingFactory(fileRepository, 14));
        // storeEntry feeds both coreEntry and assetEntry, and both of those in turn feed
        // frameProvider, so all three must be built before it.
        Provider2 storeEntry = Providers.cached(new TripleFactory(appComponent.storeFactory, layoutProvider, moduleDeps.valueFactory, 3));
        Provider2 coreEntry = Providers.cached(new PairFactory(appComponent.coreFactory, storeEntry, 5));
        Provider2 assetEntry = Providers.cached(new TripleFactory(storeEntry, assetProvider, FactoryDefaults.shared, 1));
        this.frameProvider = Providers.cached(new MultiFactory(assetProvider, coreEntry, appComponent.applicationProvider, assetEntry, appComponent.configProvider, 0));
        // This one sharedFactory instance is passed to the background, loader and file
        // PairFactories, to MergingFactory, to every TripleFactory over frameProvider, and to the
        // pair and chain helpers over the sticker and network providers.
        SharedFactory sharedFactory = r60.j;
        // TripleFactory is built over the same frameProvider, sharedFactory and layoutProvider
        // four times. It takes 4 here for the page set, 2 for the image set, 6 for the export set
        // and 5 for the border set, so each set gets its own entry.
        Provider2 frameEntry = Providers.cached(new TripleFactory(frameProvider, sharedFactory, layoutProvider, 4));
        // transportFactory goes through SimpleFactory and DispatchFactory into the page set. It is
        // also passed to backgroundProvider, requestProvider and sessionProvider.
        this.transportFactory = new TransportFactory(emptyTypeSetFlow);
        SimpleFactory simpleFactory = new SimpleFactory(transportFactory);
        DispatchFactory dispatchFactory = new DispatchFactory(dispatcher, simpleFactory, 2);
        int setCount = ProviderSet.count;
        // In every builder in this constructor, the first argument equals the number of
        // addProvider calls that follow and the second the number of addCollection calls. Here
        // that is 2 and 3: cacheEntry and dispatchFactory are providers, and the two page entry
        // groups and frameEntry are collections. Keep both counts in step when adding or removing
        // a contribution.
        ProviderSetBuilder pageSet = new ProviderSetBuilder(2, 3);
        pageSet.addCollection(moduleDeps.pageEntries);
        pageSet.addCollection(moduleDeps.pageExtraEntries);
        pageSet.addProvider(cacheEntry);
        pageSet.addCollection(frameEntry);
        pageSet.addProvider(dispatchFactory);
        // buildBundle reads this as the PageHandler. pageValues also wraps it later to feed the
        // mask set.
        this.pageProvider = ProviderHelpers.setProvider(pageSet.build(), 23);
        // previewProvider is paired with appComponent.applicationProvider in seven places: through
        // pairProvider with 21 (render), 27 (loader), 20 (layout), 26 (export) and 23 (gallery),
        // and through PairFactory 24 (image) and MergingFactory 2 (overlay). buildBundle also
        // reads it directly.
        this.previewProvider = Providers.cached(yi0.k);
        this.renderProvider = ProviderHelpers.pairProvider(previewProvider, appComponent.applicationProvider, 21);
        ContextBoundFactory contextBound = new ContextBoundFactory(applicationContext);
        ContextLinkedFactory contextLinked = new ContextLinkedFactory(applicationContext);
        CoreFactory core = appComponent.coreFactory;
        Provider2 coreValues = Providers.cached(new ValueFactory(core, 25));
        this.colorProvider = Providers.cached(jb6.i);
        // colorProvider and coreValues must exist before this line. shapeProvider then feeds
        // groupEntry here and borderProvider at the end.
        this.shapeProvider = Providers.cached(new AggregateFactory(core, appComponent.queueFactory, coreValues, colorProvider,
                sharedFactory, appComponent.randomProvider, appComponent.executorProvider, 0));
        Provider2 groupEntry = Providers.cached(new GroupFactory(appComponent.storageProvider, appComponent.databaseProvider,
                fileRepository, contextLinked, shapeProvider,
                moduleDeps.optionsProvider, 8));
        IndexedFactory indexedFactory = new IndexedFactory(1, emptyTypeSetFlow);
        // One cached ServiceFactory feeds six sets. Each set wraps it in its own PairFactory with
        // sharedFactory: 14 for filter, 16 for image, 13 for layout, 18 for results, 17 for effect
        // and 15 for gallery.
        this.backgroundProvider = Providers.cached(new ServiceFactory(core, appComponent.applicationProvider,
                appComponent.executorProvider, contextBound, fileRepository,
                moduleDeps.layerProvider, groupEntry, indexedFactory,
                transportFactory, appComponent.settingsProvider, moduleDeps.nodeProvider,
                moduleDeps.optionsProvider, moduleDeps.configSource));
        this.editorFactoryWrapper = new PairFactory(backgroundProvider, sharedFactory, 14);
        Provider2 fileEntry = Providers.cached(new PairFactory(fileRepository, appComponent.fileProvider, 4));
        this.mergingFactory = new MergingFactory(fileEntry, sharedFactory, 3);
        this.stickerProvider = Providers.cached(new AggregateFactory(core, appComponent.timeProvider,
                appComponent.clockProvider, contextBound, fileRepository,
                appComponent.storageProvider, moduleDeps.valueFactory, 1));
        // stickerProvider reaches four sets. pairSupplier with 1 serves the image set and with 0
        // the layout set. chainProvider with 29 serves the save set and with 22 the single-entry
        // sticker gallery set.
        Provider2 stickerLink = ProviderHelpers.pairSupplier(stickerProvider, sharedFactory, 1);
        Provider2 previewEntry = Providers.cached(new PairFactory(previewProvider, appComponent.applicationProvider, 24));
        Provider2 previewPair = ProviderHelpers.pairProvider(previewProvider, appComponent.applicationProvider, 27);
        ProviderSetBuilder loaderSet = new ProviderSetBuilder(1, 1);
        loaderSet.addCollection(moduleDeps.loaderEntries);
        loaderSet.addProvider(previewPair);
        ProviderSet loaderEntries = loaderSet.build();
        // The loader set is built into its own ProviderSet first. Its only route into the graph is
        // through loaderFactory, which is added to the image set.
        Provider2 loaderProvider = Providers.cached(new MergingFactory(loaderEntries, fileRepository, 4));
        PairFactory loaderFactory = new PairFactory(loaderProvider, sharedFactory, 9);
        PairFactory backgroundImageFactory = new PairFactory(backgroundProvider, sharedFactory, 16);
        Provider2 frameImageEntry = Providers.cached(new TripleFactory(frameProvider, sharedFactory, layoutProvider, 2));
        // requestProvider has to be assigned before sessionProvider, which takes it as its last
        // input.
        this.requestProvider = Providers.cached(new QuadFactory(appComponent.coreFactory, appComponent.storeFactory, fileRepository, transportFactory, 17));
        this.sessionProvider = Providers.cached(new GroupFactory(appComponent.coreFactory, transportFactory, fileRepository,
                appComponent.storeFactory, moduleDeps.localFactory, requestProvider, 2));
        // sessionProvider is bound to emptyTypeSetFlow three times: with 4 for the image set, 5
        // for the effect set and 6 for the export set.
        BoundFactory sessionBound = new BoundFactory(emptyTypeSetFlow, sessionProvider, 4);
        ProviderSetBuilder imageSet = new ProviderSetBuilder(7, 3);
        imageSet.addProvider(moduleDeps.imageSource);
        imageSet.addProvider(moduleDeps.imageCropSource);
        imageSet.addCollection(moduleDeps.imageEntries);
        imageSet.addCollection(moduleDeps.imageExtraEntries);
        imageSet.addProvider(stickerLink);
        imageSet.addProvider(previewEntry);
        imageSet.addProvider(loaderFactory);
        imageSet.addProvider(backgroundImageFactory);
        imageSet.addCollection(frameImageEntry);
        imageSet.addProvider(sessionBound);
        this.imageProvider = ProviderHelpers.setProvider(imageSet.build(), 22);
        ContextScopedFactory contextScoped = new ContextScopedFactory(applicationContext);
        // textProvider takes imageProvider, so the whole image set must be built first. It is then
        // bound with 8 (filter), 3 (save), 0 (gallery) and 9 (border). buildBundle also reads it
        // to get the type set from typesFor.
        this.textProvider = Providers.cached(new MultiFactory(imageProvider, fileRepository,
                appComponent.executorProvider, sharedFactory, contextScoped,
                2));
        BoundFactory textBound = new BoundFactory(emptyTypeSetFlow, textProvider, 8);
        SourceFactory sourceFactory = new SourceFactory(appComponent.coreFactory, moduleDeps.environment);
        FlowFactory flowFactory = new FlowFactory(emptyTypeSetFlow);
        // buildBundle reads brushProvider directly as well as feeding it into the filter set
        // through brushChain.
        this.brushProvider = Providers.cached(new MultiFactory(sourceFactory,
                appComponent.coreFactory, appComponent.sessionSource, flowFactory,
                moduleDeps.localFactory, 3));
        ChainFactory brushChain = new ChainFactory(emptyTypeSetFlow, brushProvider,
                sharedFactory, 2);
        ProviderSetBuilder filterSet = new ProviderSetBuilder(6, 3);
        filterSet.addProvider(moduleDeps.filterSource);
        filterSet.addCollection(moduleDeps.filterEntries);
        filterSet.addCollection(moduleDeps.filterExtraEntries);
        filterSet.addProvider(moduleDeps.filterPresetSource);
        filterSet.addProvider(renderProvider);
        filterSet.addProvider(editorFactoryWrapper);
        filterSet.addProvider(mergingFactory);
        filterSet.addCollection(textBound);
        filterSet.addProvider(brushChain);
        // The filter set includes textBound and brushChain, so the text and brush providers must
        // precede it. filterProvider then feeds stateProvider, filterFileEntry, borderProvider and
        // mainProvider.
        this.filterProvider = ProviderHelpers.setProvider(filterSet.build(), 24);
        Provider2 stickerLayoutLink = ProviderHelpers.pairSupplier(stickerProvider, sharedFactory, 0);
        Provider2 previewLayoutPair = ProviderHelpers.pairProvider(previewProvider, appComponent.applicationProvider, 20);
        Provider2 networkLayoutChain = ProviderHelpers.chainProvider(Providers.cached(new PairFactory(appComponent.networkProvider,
                moduleDeps.environment, 19)), sharedFactory, 28);
        PairFactory backgroundLayoutFactory = new PairFactory(backgroundProvider, sharedFactory, 13);
        ProviderSetBuilder layoutSet = new ProviderSetBuilder(5, 3);
        layoutSet.addProvider(moduleDeps.layoutSource);
        layoutSet.addProvider(moduleDeps.layoutGridSource);
        layoutSet.addCollection(moduleDeps.layoutEntries);
        layoutSet.addCollection(moduleDeps.layoutExtraEntries);
        layoutSet.addProvider(stickerLayoutLink);
        layoutSet.addProvider(previewLayoutPair);
        layoutSet.addCollection(networkLayoutChain);
        layoutSet.addProvider(backgroundLayoutFactory);
        this.pageLayoutProvider = ProviderHelpers.setProvider(layoutSet.build(), 21);
        PairFactory backgroundResultFactory = new PairFactory(backgroundProvider, sharedFactory, 18);
        ProviderSetBuilder resultSet = new ProviderSetBuilder(1, 1);
        resultSet.addCollection(moduleDeps.resultEntries);
        resultSet.addProvider(backgroundResultFactory);
        // buildBundle reads this as the ResultHandler. The results, overlay, share, save, mask and
        // shadow sets use setSupplier, while the page, image, filter, layout, effect, export and
        // sticky sets use setProvider.
        this.resultsProvider = ProviderHelpers.setSupplier(resultSet.build(), 5);
        Provider2 databaseEntry = Providers.cached(new MergingFactory(fileRepository, appComponent.databaseProvider, 5));
        PairFactory sizeFactory = new PairFactory(databaseEntry, sharedFactory, 12);
        ProviderSetBuilder sizeSet = new ProviderSetBuilder(1, 1);
        sizeSet.addCollection(moduleDeps.sizeEntries);
        sizeSet.addProvider(sizeFactory);
        ProviderSet sizeEntries = sizeSet.build();
        Providers.cached(new ValueFactory(sizeEntries, 7));
        Provider2 previewOverlayEntry = Providers.cached(new MergingFactory(previewProvider, appComponent.applicationProvider, 2));
        ProviderSetBuilder overlaySet = new ProviderSetBuilder(1, 1);
        overlaySet.addCollection(moduleDeps.overlayEntries);
        overlaySet.addProvider(previewOverlayEntry);
        this.overlayProvider = ProviderHelpers.setSupplier(overlaySet.build(), 6);
        Provider2 cacheEffectEntry = Providers.cached(new SingleFactory(cacheProvider, 2));
        PairFactory backgroundEffectFactory = new PairFactory(backgroundProvider, sharedFactory, 17);
        BoundFactory sessionEffectBound = new BoundFactory(emptyTypeSetFlow, sessionProvider, 5);
        CompositeFactory effectComposite = new CompositeFactory(emptyTypeSetFlow, moduleDeps.contextProvider,
                appComponent.storeFactory, fileRepository, moduleDeps.environment, 2);
        ProviderSetBuilder effectSet = new ProviderSetBuilder(8, 4);
        effectSet.addProvider(moduleDeps.effectSource);
        effectSet.addCollection(moduleDeps.effectEntries);
        effectSet.addProvider(moduleDeps.effectBlurSource);
        effectSet.addProvider(moduleDeps.effectColorSource);
        effectSet.addCollection(moduleDeps.effectExtraEntries);
        effectSet.addCollection(moduleDeps.effectMaskEntries);
        effectSet.addCollection(moduleDeps.effectShadowEntries);
        effectSet.addProvider(moduleDeps.effectBorderSource);
        effectSet.addProvider(cacheEffectEntry);
        effectSet.addProvider(backgroundEffectFactory);
        effectSet.addProvider(sessionEffectBound);
        effectSet.addProvider(effectComposite);
        this.effectProvider = ProviderHelpers.setProvider(effectSet.build(), 25);
        // stateProvider wraps filterProvider, so it must come after the filter set. It reaches the
        // export set through stateFactory, and buildBundle also reads it.
        this.stateProvider = Providers.cached(new WrappingFactory(filterProvider, 17));
        SingleFactory stateFactory = new SingleFactory(stateProvider, 0);
        Provider2 previewExportPair = ProviderHelpers.pairProvider(previewProvider, appComponent.applicationProvider, 26);
        Provider2 frameExportEntry = Providers.cached(new TripleFactory(frameProvider, sharedFactory, layoutProvider, 6));
        BoundFactory sessionExportBound = new BoundFactory(emptyTypeSetFlow, sessionProvider, 6);
        ProviderSetBuilder exportSet = new ProviderSetBuilder(3, 2);
        exportSet.addCollection(moduleDeps.exportEntries);
        exportSet.addProvider(stateFactory);
        exportSet.addProvider(previewExportPair);
        exportSet.addCollection(frameExportEntry);
        exportSet.addProvider(sessionExportBound);
        // exportProvider feeds maskProvider, borderProvider and mainProvider, so all three come
        // after this line.
        this.exportProvider = ProviderHelpers.setProvider(exportSet.build(), 28);
        ProviderSetBuilder shareSet = new ProviderSetBuilder(0, 1);
        shareSet.addCollection(moduleDeps.shareEntries);
        this.shareProvider = ProviderHelpers.setSupplier(shareSet.build(), 10);
        Provider2 stickerSaveChain = ProviderHelpers.chainProvider(stickerProvider, sharedFactory, 29);
        BoundFactory textSaveBound = new BoundFactory(emptyTypeSetFlow, textProvider, 3);
        ProviderSetBuilder saveSet = new ProviderSetBuilder(1, 1);
        saveSet.addProvider(stickerSaveChain);
        saveSet.addCollection(textSaveBound);
        this.saveProvider = ProviderHelpers.setSupplier(saveSet.build(), 0);
        Provider2 previewGalleryPair = ProviderHelpers.pairProvider(previewProvider, appComponent.applicationProvider, 23);
        PairFactory backgroundGalleryFactory = new PairFactory(backgroundProvider, sharedFactory, 15);
        BoundFactory textGalleryBound = new BoundFactory(emptyTypeSetFlow, textProvider, 0);
        // historyProvider is bound with 1 for the gallery set and with 2 for the mask set, and
        // buildBundle reads it directly.
        this.historyProvider = Providers.cached(new BridgeFactory(appComponent.coreFactory, moduleDeps.optionsProvider, 17));
        BoundFactory historyBound = new BoundFactory(emptyTypeSetFlow, historyProvider, 1);
        ProviderSetBuilder gallerySet = new ProviderSetBuilder(3, 2);
        gallerySet.addCollection(moduleDeps.galleryEntries);
        gallerySet.addProvider(previewGalleryPair);
        gallerySet.addProvider(backgroundGalleryFactory);
        gallerySet.addCollection(textGalleryBound);
        gallerySet.addProvider(historyBound);
        ProviderSet galleryEntries = gallerySet.build();
        // The whole gallery set goes in as one wrapped value. A separate one-entry sticker set,
        // sharedFactory and the executor join it in galleryProvider.
        SetWrapperFactory galleryWrapper = new SetWrapperFactory(galleryEntries);
        Provider2 stickerGalleryChain = ProviderHelpers.chainProvider(stickerProvider, sharedFactory, 22);
        ProviderSetBuilder stickerGallerySet = new ProviderSetBuilder(1, 0);
        stickerGallerySet.addProvider(stickerGalleryChain);
        ProviderSet stickerGalleryEntries = stickerGallerySet.build();
        this.galleryProvider = Providers.cached(new QuadFactory(galleryWrapper, stickerGalleryEntries, sharedFactory, appComponent.executorProvider, 6));
        // pageValues wraps pageProvider, and pageValueFactory wraps it again before it becomes the
        // mask set's only collection.
        Provider2 pageValues = Providers.cached(new ValueFactory(pageProvider, 13));
        ValueFactory pageValueFactory = new ValueFactory(pageValues, 11);
        BoundFactory historyMaskBound = new BoundFactory(emptyTypeSetFlow, historyProvider, 2);
        ProviderSetBuilder maskSet = new ProviderSetBuilder(1, 1);
        maskSet.addCollection(pageValueFactory);
        maskSet.addProvider(historyMaskBound);
        Provider2 maskEntries = ProviderHelpers.setSupplier(maskSet.build(), 4);
        this.maskProvider = Providers.cached(new MergingFactory(exportProvider, maskEntries, 6));
        Provider2 filterFileEntry = Providers.cached(new MergingFactory(filterProvider, fileRepository, 14));
        BoundFactory filterShadowBound = new BoundFactory(emptyTypeSetFlow, filterFileEntry, 7);
        ProviderSetBuilder shadowSet = new ProviderSetBuilder(1, 0);
        shadowSet.addProvider(filterShadowBound);
        this.shadowProvider = ProviderHelpers.setSupplier(shadowSet.build(), 8);
        Provider2 frameBorderEntry = Providers.cached(new TripleFactory(frameProvider, sharedFactory, layoutProvider, 5));
        BoundFactory textBorderBound = new BoundFactory(emptyTypeSetFlow, textProvider, 9);
        ProviderSetBuilder borderSet = new ProviderSetBuilder(0, 3);
        borderSet.addCollection(moduleDeps.frameEntries);
        borderSet.addCollection(frameBorderEntry);
        borderSet.addCollection(textBorderBound);
        ProviderSet borderEntries = borderSet.build();
        Provider2 borderEntry = Providers.cached(new TripleFactory(moduleDeps.contextProvider, borderEntries, fileRepository, 13));
        // secondConfigEntry has to exist before firstConfigEntry, which takes it as an input.
        // borderProvider then receives both.
        Provider2 secondConfigEntry = Providers.cached(new CompositeFactory(secondConfig, moduleDeps.contextProvider,
                appComponent.storeFactory, fileRepository, appComponent.secondarySupplier, 1));
        Provider2 firstConfigEntry = Providers.cached(new ChainFactory(firstConfig, moduleDeps.contextProvider, secondConfigEntry, 1));
        BoundFactory stickyBound = new BoundFactory(emptyTypeSetFlow, appComponent.applicationProvider, 10);
        ProviderSetBuilder stickySet = new ProviderSetBuilder(1, 1);
        stickySet.addCollection(moduleDeps.stickyEntries);
        stickySet.addProvider(stickyBound);
        Provider2 stickyEntries = ProviderHelpers.setProvider(stickySet.build(), 29);
        // GraphFactory takes 18 inputs and no trailing int. It needs pageLayoutProvider,
        // filterProvider, exportProvider, frameProvider, overlayProvider, shapeProvider and
        // colorProvider, so it is one of the last nodes built.
        this.borderProvider = Providers.cached(new GraphFactory(pageLayoutProvider, filterProvider, moduleDeps.exporterProvider,
                exportProvider, moduleDeps.viewProvider, appComponent.applicationProvider,
                borderEntry, frameProvider, firstConfigEntry,
                secondConfigEntry, appComponent.settingsProvider, stickyEntries,
                appComponent.storageProvider, appComponent.databaseProvider, appComponent.clockProvider,
                overlayProvider, shapeProvider, colorProvider));
        // mainProvider gathers the page layout, overlay, image, filter, effect, gallery, share,
        // export, shadow and save providers together with the module's viewProvider. It is
        // assigned last because it depends on all of them.
        this.mainProvider = Providers.cached(new RootFactory(pageLayoutProvider, overlayProvider, imageProvider,
                filterProvider, effectProvider, galleryProvider,
                moduleDeps.viewProvider, shareProvider, exportProvider,
                shadowProvider, saveProvider, 1));
    }

    /**
     * Builds a ServiceBundle from the constructor's providers and from ApplicationContext values.
     * It calls get() on each provider at the point its value is needed, passes required values
     * through Checks.requireValue, and assembles two listener groups with UniqueSet builders.
     */
    public final ServiceBundle buildBundle() {
        ApplicationContext applicationContext = this.applicationContext;
        ClientInfo clientInfo = applicationContext.clientInfo();
        Checks.requireValue(clientInfo);
        // config is read and cast three times: clientConfig goes to ClientContext,
        // descriptorConfig to AppDescriptor, and bundleConfig to ServiceBundle. Each read is
        // checked on its own.
        ClientConfig clientConfig = (ClientConfig) applicationContext.config;
        Checks.requireValue(clientConfig);
        PageHandler pageHandler = (PageHandler) this.pageProvider.get();
        EffectHandler effectHandler = (EffectHandler) this.effectProvider.get();
        OptionsSource options = this.moduleDeps.base.options;
        ClientConfig descriptorConfig = (ClientConfig) applicationContext.config;
        Checks.requireValue(descriptorConfig);
        String appName = (String) applicationContext.appName;
        ScaleInfo pageScalesWrapper = (ScaleInfo) this.moduleDeps.scaleProvider.get();
        DeviceInfo deviceInfo = applicationContext.deviceInfo();
        String companyName = (String) this.moduleDeps.nameProvider.get();
        // AppDescriptor combines the config, appName, the scale value, deviceInfo and the string
        // from nameProvider, in that argument order.
        AppDescriptor appDescriptor = new AppDescriptor(descriptorConfig, appName, pageScalesWrapper, deviceInfo, companyName);
        PreviewHandler previewHandler = (PreviewHandler) this.previewProvider.get();
        // This group holds the base listeners from ModuleDeps plus one binding that pairs the
        // report sink with ExecutorRefs.primary. The flow group below uses ExecutorRefs.shared
        // instead.
        UniqueSetBuilder listenerBuilder = UniqueSet.builder(2);
        listenerBuilder.addAll(this.moduleDeps.base.listeners);
        ReportSink reportSink = (ReportSink) this.moduleDeps.reportProvider.get();
        ExecutorRef primaryRef = ExecutorRefs.primary;
        Checks.requireValue(primaryRef);
        listenerBuilder.add(new ListenerBinding(reportSink, primaryRef));
        UniqueSet listeners = listenerBuilder.build();
        ListenerGroup services = new ListenerGroup(listeners);
        ResultHandler results = (ResultHandler) this.resultsProvider.get();
        // Argument order must match the ClientContext constructor: client info and config, then
        // the handlers, options, descriptor, preview, listener group and results.
        ClientContext profile = new ClientContext(clientInfo, clientConfig, pageHandler, effectHandler, options, appDescriptor, previewHandler, services, results);
        Context context = (Context) this.moduleDeps.contextProvider.get();
        EmptyTypeSetFlow flow = this.emptyTypeSetFlow;
        FlowHandler flowHandler = (FlowHandler) flow.flowHandler;
        FlowDelegate clipboard = (FlowDelegate) flow.flowDelegate;
        UniqueSetBuilder typeBuilder = UniqueSet.builder(3);
        // typesFor receives the TextHandler from textProvider. The set it returns is checked and
        // then added to typeBuilder, before the brush and history handlers are added, each bound
        // to ExecutorRefs.shared.
        Set set = flow.typesFor((TextHandler) this.textProvider.get());
        Checks.requireValue(set);
        typeBuilder.addAll(set);
        BrushHandler rewards = (BrushHandler) this.brushProvider.get();
        ExecutorRef sharedRef = ExecutorRefs.shared;
        typeBuilder.add(new ListenerBinding(rewards, sharedRef));
        HistoryHandler treasures = (HistoryHandler) this.historyProvider.get();
        typeBuilder.add(new ListenerBinding(treasures, sharedRef));
        UniqueSet types = typeBuilder.build();
        ListenerSet flowServices = new ListenerSet(types);
        GalleryHandler galleryHandler = (GalleryHandler) this.galleryProvider.get();
        ExportHandler exporter = (ExportHandler) this.moduleDeps.exporterProvider.get();
        StateHandler stateHandler = (StateHandler) this.stateProvider.get();
        ClientConfig bundleConfig = (ClientConfig) applicationContext.config;
        Checks.requireValue(bundleConfig);
        CacheHandler sticky = (CacheHandler) this.appComponent.stickyProvider.get();
        EventHandler eventHandler = (EventHandler) this.moduleDeps.eventProvider.get();
        // The bundle combines ClientContext, the Android Context from contextProvider, both flow
        // members of emptyTypeSetFlow, the flow listener set, and the remaining handlers, in this
        // constructor order.
        return new ServiceBundle(profile, context, flowHandler, clipboard, flowServices, galleryHandler, exporter, stateHandler, bundleConfig, sticky, eventHandler);
    }
}
