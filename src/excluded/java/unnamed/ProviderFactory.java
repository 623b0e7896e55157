/*
 * Builds one of several ad-related objects from six injected suppliers, picked by the integer type
 * fixed at construction. Each get call reads the six slots, casts each to the module or value type
 * that branch expects, and constructs a new object from them; the factory keeps no result between
 * calls. The same slot holds different kinds of provider in different branches, so the order of
 * constructor arguments matters. A supplier of the wrong kind fails with ClassCastException when
 * get runs, not at construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory implements AdViewMarker {
    /**
     * Selects the branch in get: 0 through 7 each have their own case, and any other value, 8
     * included, falls to the default branch.
     */
    public final int type;
    public final ValueSupplier2 provider1;
    public final ValueSupplier2 provider2;
    public final ValueSupplier2 provider3;
    public final ValueSupplier2 provider4;
    public final ValueSupplier2 provider5;
    public final ValueSupplier2 provider6;
	
    /**
     * The handles are stored in ValueSupplier2 fields, so every SupplierHandle passed here is
     * later used through that type.
     */
    public ProviderFactory(final SupplierHandle provider1, final SupplierHandle provider2, final SupplierHandle provider3, final SupplierHandle provider4, final SupplierHandle provider5, final SupplierHandle provider6, final int type) {
        this.type = type;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }
	
    @Override
    public final Object get() {
        final int type = this.type;
        final ValueSupplier2 provider6 = this.provider6;
        final ValueSupplier2 provider1 = this.provider1;
        final ValueSupplier2 provider5 = this.provider5;
        final ValueSupplier2 provider4 = this.provider4;
        final ValueSupplier2 provider3 = this.provider3;
        final ValueSupplier2 provider2 = this.provider2;
        // Some slots are called with get() while others are cast to a module type and read
        // directly, so each slot must hold exactly the kind its branch reads.
        switch (type) {
            case 0: {
                final MobileAdsBootstrap bootstrap = (MobileAdsBootstrap)provider1.get();
                final ConfigState configState = ((ConfigStateModule)provider2).factory.create();
                final AdSettings settings = ((SettingsModule)provider3).settings;
                final ExtractorOutput output = ((ExtractorOutputModule)provider4).output;
                final RequestHandler requestHandler = ((RequestHandlerFactory)provider5).get();
                final EventCollector eventCollector = (EventCollector)provider6.get();
                final BootstrapComponent component = (BootstrapComponent)bootstrap;
                // Builds a child component that shares the bootstrap's parent component and the
                // current config value, then asks that component for its AdController.
                final AdComponentBuilder builder = new AdComponentBuilder();
                builder.parentComponent = component.parentComponent;
                builder.configValue = configState.current();
                builder.settings = settings;
                builder.extractorOutput = output;
                builder.optionalModule = new OptionalModule(0, null);
                builder.networkClientFactory = new NetworkClientFactory(0, requestHandler, null);
                builder.preferencesStore = new PreferencesStore(0, null);
                // The event handler is attached only when the ENABLE_EVENT_HANDLER flag reads true
                // in the registry; otherwise the builder leaves it unset.
                final ConfigFlag flag = ConfigKeys.ENABLE_EVENT_HANDLER;
                if ((Boolean)ConfigRegistry.instance.flags.read(flag)) {
                    builder.eventHandler = new FlaggedHandler(18, eventCollector);
                }
                final AdController adController = (AdController)builder.build().adControllerProvider.get();
                // Fails here if the built component supplied a null controller.
                UiUtils.checkNonNullProvides(adController);
                return adController;
            }
            case 1: {
                final Context context = ((ContextHolder2)provider1).context();
                final ConfigValue configValue = ((ConfigHolder2)provider2).config();
                final VersionInfoParcel versionInfo = ((TypeRegistry)provider3).versionInfo();
                final TaskGraph taskGraph = ((GraphRegistry)provider4).get();
                final LoadMonitor loadMonitor = (LoadMonitor)provider5.get();
                final AdResponseHandler responseHandler = (AdResponseHandler)provider6.get();
                return new RequestRunner(context, configValue, versionInfo, taskGraph, loadMonitor, responseHandler);
            }
            case 2: {
                final Context context = ((ContextHolder2)provider1).context();
                final AdWebView adWebView = (AdWebView)((WebViewModule)provider2).holder.webView;
                final RequestFormat requestFormat = ((FormatModule)provider3).format();
                final VersionInfoParcel versionInfo = ((TypeRegistry)provider4).versionInfo();
                final TimeSource timeSource = (TimeSource)provider5.get();
                final RendererFactory rendererFactory = (RendererFactory)provider6.get();
                return new WebAdLoader(context, adWebView, requestFormat, versionInfo, timeSource, rendererFactory);
            }
            // Cases 3, 4 and 5 all build an AdRequestCoordinator but pass different middle
            // arguments: extractor output with config; config with the optional module; or config
            // with settings and a task spec.
            case 3: {
                final MobileAdsBootstrap bootstrap = (MobileAdsBootstrap)provider1.get();
                final ExtractorOutput output = ((ExtractorOutputModule)provider2).output;
                final ConfigState configState = ((ConfigStateModule)provider3).factory.create();
                final AdSettings settings = ((SettingsModule)provider4).settings;
                final EventCollector eventCollector = (EventCollector)provider5.get();
                final StatusReporter statusReporter = (StatusReporter)provider6.get();
                return new AdRequestCoordinator(bootstrap, output, configState, settings, eventCollector, statusReporter);
            }
            case 4: {
                final MobileAdsBootstrap bootstrap = (MobileAdsBootstrap)provider1.get();
                final ConfigState configState = ((ConfigStateModule)provider2).factory.create();
                final OptionalModule optionalModule = ((OptionalModuleHolder)provider3).module;
                final AdSettings settings = ((SettingsModule)provider4).settings;
                final EventCollector eventCollector = (EventCollector)provider5.get();
                final StatusReporter statusReporter = (StatusReporter)provider6.get();
                return new AdRequestCoordinator(bootstrap, configState, optionalModule, settings, eventCollector, statusReporter);
            }
            case 5: {
                final MobileAdsBootstrap bootstrap = (MobileAdsBootstrap)provider1.get();
                final ConfigState configState = ((ConfigStateModule)provider2).factory.create();
                final AdSettings settings = ((SettingsModule)provider3).settings;
                final TaskSpec taskSpec = ((TaskModule)provider4).component.taskSpec;
                final EventCollector eventCollector = (EventCollector)provider5.get();
                final StatusReporter statusReporter = (StatusReporter)provider6.get();
                return new AdRequestCoordinator(bootstrap, configState, settings, taskSpec, eventCollector, statusReporter);
            }
            case 6: {
                // provider1 is not read in this branch; the executor config always comes from the
                // shared default.
                final ExecutorConfig executorConfig = ExecutorProvider.DEFAULT;
                UiUtils.checkNonNullProvides(executorConfig);
                final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)provider2.get();
                final String s = (String)provider3.get();
                final Context context = (Context)provider4.get();
                final ConfigValue configValue = ((ConfigHolder2)provider5).config();
                final MobileAdsBootstrap bootstrap = (MobileAdsBootstrap)provider6.get();
                return new ScheduledAdTask(executorConfig, scheduledExecutorService, s, context, configValue, bootstrap);
            }
            case 7: {
                final Context context = (Context)provider1.get();
                final Executor executor = (Executor)provider2.get();
                final MobileAdsBootstrap bootstrap = (MobileAdsBootstrap)provider3.get();
                final SignalSource signalSource = (SignalSource)provider4.get();
                final SignalCache signalCache = (SignalCache)provider5.get();
                // provider6 is not read here; each call creates a new, empty AdRequestParams for
                // the loader.
                final AdRequestParams adRequestParams = new AdRequestParams();
                return new SignalLoader(context, executor, bootstrap, signalSource, signalCache, adRequestParams);
            }
            // Catches every type value not matched above, not only 8.
            default: {
                final AdSession adSession = (AdSession)provider1.get();
                final UriReporter uriReporter = (UriReporter)provider2.get();
                final RequestFormat requestFormat = ((FormatModule)provider3).format();
                final AssetBundle assetBundle = ((AssetStore)provider4).assets.bundle();
                final PingSender pingSender = (PingSender)provider5.get();
                final ResultHandler resultHandler = (ResultHandler)provider6.get();
                return new AdPipeline(adSession, uriReporter, requestFormat, assetBundle, pingSender, resultHandler);
            }
        }
    }
}
