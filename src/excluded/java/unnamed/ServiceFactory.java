/*
 * Provider that builds a new ServiceBundle from eight injected suppliers on every get() call.
 * Three suppliers are cast back to concrete types and queried through their own methods (getGraph,
 * getConfig, create); the rest are read through get(). The executor config is always the shared
 * DEFAULT, which is checked for non-null before use.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements h68 {
   public final ValueSupplier2 configProvider;
   public final ValueSupplier2 appProvider;
   public final ValueSupplier2 sessionProvider;
   public final ValueSupplier2 zoneProvider;
   public final ValueSupplier2 listenerProvider;
   public final ValueSupplier2 loaderProvider;
   public final ValueSupplier2 executorProvider;
   public final ValueSupplier2 storeProvider;

   /**
    * Parameters arrive as concrete types but are stored as ValueSupplier2, so get() casts them
    * back.
    */
   public ServiceFactory(GraphRegistry configProvider, ConfigHolder2 appProvider, Automatic2 sessionProvider, Automatic2 zoneProvider, h68 listenerProvider, h68 loaderProvider, Automatic2 executorProvider, Automatic2 storeProvider) {
      this.configProvider = configProvider;
      this.appProvider = appProvider;
      this.sessionProvider = sessionProvider;
      this.zoneProvider = zoneProvider;
      this.listenerProvider = listenerProvider;
      this.loaderProvider = loaderProvider;
      this.executorProvider = executorProvider;
      this.storeProvider = storeProvider;
   }

   @Override
   public final ServiceBundle get() {
      GraphSnapshot graph = ((GraphRegistry)this.configProvider).getGraph();
      ConfigValue config = ((ConfigHolder2)this.appProvider).getConfig();
      AppState appState = (AppState)this.sessionProvider.get();
      // zoneProvider is accepted as Automatic2 but cast to DataSourceFactory here. The argument
      // must also implement that type, or get() throws ClassCastException.
      ConfigBuilder configBuilder = ((DataSourceFactory)this.zoneProvider).create();
      ListenerState listenerState = (ListenerState)this.listenerProvider.get();
      LoaderState loaderState = (LoaderState)this.loaderProvider.get();
      Executor executor = (Executor)this.executorProvider.get();
      ExecutorConfig executorConfig = ExecutorProvider.DEFAULT;
      UiUtils.checkNonNullProvides(executorConfig);
      // The store state is fetched last, directly as the final constructor argument.
      return new ServiceBundle(graph, config, appState, configBuilder, listenerState, loaderState, executor, executorConfig, (StoreState)this.storeProvider.get());
   }
}
