/*
 * Single provider class that builds one of twelve object types, chosen by caseIndex, creating a
 * new instance on every get. get casts the seven stored suppliers to the types the chosen case
 * expects. Some are asked for get(), while others are cast to a concrete holder class whose own
 * accessor or field is read, so each supplier passed in must be of the class its case casts to.
 * Several cases read the static ExecutorProvider.config and pass it through
 * UiUtils.checkNonNullProvides before use. Not every case reads all seven suppliers.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbwv;
import com.google.android.gms.internal.ads.zzbxu;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory2 implements ValueProvider {

    public final int caseIndex;
    public final ValueSupplier2 firstProvider;
    public final ValueSupplier2 secondProvider;
    public final ValueSupplier2 thirdProvider;
    public final ValueSupplier2 fourthProvider;
    public final ValueSupplier2 fifthProvider;
    public final ValueSupplier2 sixthProvider;
    public final ValueSupplier2 seventhProvider;

    /**
     * caseIndex comes last and fixes, for the object's whole life, which branch of get runs.
     * Suppliers are stored in the order given, and each case relies on that order.
     */
    public ServiceFactory2(
            Provider2 firstProvider,
            Provider2 secondProvider,
            Provider2 thirdProvider,
            Provider2 fourthProvider,
            Provider2 fifthProvider,
            Provider2 sixthProvider,
            Provider2 seventhProvider,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final Object get() {
        int caseIndex = this.caseIndex;
        ValueSupplier2 sixthProvider = this.sixthProvider;
        ValueSupplier2 fourthProvider = this.fourthProvider;
        ValueSupplier2 fifthProvider = this.fifthProvider;
        ValueSupplier2 firstProvider = this.firstProvider;
        ValueSupplier2 seventhProvider = this.seventhProvider;
        ValueSupplier2 thirdProvider = this.thirdProvider;
        ValueSupplier2 secondProvider = this.secondProvider;
        switch (caseIndex) {
            // Builds a PresetLoader from the first four, sixth and seventh suppliers; the executor
            // config comes from the static field, not from a supplier.
            case 0:
                Context context = ((ContextHolder2) firstProvider).getContext();
                ClientConfig config = ((ConfigHolder) secondProvider).get();
                SignalStore signalStore = (SignalStore) thirdProvider.get();
                InputEventHolder inputEventHolder = (InputEventHolder) fourthProvider.get();
                ExecutorConfig executorConfig = ExecutorProvider.config;
                UiUtils.checkNonNullProvides(executorConfig);
                ManagedExecutorService executor = (ManagedExecutorService) sixthProvider.get();
                ScheduledExecutorService service = (ScheduledExecutorService) seventhProvider.get();
                return new PresetLoader(context, config, signalStore, inputEventHolder, executorConfig, executor, service);
            // Builds a StickerLoader from all seven suppliers; fourthProvider must be a
            // PrefsCache, whose settings field supplies the settings, and those settings must not
            // be null.
            case 1:
                Context context2 = ((ContextHolder2) firstProvider).getContext();
                PatternHolder patternHolder = (PatternHolder) secondProvider.get();
                StoreHolder storeHolder = (StoreHolder) thirdProvider.get();
                SettingsConfig settingsConfig = ((PrefsCache) fourthProvider).settings.getSettings();
                UiUtils.checkNonNullProvides(settingsConfig);
                FileHandle fileHandle = ((FileRepository) fifthProvider).getFile();
                TopicsStore topicsStore = (TopicsStore) sixthProvider.get();
                String s = (String) seventhProvider.get();
                return new StickerLoader(context2, patternHolder, storeHolder, settingsConfig, fileHandle, topicsStore, s);
            // Builds a FontLoader from all seven suppliers. fifthProvider and sixthProvider both
            // yield Strings, passed in that order, so swapping the two suppliers would still
            // compile but would swap the arguments.
            case 2:
                Context context3 = ((ContextHolder2) firstProvider).getContext();
                StickerStore stickerStore = (StickerStore) secondProvider.get();
                FontSource fontSource = ((ConfigHolder2) thirdProvider).getFontSource();
                SettingsHolder settingsHolder = ((SettingsHolder2) fourthProvider).getSettingsHolder();
                String s8 = (String) fifthProvider.get();
                String s8_2 = (String) sixthProvider.get();
                ResourceKey resourceKey = (ResourceKey) seventhProvider.get();
                return new FontLoader(context3, stickerStore, fontSource, settingsHolder, s8, s8_2, resourceKey);
            // Builds an ImageLoader; in place of fourthProvider it uses the static executor
            // config.
            case 3:
                Context context4 = ((ContextHolder2) firstProvider).getContext();
                SettingsHolder settingsHolder3 = ((SettingsHolder2) secondProvider).getSettingsHolder();
                AdsHandle adsHandle = ((AdsHandleHolder) thirdProvider).getHandle();
                ExecutorConfig executorConfig4 = ExecutorProvider.config;
                UiUtils.checkNonNullProvides(executorConfig4);
                ScheduledExecutorService service5 = (ScheduledExecutorService) fifthProvider.get();
                SignalCache signalCache6 = (SignalCache) sixthProvider.get();
                ExtraState extraState7 = (ExtraState) seventhProvider.get();
                return new ImageLoader(context4, settingsHolder3, adsHandle, executorConfig4, service5, signalCache6, extraState7);
            // Builds a CacheServiceStub. The config reached through fifthProvider's sourceProvider
            // goes into a new RatioChangeListener together with 17, and a new ClockProvider with
            // 27 is made on each call.
            case 4:
                Context context5 = ((ContextHolder2) firstProvider).getContext();
                Object extractorOutput = secondProvider.get();
                Object networkClientFactory = thirdProvider.get();
                // Double cast: fifthProvider must be a ConfigHolder3 whose sourceProvider is an
                // AdSourceConfigHolder.
                AdSourceConfig sourceConfig = ((AdSourceConfigHolder) ((ConfigHolder3) fifthProvider).sourceProvider).get();
                RatioChangeListener ratioChangeListener = new RatioChangeListener(17, sourceConfig);
                ExecutorConfig executorConfig5 = ExecutorProvider.config;
                UiUtils.checkNonNullProvides(executorConfig5);
                ClockProvider clockProvider = new ClockProvider(27);
                return new CacheServiceStub(context5, (ExtractorOutput) extractorOutput, (NetworkClientFactory) networkClientFactory, ratioChangeListener, executorConfig5, clockProvider);
            // Builds a TopicsSignalProvider with the config first and the context second.
            // fifthProvider carries its own context provider, whose context is wrapped in a new
            // ApplicationContextHolder with 2.
            case 5:
                ClientConfig config6 = ((ConfigHolder) firstProvider).get();
                Context context6 = ((ContextHolder2) secondProvider).getContext();
                ExecutorConfig executorConfig6 = ExecutorProvider.config;
                UiUtils.checkNonNullProvides(executorConfig6);
                ScheduledExecutorService service6 = (ScheduledExecutorService) fourthProvider.get();
                Context context6_2 = ((ContextHolder2) ((ContextHolderCarrier) fifthProvider).contextProvider).getContext();
                return new TopicsSignalProvider(config6, context6, executorConfig6, service6, new ApplicationContextHolder(2, context6_2), ((SettingsHolder2) sixthProvider).getSettingsHolder(), ((VersionHolder) seventhProvider).getVersionInfo());
            case 6:
                // Builds an AdIdSignalProvider with a fresh AdConfig(3). The first flag depends on
                // the kind of the sixth supplier's source, and the second always comes from U on
                // the seventh supplier's metadata value, cast to zzbxu.
                AdConfig adConfig = new AdConfig(3);
                Context context7 = ((ContextHolder2) secondProvider).getContext();
                ScheduledExecutorService service7 = (ScheduledExecutorService) thirdProvider.get();
                ExecutorConfig executorConfig7 = ExecutorProvider.config;
                UiUtils.checkNonNullProvides(executorConfig7);
                int adId7 = Integer.valueOf(((AdIdHolder) fifthProvider).idSource.getId());
                AdIdSource adIdSource7 = ((AdIdHolder2) sixthProvider).source;
                boolean flag7;
                // The source kind tells which ads model holds the flag
                switch (adIdSource7.kind) {
                    case 0:
                        flag7 = ((zzbwv) adIdSource7.value).S;
                        break;
                    default:
                        flag7 = ((zzbxu) adIdSource7.value).V;
                        break;
                }
                return new AdIdSignalProvider(adConfig, context7, service7, executorConfig7, adId7, Boolean.valueOf(flag7), Boolean.valueOf(((zzbxu) ((AdMetadataHolder) seventhProvider).metadata.value).U));
            case 7:
                // Builds an AsyncConfigFetcher; the settings string from seventhProvider must be
                // non-null for the check to pass before construction.
                AdConfig adConfig8 = new AdConfig(3);
                int intValue = Integer.valueOf(((AdIdHolder) secondProvider).idSource.getId());
                Context context8 = ((ContextHolder2) thirdProvider).getContext();
                ConfigSource configSource9 = (ConfigSource) fourthProvider.get();
                ScheduledExecutorService service9 = (ScheduledExecutorService) fifthProvider.get();
                ExecutorConfig executorConfig9 = ExecutorProvider.config;
                UiUtils.checkNonNullProvides(executorConfig9);
                String s9 = ((AdSettingsHolder) seventhProvider).settingsSource.getSettings();
                UiUtils.checkNonNullProvides(s9);
                return new AsyncConfigFetcher(adConfig8, context8, configSource9, service9, executorConfig9, s9);
            case 8:
                // Builds a SignalSetup from two flags; the sixth supplier's settings are only
                // null-checked and are not passed on.
                ConfigSource configSource = (ConfigSource) firstProvider.get();
                AdIdSource adIdSource = ((AdIdSourceHolder) secondProvider).source;
                boolean isGbid;
                // Kind 0 reads field R; any other kind reads the "is_gbid" boolean through field
                // a.
                switch (adIdSource.kind) {
                    case 0:
                        isGbid = ((zzbwv) adIdSource.value).R;
                        break;
                    default:
                        isGbid = ((zzbxu) adIdSource.value).a.getBoolean("is_gbid");
                        break;
                }
                boolean booleanValue = Boolean.valueOf(isGbid);
                boolean booleanValue2 = Boolean.valueOf(((zzbxu) ((AdMetadataHolder) thirdProvider).metadata.value).U);
                ExecutorConfig executorConfig8 = ExecutorProvider.config;
                UiUtils.checkNonNullProvides(executorConfig8);
                UiUtils.checkNonNullProvides(((AdSettingsHolder) sixthProvider).settingsSource.getSettings());
                ScheduledExecutorService service8 = (ScheduledExecutorService) seventhProvider.get();
                return new SignalSetup(configSource, booleanValue, booleanValue2, executorConfig8, service8);
            case 9:
                // Builds an EventSetup with a new AdRequestParams per call; the sixth supplier is
                // not read.
                Context context9 = (Context) firstProvider.get();
                Executor executor9 = (Executor) secondProvider.get();
                MobileAdsBootstrap bootstrap = (MobileAdsBootstrap) thirdProvider.get();
                EventConfig eventConfig9 = ((AdIdHolder3) fourthProvider).getConfigSource();
                return new EventSetup(context9, executor9, bootstrap, eventConfig9, (AdEventDispatcher) fifthProvider.get(), new AdRequestParams(), ((VersionHolder) seventhProvider).getVersionInfo());
            case 10:
                // Builds a ServiceHost; fourthProvider must supply an EventSetup, the type that
                // case 9 builds.
                MobileAdsBootstrap src = (MobileAdsBootstrap) firstProvider.get();
                Context context10 = (Context) secondProvider.get();
                String s10 = (String) thirdProvider.get();
                EventSetup setup = (EventSetup) fourthProvider.get();
                AdEventDispatcher dispatcher = (AdEventDispatcher) fifthProvider.get();
                VersionInfoParcel version10 = ((VersionHolder) sixthProvider).getVersionInfo();
                StoreHolder storeHolder10 = (StoreHolder) seventhProvider.get();
                return new ServiceHost(src, context10, s10, setup, dispatcher, version10, storeHolder10);
            default:
                // Any caseIndex outside 0 to 10, negatives included, builds an AdsService with a
                // new AdRequestParams.
                Context context11 = (Context) firstProvider.get();
                Executor executor11 = (Executor) secondProvider.get();
                MobileAdsBootstrap src11 = (MobileAdsBootstrap) thirdProvider.get();
                EventConfig configSrc11 = ((AdIdHolder4) fourthProvider).getConfigSource();
                AdsSource ads11 = (AdsSource) fifthProvider.get();
                AdRequestParams requestParams11 = new AdRequestParams();
                StringPair pair11 = (StringPair) seventhProvider.get();
                return new AdsService(context11, executor11, src11, configSrc11, ads11, requestParams11, pair11);
        }
    }
}
