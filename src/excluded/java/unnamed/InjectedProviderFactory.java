/*
 * Assembles a new AdViewController on every get() call from ten injected sources: ad view info,
 * context, image size, ad view, web view, module config, service locator, event emitter, a lazily
 * wrapped dependency and an executor, passed to the constructor in that order.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class InjectedProviderFactory implements FactoryProvider {
   public final InstanceSource adViewInfoProvider;
   public final InstanceSource contextProvider;
   public final InstanceSource imageSizeProvider;
   public final InstanceSource adViewProvider;
   public final InstanceSource webViewProvider;
   public final InstanceSource configProvider;
   public final InstanceSource serviceLocatorProvider;
   public final InstanceSource eventEmitterProvider;
   public final InstanceSource lazyDependency;
   public final InstanceSource executorProvider;

   /**
    * adViewProvider and webViewProvider are typed Provider2 here, but get() casts them to
    * AdViewModuleProvider and WebViewModuleProvider, so the objects passed must be of those types
    * or get() throws ClassCastException.
    */
   public InjectedProviderFactory(AdViewInfoProvider adViewInfoProvider, Provider2 contextProvider, ImageSizeModuleProvider imageSizeProvider, Provider2 adViewProvider, Provider2 webViewProvider, AdModuleConfigProvider configProvider, LayerFactory serviceLocatorProvider, Provider2 eventEmitterProvider, LazyHolder lazyDependency, Provider2 executorProvider) {
      this.adViewInfoProvider = adViewInfoProvider;
      this.contextProvider = contextProvider;
      this.imageSizeProvider = imageSizeProvider;
      this.adViewProvider = adViewProvider;
      this.webViewProvider = webViewProvider;
      this.configProvider = configProvider;
      this.serviceLocatorProvider = serviceLocatorProvider;
      this.eventEmitterProvider = eventEmitterProvider;
      this.lazyDependency = lazyDependency;
      this.executorProvider = executorProvider;
   }

   @Override
   public final AdViewController get() {
      AdViewInfo adViewInfo = ((AdViewInfoProvider)this.adViewInfoProvider).get();
      Context context = (Context)this.contextProvider.get();
      // Image size, ad view, web view, config and service locator are read straight from each
      // provider's module field rather than through get().
      ImageSize imageSize = (ImageSize)((ImageSizeModuleProvider)this.imageSizeProvider).module.imageSize;
      // Only image size, ad view and service locator are passed to UiUtils.checkNonNullProvides;
      // web view and config go to the controller unchecked.
      UiUtils.checkNonNullProvides(imageSize);
      View adView = (View)((AdViewModuleProvider)this.adViewProvider).module.adView;
      UiUtils.checkNonNullProvides(adView);
      AdWebView webView = (AdWebView)((WebViewModuleProvider)this.webViewProvider).module.webView;
      AdModuleConfig config = (AdModuleConfig)((AdModuleConfigProvider)this.configProvider).module.config;
      ServiceLocator serviceLocator = (ServiceLocator)((LayerFactory)this.serviceLocatorProvider).module.serviceLocator;
      UiUtils.checkNonNullProvides(serviceLocator);
      AdEventEmitter eventEmitter = (AdEventEmitter)this.eventEmitterProvider.get();
      // The dependency is wrapped by UiUtils.createSingleWrapper and then by LazyFactory.lazy, so
      // the controller receives a Providers value instead of the dependency itself.
      Providers lazyValue = LazyFactory.lazy(UiUtils.createSingleWrapper(this.lazyDependency));
      Executor executor = (Executor)this.executorProvider.get();
      return new AdViewController(adViewInfo, context, imageSize, adView, webView, config, serviceLocator, eventEmitter, lazyValue, executor);
   }
}
