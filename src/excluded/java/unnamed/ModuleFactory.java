/*
 * Factory that builds a new BannerAdModule from ten suppliers on each get. Four suppliers are read
 * through get. The other six are cast back to the concrete supplier types the constructor received
 * and read through their stored fields or module. Each call therefore creates a new module and a
 * new ad request, while the handler, scope, factory and container are the instances those
 * suppliers hold.
 */
package unnamed;

import android.view.ViewGroup;

public final class ModuleFactory implements ProviderFactory {

    public final ValueSupplier2 contextProvider;
    public final ValueSupplier2 adRequestProvider;
    public final ValueSupplier2 viewProvider;
    public final ValueSupplier2 lifecycleProvider;
    public final ValueSupplier2 scopeProvider;
    public final ValueSupplier2 viewFactory;
    public final ValueSupplier2 containerProvider;
    public final ValueSupplier2 stateProvider;
    public final ValueSupplier2 eventProvider;
    public final ValueSupplier2 modelProvider;

    public ModuleFactory(BootstrapSupplier bootstrapSupplier, AdRequestSupplier adRequestSupplier, ViewHandlerSupplier viewHandlerSupplier, LifecycleSupplier lifecycleSupplier, ScopeSupplier scopeSupplier, ViewFactorySupplier viewFactorySupplier, ContainerSupplier containerSupplier, DelegateSupplier stateSupplier, DelegateSupplier eventSupplier, DelegateSupplier modelSupplier) {
        this.contextProvider = bootstrapSupplier;
        this.adRequestProvider = adRequestSupplier;
        this.viewProvider = viewHandlerSupplier;
        this.lifecycleProvider = lifecycleSupplier;
        this.scopeProvider = scopeSupplier;
        this.viewFactory = viewFactorySupplier;
        this.containerProvider = containerSupplier;
        this.stateProvider = stateSupplier;
        this.eventProvider = eventSupplier;
        this.modelProvider = modelSupplier;
    }

    @Override
    public final BannerAdModule get() {
        MobileAdsBootstrap mobileAdsBootstrap = (MobileAdsBootstrap) this.contextProvider.get();
        // createAdRequest runs on every get, so each module gets a new request rather than a
        // shared one.
        AdRequestInfo adRequest = ((AdRequestSupplier) this.adRequestProvider).module.createAdRequest();
        // The casts match the constructor's parameter types, so the stored instances are read
        // directly without going through get.
        ViewHandler viewHandler = ((ViewHandlerSupplier) this.viewProvider).instance;
        LifecycleHandler lifecycleHandler = ((LifecycleSupplier) this.lifecycleProvider).instance;
        AdScope scope = ((ScopeSupplier) this.scopeProvider).instance;
        AdViewFactory viewFactory = (AdViewFactory) ((ViewFactorySupplier) this.viewFactory).module.value;
        ViewGroup container = (ViewGroup) ((ContainerSupplier) this.containerProvider).module.value;
        // These three come from DelegateSupplier.get, and each result is cast to the type the
        // module needs.
        AdState state = (AdState) this.stateProvider.get();
        AdRenderer renderer = (AdRenderer) this.eventProvider.get();
        AdConfig config = (AdConfig) this.modelProvider.get();

        // The argument order here must match BannerAdModule's constructor.
        return new BannerAdModule(mobileAdsBootstrap, adRequest, viewHandler, lifecycleHandler, scope, viewFactory, container, state, renderer, config);
    }
}
