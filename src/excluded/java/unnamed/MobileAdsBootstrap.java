/*
 * Builds the shared ads AppComponent once under a class lock, and later calls get the cached one.
 * The first call loads config keys, may bump a start counter in preferences, and builds the
 * version parcel and InitParams. It then builds the component, attaches the global services to the
 * context and starts ads. When the flags allow, it queues offline-signal work. The component is
 * cached only after all these steps. createRequest binds a request to this component.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbxu;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Creates the shared ads component on first use and caches it for later calls.
 */
public abstract class MobileAdsBootstrap implements AdsInitializer {

    /**
     * Written only at the end of initialize, inside the lock. If any step throws before that, the
     * field stays null and the next call runs the whole setup again.
     */
    public static AppComponent sharedInstance;

    public static AppComponent initialize(Context context, AdapterCreator adapterCreator, int i) {
        ModuleFactory moduleFactory = new ModuleFactory(14);
        // Locking on the class means concurrent first calls build only one component. The others
        // return it once the lock is free.
        synchronized (MobileAdsBootstrap.class) {
            AppComponent existing = MobileAdsBootstrap.sharedInstance;
            if (existing != null) {
                return existing;
            }
            AppGlobals2 appGlobals = AppGlobals2.INSTANCE;
            appGlobals.clock.getClass();
            // The time is captured before any setup and stored as startTime in both InitParams
            // objects.
            long currentTimeMillis = System.currentTimeMillis();
            ConfigKeys.load(context);
            // Counts initializations in the "admob" preferences.
            if (((Boolean) FeatureFlags.ENABLED.get()).booleanValue()) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
                if (sharedPreferences != null) {
                    SharedPreferences countPreferences = context.getSharedPreferences("admob", 0);
                    int i2 = 0;
                    if (countPreferences != null) {
                        try {
                            // A stored value that is not an int counts as 0, so the counter is
                            // then written as 1. A stored 4 becomes 5.
                            i2 = countPreferences.getInt("init_without_write", 0);
                        } catch (ClassCastException e) {
                            i2 = 0;
                        }
                    }
                    // commit writes synchronously while the class lock is held.
                    sharedPreferences.edit().putInt("init_without_write", i2 + 1).commit();
                }
            }
            ApplicationContext applicationContext = ApplicationContext.get(context);
            VersionInfoParcel buildParcel = applicationContext.buildParcel(i);
            applicationContext.register(adapterCreator);
            ErrorHandlerHolder errorHandlerHolder = new ErrorHandlerHolder();
            InitParams initParams = new InitParams();
            initParams.parcel = buildParcel;
            initParams.contextRef = new WeakReference<Context>(context);
            // If getApplicationContext returns null, the given context is used instead.
            initParams.appContext = context.getApplicationContext() != null ? context.getApplicationContext()
                    : context;
            initParams.startTime = currentTimeMillis;
            // This copy with the same four values is the one handed to the holder that builds the
            // component.
            InitParams params = new InitParams();
            params.parcel = initParams.parcel;
            params.appContext = initParams.appContext;
            params.contextRef = initParams.contextRef;
            params.startTime = currentTimeMillis;
            errorHandlerHolder.params = params;
            errorHandlerHolder.ratioListener = new ModuleProvider(0, moduleFactory);
            // The component is built before the global services are attached, and its preference
            // registry is used only after they are.
            final AppComponent appComponent = errorHandlerHolder.build();
            appGlobals.settings.configure(context, buildParcel);
            appGlobals.store.attach(context);
            appGlobals.network.attach(context);
            appGlobals.network.prepare(context);
            DownloadRequestFactory.warmUp(context);
            appGlobals.runtime.start(context);
            appGlobals.lifecycle.bind(context);
            ((SharedPreferencesRegistry) appComponent.preferenceRegistry.get()).registerPreferenceListeners();
            AdsStartup.start(context);
            ConfigFlag adsEnabled = ConfigKeys.ADS_ENABLED;
            FlagRegistry flagRegistry = FlagRegistry.INSTANCE;
            // Offline-signal work is queued only when ADS_ENABLED reads true and OFFLINE_SIGNALS
            // reads false. Any other combination skips it.
            if ((Boolean) flagRegistry.reader.read(adsEnabled)) {
                ConfigFlag offlineSignals = ConfigKeys.OFFLINE_SIGNALS;
                if (!(Boolean) flagRegistry.reader.read(offlineSignals)) {
                    final AdsHandle adsHandle = new AdsHandle(context,
                            buildParcel,
                            new LazyContext(new ContextSupplier(5, context)),
                            new LazyTask(1, new WorkerFactory(1, context),
                                    (ManagedExecutorService) appComponent.offlineExecutor.get()),
                            19, null);
                    // The enabled setting is read once here and passed to the aggregator as a
                    // fixed value.
                    boolean enabled = appGlobals.settings.current().isEnabled();
                    try {
                        ((LazyTask) adsHandle.queue).enqueue(new FutureAggregator(adsHandle, enabled));
                    } catch (Exception e) {
                        Logger2.error("Error in offline signals database startup: " + e.getMessage());
                    }
                }
            }
            MobileAdsBootstrap.sharedInstance = appComponent;
            return appComponent;
        }
    }

    /**
     * The cast requires this object to be an AppComponent, or a ClassCastException is thrown.
     */
    public final DependencyContainer createRequest(zzbxu zzbxu, int i) {
        RequestBinding requestBinding = new RequestBinding(zzbxu, i, 8);
        return new DependencyContainer(((AppComponent) this).self, requestBinding);
    }

    public abstract Executor getExecutor();

    public abstract Scheduler getScheduler();
}
