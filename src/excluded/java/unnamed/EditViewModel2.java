/*
 * Wires the editing screen's object graph in one constructor, from an app-level and an
 * activity-level component plus three context and store arguments. Shared providers such as the
 * file repository, editor, cache and frame providers are made first. They are then fed into
 * per-feature sets: each u97 builder gathers single providers through f0 and collections through
 * e0, and i0 seals it into a p68 that a Combiner turns into one provider. These set providers meet
 * again in the drawer builder, the sticker manager and the drawer view model provider. A cycle
 * between that last provider and the store factories is closed through the f68 holder, which is
 * filled at the very end.
 */
package unnamed;

public final class EditViewModel2 extends ComponentBase {
    /**
     * Kept so later steps can re-read app-level providers; the locals app2, app3 and app4 are this
     * same object.
     */
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    public final FileRepository fileRepository;
    public final l68 sessionProvider;
    public final l68 pageProvider;
    public final l68 cacheProvider;
    public final l68 themeProvider;
    public final PrefsCache prefsCache;
    public final AssetStore assetStore;
    public final l68 editorProvider;
    public final l68 toolProvider;
    public final l68 frameProvider;
    public final l68 overlayProvider;
    public final l68 colorProvider;
    public final l68 stickerProvider;
    public final l68 pieceProvider;
    public final l68 exportProvider;
    public final l68 templateProvider;
    public final l68 layerProvider;
    public final DataSourceFactory dataSourceFactory;
    public final l68 shareProvider;
    public final l68 saveProvider;
    public final l68 settingsProvider;
    public final CacheStore cacheStore;
    public final DrawerBuilder drawerBuilder;
    /**
     * Empty while most of the graph is built; it receives the drawer view model provider only as
     * the last step of the constructor.
     */
    public final f68 lazyHolder;

    /**
     * refreshMiddlewares backs the file repository, prefs cache, asset store and cache store,
     * stores backs only the data source factory, and callback backs the share cache-store factory
     * and the four sticker factories. The steps follow their dependencies, and a final field read
     * through this before its assignment is still null, so a provider must not be moved above the
     * line that first builds it.
     */
    public EditViewModel2(AppComponent app, ActivityComponent activityComponent, ApplicationContext refreshMiddlewares, PreferencesStore stores, ApplicationContext callback) {
        super(1);
        this.appComponent = app;
        this.activityComponent = activityComponent;
        // Built first because the session, asset, editor, frame, color, file-resource, export and
        // drawer wiring all take it.
        this.fileRepository = new FileRepository(refreshMiddlewares);
        l68 sessionSource = activityComponent.sessionSourceProvider;
        SessionStore sessionStore = app.sessionStore;
        // The session provider feeds two ShapeFactory wrappers: one for the page set just below
        // and one for the template set further down.
        this.sessionProvider = g68.b(new ServiceFactory3(sessionSource, this.fileRepository, sessionStore, 12));
        l68 shapeProvider = g68.b(new ShapeFactory(this.sessionProvider, 1));
        int c = p68.c;
        // In every set builder here the first constructor argument matches the number of f0 calls
        // and the second the number of e0 calls that follow, e.g. u97(1, 2) gets two e0 and one
        // f0; keep both counts in step when an entry is added or removed.
        u97 pageSet = new u97(1, 2);
        pageSet.e0(activityComponent.pageEntries);
        pageSet.e0(activityComponent.pageExtraEntries);
        pageSet.f0(shapeProvider);
        // The page provider is read only by the drawer builder.
        this.pageProvider = Combiner.createFromSet(pageSet.i0(), 23);
        // One cache provider is shared by the theme, overlay, sticker, color, export, layer and
        // settings wiring and by the drawer builder.
        this.cacheProvider = g68.b(CompactHashing.CACHE_FACTORY);
        this.themeProvider = g68.b(new SettingsFactory(this.cacheProvider, app.contextProvider, 21));
        this.prefsCache = new PrefsCache(refreshMiddlewares);
        this.assetStore = new AssetStore(refreshMiddlewares);
        AppModule appModule = app.appModule;
        l68 valueProvider = g68.b(new ValueFactory(appModule, 25));
        l68 resultProvider = g68.b(ResultKt.RESULT_FACTORY);
        StorageModule storageModule = app.storageModule;
        Tag tag = ArgChecks.DEFAULT_TAG;
        l68 storageProvider = app.storageProvider;
        l68 dispatcherProvider = app.dispatcherProvider;
        // This service provider, built from app-level storage, value, result and dispatcher
        // providers, is consumed only by the asset provider below.
        l68 serviceProvider = g68.b(new ServiceFactory2(appModule, storageModule, valueProvider, resultProvider, tag, storageProvider, dispatcherProvider, 0));
        l68 repositoryProvider = app.repositoryProvider;
        l68 resourceProvider = app.resourceProvider;
        l68 activityProvider = activityComponent.activityProvider;
        l68 assetProvider = g68.b(new ProviderFactory(repositoryProvider, resourceProvider, this.fileRepository, this.assetStore, serviceProvider, activityProvider, 8));
        NullSupplier firstSupplier = new NullSupplier();
        NullSupplier secondSupplier = new NullSupplier();
        // The editor provider must exist before the six SettingsFactory wrappers that add it, with
        // the default tag, to the tool, overlay, sticker, piece, template and settings sets.
        this.editorProvider = g68.b(new EditorFactory(appModule, app.contextProvider, app.dispatcherProvider, this.prefsCache, this.fileRepository, activityComponent.editorOptionsProvider, assetProvider, firstSupplier, secondSupplier, app.eventProvider, activityComponent.editorStateProvider, activityComponent.activityProvider, activityComponent.editorConfig));
        SettingsFactory editorSettings = new SettingsFactory(this.editorProvider, tag, 14);
        l68 fileSource = g68.b(new SettingsFactory(this.fileRepository, app.fileSourceProvider, 4));
        MergingFactory fileMerge = new MergingFactory(fileSource, tag, 3);
        u97 toolSet = new u97(4, 2);
        toolSet.f0(this.activityComponent.toolEntry);
        toolSet.e0(this.activityComponent.toolEntries);
        toolSet.e0(this.activityComponent.toolExtraEntries);
        toolSet.f0(this.themeProvider);
        toolSet.f0(editorSettings);
        toolSet.f0(fileMerge);
        // The tool provider is later wrapped by ToolSetFactory and ShapeFactory and joins the
        // layer set, so the layer provider can only be built after it.
        this.toolProvider = Combiner.createFromSet(toolSet.i0(), 24);
        AppComponent app2 = this.appComponent;
        // One frame provider feeds four derived providers: two via createFromProvider for the
        // overlay and sticker sets, and two via createFromProviderDirect for the save set and the
        // frame set of the settings provider.
        this.frameProvider = g68.b(new ServiceFactory2(app2.appModule, app2.frameSourceProvider, app2.imageLoaderProvider, this.prefsCache, this.fileRepository, app2.repositoryProvider, MediaUtils.DEFAULT_OPTION, 1));
        l68 frameFirst = Combiner.createFromProvider(this.frameProvider, tag, 0);
        l68 themeSettings = g68.b(new SettingsFactory(this.cacheProvider, app2.contextProvider, 20));
        ActivityModule activityModule = this.activityComponent.activityModule;
        // The overlay source is added through e0, so it counts among the three collection entries
        // of u97(5, 3).
        l68 overlaySource = Combiner.createFromProviderDirect(g68.b(new SettingsFactory(app2.overlaySourceProvider, activityModule, 19)), tag, 28);
        SettingsFactory editorOverlay = new SettingsFactory(this.editorProvider, tag, 13);
        u97 overlaySet = new u97(5, 3);
        overlaySet.f0(this.activityComponent.overlayEntry);
        overlaySet.f0(this.activityComponent.overlaySecondEntry);
        overlaySet.e0(this.activityComponent.overlayEntries);
        overlaySet.e0(this.activityComponent.overlayExtraEntries);
        overlaySet.f0(frameFirst);
        overlaySet.f0(themeSettings);
        overlaySet.e0(overlaySource);
        overlaySet.f0(editorOverlay);
        this.overlayProvider = Combiner.createFromSet(overlaySet.i0(), 21);
        l68 frameSecond = Combiner.createFromProvider(this.frameProvider, tag, 1);
        l68 cache = this.cacheProvider;
        AppComponent app3 = this.appComponent;
        l68 cacheContext = Combiner.createFromProviders(cache, app3.contextProvider, 24);
        l68 cacheSettings = g68.b(new SettingsFactory(cache, app3.contextProvider, 27));
        // The color provider is used three times: directly through colorMerge in the color set,
        // indirectly through the sealed color set merged with the repository in the sticker set,
        // and as the drawer view model factory's own argument.
        this.colorProvider = g68.b(ColorDefaults.COLOR_FACTORY);
        MergingFactory colorMerge = new MergingFactory(this.colorProvider, tag, 10);
        u97 colorSet = new u97(2, 1);
        colorSet.e0(this.activityComponent.colorEntries);
        colorSet.f0(cacheSettings);
        colorSet.f0(colorMerge);
        p68 colors = colorSet.i0();
        l68 colorFiles = g68.b(new MergingFactory(colors, this.fileRepository, 4));
        SettingsFactory colorFileSettings = new SettingsFactory(colorFiles, tag, 9);
        SettingsFactory editorSticker = new SettingsFactory(this.editorProvider, tag, 16);
        u97 stickerSet = new u97(6, 2);
        stickerSet.f0(this.activityComponent.stickerEntry);
        stickerSet.f0(this.activityComponent.stickerSecondEntry);
        stickerSet.e0(this.activityComponent.stickerEntries);
        stickerSet.e0(this.activityComponent.stickerExtraEntries);
        stickerSet.f0(frameSecond);
        stickerSet.f0(cacheContext);
        stickerSet.f0(colorFileSettings);
        stickerSet.f0(editorSticker);
        // The sticker, overlay and export providers must all be built before the sticker manager,
        // which takes all three.
        this.stickerProvider = Combiner.createFromSet(stickerSet.i0(), 22);
        SettingsFactory editorPiece = new SettingsFactory(this.editorProvider, tag, 18);
        u97 pieceSet = new u97(1, 1);
        pieceSet.e0(this.activityComponent.pieceEntries);
        pieceSet.f0(editorPiece);
        // Piece, export, share and save sets go through createFromSetDirect; the other sets use
        // createFromSet.
        this.pieceProvider = Combiner.createFromSetDirect(pieceSet.i0(), 5);
        l68 resources = this.appComponent.resourceProvider;
        l68 fileResources = g68.b(new MergingFactory(this.fileRepository, resources, 5));
        SettingsFactory fileResourceSettings = new SettingsFactory(fileResources, tag, 12);
        u97 optionSet = new u97(1, 1);
        optionSet.e0(this.activityComponent.optionEntries);
        optionSet.f0(fileResourceSettings);
        p68 options = optionSet.i0();
        g68.b(new ValueFactory(options, 7));
        l68 context = this.appComponent.contextProvider;
        l68 cacheMerge = g68.b(new MergingFactory(this.cacheProvider, context, 2));
        u97 exportSet = new u97(1, 1);
        exportSet.e0(this.activityComponent.exportEntries);
        exportSet.f0(cacheMerge);
        this.exportProvider = Combiner.createFromSetDirect(exportSet.i0(), 6);
        l68 sessionShape = g68.b(new ShapeFactory(this.sessionProvider, 2));
        SettingsFactory editorTemplate = new SettingsFactory(this.editorProvider, tag, 17);
        u97 templateSet = new u97(6, 4);
        templateSet.f0(this.activityComponent.templateEntry);
        templateSet.e0(this.activityComponent.templateEntries);
        templateSet.f0(this.activityComponent.templateSecondEntry);
        templateSet.f0(this.activityComponent.templateThirdEntry);
        templateSet.e0(this.activityComponent.templateSecondEntries);
        templateSet.e0(this.activityComponent.templateThirdEntries);
        templateSet.e0(this.activityComponent.templateFourthEntries);
        templateSet.f0(this.activityComponent.templateFourthEntry);
        templateSet.f0(sessionShape);
        templateSet.f0(editorTemplate);
        this.templateProvider = Combiner.createFromSet(templateSet.i0(), 25);
        l68 toolSetProvider = g68.b(new ToolSetFactory(this.toolProvider, 17));
        ShapeFactory toolShape = new ShapeFactory(toolSetProvider, 0);
        l68 cacheLayer = Combiner.createFromProviders(this.cacheProvider, this.appComponent.contextProvider, 26);
        u97 layerSet = new u97(2, 1);
        layerSet.e0(this.activityComponent.layerEntries);
        layerSet.f0(toolShape);
        layerSet.f0(cacheLayer);
        this.layerProvider = Combiner.createFromSet(layerSet.i0(), 28);
        // Created once from stores and reused by the share callback factory, the data-source
        // wrapper, the drawer model factory and every holder-based factory at the end.
        this.dataSourceFactory = new DataSourceFactory(stores);
        ViewActionCallbackFactory callbackFactory = new ViewActionCallbackFactory(this.dataSourceFactory);
        l68 shareContext = this.appComponent.contextProvider;
        CacheStoreFactory cacheStoreFactory = new CacheStoreFactory(callback, callbackFactory, shareContext, 3);
        u97 shareSet = new u97(1, 1);
        shareSet.e0(this.activityComponent.shareEntries);
        shareSet.f0(cacheStoreFactory);
        this.shareProvider = Combiner.createFromSetDirect(shareSet.i0(), 10);
        l68 frameSave = Combiner.createFromProviderDirect(this.frameProvider, tag, 29);
        u97 saveSet = new u97(1, 0);
        saveSet.f0(frameSave);
        this.saveProvider = Combiner.createFromSetDirect(saveSet.i0(), 0);
        l68 cacheSettingsEntry = Combiner.createFromProviders(this.cacheProvider, this.appComponent.contextProvider, 23);
        SettingsFactory editorSettingsEntry = new SettingsFactory(this.editorProvider, tag, 15);
        u97 settingsSet = new u97(2, 1);
        settingsSet.e0(this.activityComponent.settingsEntries);
        settingsSet.f0(cacheSettingsEntry);
        settingsSet.f0(editorSettingsEntry);
        p68 settings = settingsSet.i0();
        // The sealed settings set goes into an ImageLoader, which together with the single-entry
        // frame set, the tag and the app dispatcher makes the settings provider.
        ImageLoader imageLoader = new ImageLoader(settings);
        l68 frameSettings = Combiner.createFromProviderDirect(this.frameProvider, tag, 22);
        u97 frameSet = new u97(1, 0);
        frameSet.f0(frameSettings);
        p68 frames = frameSet.i0();
        l68 dispatcher = this.appComponent.dispatcherProvider;
        this.settingsProvider = g68.b(new MultiFactory(imageLoader, frames, tag, dispatcher, 6));
        // The cache store must exist before the export factory and the three store factories
        // below, all of which take it.
        this.cacheStore = new CacheStore(refreshMiddlewares);
        ActivityComponent component = this.activityComponent;
        l68 exportOptions = component.exportOptionsProvider;
        l68 exportTarget = component.exportTargetProvider;
        ExportFactory exportFactory = new ExportFactory(this.fileRepository, this.cacheStore, exportOptions, this.assetStore, exportTarget);
        u97 registrySet = new u97(1, 1);
        registrySet.e0(this.activityComponent.registryEntries);
        registrySet.f0(this.activityComponent.registryEntry);
        p68 registry = registrySet.i0();
        ExportRegistry exportRegistry = new ExportRegistry(registry);
        FileRepository repository = this.fileRepository;
        ActivityComponent component2 = this.activityComponent;
        DrawerOptions drawerOptions = component2.drawerOptions;
        // Gathers the page, template and piece providers with the cache provider, the export
        // factory and the export registry; it must be built before the drawer view model provider,
        // which takes it as first argument.
        this.drawerBuilder = new DrawerBuilder(this.prefsCache, repository, this.pageProvider, this.templateProvider, drawerOptions, exportFactory, this.cacheProvider, exportRegistry, this.pieceProvider);
        StickerRequestFactory requestFactory = new StickerRequestFactory(callback);
        StickerCacheFactory cacheFactory = new StickerCacheFactory(callback);
        StickerAssetFactory assetFactory = new StickerAssetFactory(callback);
        l68 sessionSource2 = component2.sessionSourceProvider;
        AppComponent app4 = this.appComponent;
        PreferencesModule preferencesModule = app4.preferencesModule;
        ActivityModule module = component2.activityModule;
        l68 stickerManager = g68.b(new StickerManagerFactory(requestFactory, cacheFactory, assetFactory, this.stickerProvider, this.overlayProvider, this.exportProvider, sessionSource2, repository, preferencesModule, module, 0));
        // The sticker manager reaches the drawer view model only through this binder factory,
        // which pairs it with callback.
        StickerBinderFactory binderFactory = new StickerBinderFactory(callback, stickerManager, 1);
        // repositoryValue and sourceValue each go both into the drawer model factory and directly
        // into the drawer view model factory.
        l68 repositoryValue = g68.b(new ValueFactory(repository, 16));
        EmptyFactory firstEmpty = new EmptyFactory();
        EmptyFactory secondEmpty = new EmptyFactory();
        DataSourceFactory sourceFactory = this.dataSourceFactory;
        DataSourceWrapper sourceWrapper = new DataSourceWrapper(sourceFactory);
        l68 sourceValue = g68.b(new ValueFactory(sourceWrapper, 15));
        StorageModule storageModule2 = app4.storageModule;
        ActivityModule module2 = component2.activityModule;
        l68 appContext = app4.contextProvider;
        // The drawer model factory is likewise used twice: by the holder-based model MultiFactory
        // and directly by the drawer view model factory.
        DrawerModelFactory modelFactory = new DrawerModelFactory(storageModule2, module2, repositoryValue, sourceFactory, firstEmpty, secondEmpty, appContext, sourceValue);
        // The holder is handed, still empty, to both ServiceFactory3 instances, the image
        // MultiFactory, the MergingFactory and the model MultiFactory before the provider it will
        // point to exists.
        this.lazyHolder = new f68();
        CacheStore store = this.cacheStore;
        l68 storeFirst = g68.b(new ServiceFactory3(store, this.lazyHolder, sourceFactory, 16));
        l68 storeSecond = g68.b(new ServiceFactory3(store, this.lazyHolder, sourceFactory, 15));
        l68 imageLoaderProvider = app4.imageLoaderProvider;
        l68 storeImages = g68.b(new MultiFactory(store, this.lazyHolder, sourceFactory, imageLoaderProvider, 13));
        l68 lazyMerge = g68.b(new MergingFactory(this.lazyHolder, sourceFactory, 13));
        AppModule appModule2 = app4.appModule;
        l68 modelProvider = g68.b(new MultiFactory(appModule2, sourceFactory, modelFactory, this.lazyHolder, 12));
        ActivityModule module3 = component2.activityModule;
        LayerFactory layerFactory = new LayerFactory(appModule2, module3);
        l68 drawerContext = app4.contextProvider;
        DrawerSettings drawerSettings = component2.drawerSettings;
        l68 eventProvider = app4.eventProvider;
        PreferencesModule preferencesModule2 = app4.preferencesModule;
        l68 configProvider = app4.configProvider;
        // This provider takes the outputs of those five factories, which in turn hold the holder,
        // so the holder is what links them back to it.
        l68 drawerProvider = g68.b(new DrawerViewModelFactory(this.drawerBuilder, drawerContext, sourceFactory, binderFactory, modelFactory, repositoryValue, drawerSettings, storeFirst, storeSecond, storeImages, lazyMerge, modelProvider, layerFactory, eventProvider, preferencesModule2, appModule2, sourceValue, this.colorProvider, configProvider));
        // the delegate, already handed to the factories above, now gets its target
        f68 holder = this.lazyHolder;
        // The holder takes one assignment; a second one throws IllegalStateException, so the
        // drawer provider is set here exactly once.
        if (holder.a != null) {
            throw new IllegalStateException();
        }
        holder.a = drawerProvider;
    }
}
