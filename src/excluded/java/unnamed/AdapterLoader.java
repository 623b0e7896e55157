/*
 * Loads and builds mediated ads through an adapter, and the kind field chooses between two flows.
 * Kind 0 asks the adapter's delegate to load a rewarded or rewarded interstitial ad directly. Any
 * other kind first checks that the adapter is initialized, then loads through loadInitialized.
 * build wires a new AdComponent from the shared builder graphs and the request, registers the
 * adapter as a listener on this loader's executor, and links the result back to the object stored
 * in entry.extra.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.concurrent.Executor;

public final class AdapterLoader implements AdLoadHandler {
    // Selects the ad format this loader handles (0 or any other value).
    public final int kind;
    public final Context context;
    public final Executor executor;
    public final AdComponentBuilder component;

    public AdapterLoader(Context context, Executor executor, AdComponentBuilder component, int kind) {
        this.kind = kind;
        this.context = context;
        this.executor = executor;
        this.component = component;
    }

    /** Loads an ad from an adapter that no longer needs initialization. */
    public static final void loadInitialized(MediationRequest request, AdResponseConfig config, AdapterEntry entry) {
        // Failures here, whether from a cast or from the delegate (wrapped first in
        // AdapterException), are logged with the adapter's class name and swallowed, so load
        // errors are not passed on to the caller.
        try {
            AdapterWrapper adapter = (AdapterWrapper) entry.adapter;
            zzl adRequest = ((AdRequestParams) request.target.payload).adRequest;
            String serverParams = config.serverParams.toString();
            try {
                adapter.delegate.loadAd(adRequest, serverParams);
                return;
            } catch (Throwable e) {
                throw new AdapterException(e);
            }
        } catch (Exception e) {
            Logger2.error("Fail to load ad from adapter ".concat(String.valueOf(entry.className)), e);
            return;
        }
    }

    @Override
    public final void load(MediationRequest request, AdResponseConfig config, AdapterEntry entry) throws AdapterException {
        // Every path in case 0 ends in a return, so it never falls through into the default
        // branch.
        switch (this.kind) {
            case 0:
                try {
                    AdRequestParams params = (AdRequestParams) request.target.payload;
                    int format = params.formatInfo.format;
                    Context context = this.context;
                    zzl adRequest = params.adRequest;
                    AdapterWrapper adapter = (AdapterWrapper) entry.adapter;
                    String serverParams = config.serverParams.toString();
                    // entry.extra serves as the load callback here. In the default kind, the same
                    // field is read as a MediationListener and as an InitializationCallback.
                    AdLoadCallback callback = (AdLoadCallback) entry.extra;
                    try {
                        // Format 3 selects the rewarded interstitial call. Every other format
                        // value, including 0, goes to loadRewardedAd.
                        if (format == 3) {
                            adapter.delegate.loadRewardedInterstitialAd(new WrappedObject(context), adRequest, serverParams, callback);
                            return;
                        }
                        adapter.delegate.loadRewardedAd(new WrappedObject(context), adRequest, serverParams, callback);
                        return;
                    } catch (Throwable e) {
                        throw new AdapterException(e);
                    }
                } catch (Exception e) {
                    Logger2.error("Fail to load ad from adapter ".concat(String.valueOf(entry.className)), e);
                    return;
                }
            default:
                if (!((AdapterWrapper) entry.adapter).isInitialized()) {
                    // The ad is loaded once the adapter reports its initialization.
                    InitCompleteListener listener = new InitCompleteListener(this, request, config, entry);
                    MediationListener mediationListener = (MediationListener) entry.extra;
                    // The listener is stored under the MediationListener's lock before initialize
                    // is called, so it is already in place for whatever completion report the
                    // adapter makes.
                    synchronized (mediationListener) {
                        mediationListener.initListener = listener;
                    }
                    AdapterWrapper adapter = (AdapterWrapper) entry.adapter;
                    Context context = this.context;
                    AdRequestParams params = (AdRequestParams) request.target.payload;
                    // entry.extra is the same object cast above to MediationListener, now handed
                    // to the adapter as its initialization callback.
                    InitializationCallback callback = (InitializationCallback) entry.extra;
                    String serverParams = config.serverParams.toString();
                    zzl adRequest = params.adRequest;
                    try {
                        adapter.delegate.initialize(new WrappedObject(context), adRequest, callback, serverParams);
                    } catch (Throwable e) {
                        throw new AdapterException(e);
                    }
                } else {
                    loadInitialized(request, config, entry);
                }
                return;
        }
    }

    @Override
    public final Object build(MediationRequest request, AdResponseConfig config, AdapterEntry entry) {
        switch (this.kind) {
            case 0: {
                // Each build call creates a fresh AdComponent. The two kinds differ only in the
                // module's provider and in how the result is linked to entry.extra.
                AdapterRequestInfo requestInfo = new AdapterRequestInfo(request, config, entry.className);
                AdapterModule module = new AdapterModule(new RatioChangeListener(20, entry));
                AdComponentBuilder builder = this.component;
                AdComponent adComponent = new AdComponent(builder.appGraph, builder.moduleGraph, requestInfo, module);
                Executor executor = this.executor;
                ListenerRegistry registry = (ListenerRegistry) adComponent.adapterListenersProvider.get();
                registry.addListener(new ListenerBinding(0, (AdapterWrapper) entry.adapter), executor);
                ((RewardedAdCallbackHolder) entry.extra).setAd((RewardedAdHandle) adComponent.rewardedAdProvider.get());
                return adComponent.createAd();
            }
            default: {
                AdapterRequestInfo requestInfo = new AdapterRequestInfo(request, config, entry.className);
                AdapterModule module = new AdapterModule(new SwitchedProvider(17, entry));
                AdComponentBuilder builder = this.component;
                AdComponent adComponent = new AdComponent(builder.appGraph, builder.moduleGraph, requestInfo, module);
                Executor executor = this.executor;
                ListenerRegistry registry = (ListenerRegistry) adComponent.adapterListenersProvider.get();
                registry.addListener(new ListenerBinding(0, (AdapterWrapper) entry.adapter), executor);
                AdClickListeners clickListeners = (AdClickListeners) adComponent.clickListenersProvider.get();
                AdLifecycleListeners lifecycleListeners = (AdLifecycleListeners) adComponent.lifecycleListenersProvider.get();
                AdImpressionListeners impressionListeners = (AdImpressionListeners) adComponent.impressionListenersProvider.get();
                AdRewardListeners rewardListeners = (AdRewardListeners) adComponent.rewardListenersProvider.get();
                MediationListener mediationListener = (MediationListener) entry.extra;
                // The four listener sets are bundled into one dispatcher and stored on the
                // MediationListener under its lock, the same lock load uses when storing the init
                // listener.
                AdEventDispatcher dispatcher = new AdEventDispatcher(impressionListeners, lifecycleListeners, clickListeners, rewardListeners);
                synchronized (mediationListener) {
                    mediationListener.dispatcher = dispatcher;
                }
                return adComponent.createAd();
            }
        }
    }
}
