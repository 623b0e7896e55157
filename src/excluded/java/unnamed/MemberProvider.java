/*
 * Builds one of 29 numbered products, or a default, from a single wrapped source, selected by the
 * kind fixed at construction. get() casts the source to the type its kind expects, so a source of
 * the wrong type fails with ClassCastException only when get() runs. Products include context
 * services, graph and runner bindings, parsed JSON, flag-gated listener sets and typed event
 * sources. Kinds 21 to 28 and the default each turn a ListenerSetFactory's set into an event
 * source.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class MemberProvider implements InstanceFactory {
   public final BaseProvider source;
   /**
    * Selects the case in get(); values outside 0 to 28 reach the default case.
    */
   public final int kind;

   /**
    * No validation is done here, so any int and any source type are accepted.
    */
   public MemberProvider(Provider2 source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   // Builds the instance selected by kind from the wrapped source
   @Override
   public final Object get() {
      switch(this.kind) {
      // Pairs the context with the looper of the background thread held by AppGlobals2.instance.
      case 0: {
         Context context = ((ContextHolder2)this.source).getContext();
         Looper looper = AppGlobals2.instance.backgroundThread.getLooper();
         return new BackgroundContextClient(context, looper);
      }
      case 1: {
         Context context = ((ContextHolder2)this.source).getContext();
         return new ContextService(context);
      }
      case 2: {
         String value = (String)this.source.get();
         return new NamedValue(value);
      }
      case 3: {
         GraphNode node = ((GraphRegistry)this.source).get();
         return new GraphBinding(node, 0);
      }
      case 4: {
         GraphNode node = ((GraphRegistry)this.source).get();
         return new GraphBinding(node, 1);
      }
      case 5: {
         WorkRunner runner = (WorkRunner)this.source.get();
         return new RunnerBinding(runner, 0);
      }
      case 6: {
         Context context = ((ContextHolder2)((ContextSourceProvider)this.source).contextHolder).getContext();
         ContextSupplier supplier = new ContextSupplier(2, context);
         return new ContextBinding(supplier);
      }
      case 7: {
         WorkRunner runner = (WorkRunner)this.source.get();
         return new TypedBinding(0, runner);
      }
      case 8: {
         Context context = ((ContextHolder2)this.source).getContext();
         return new ContextBinding(context);
      }
      case 9: {
         TaskSpec spec = (TaskSpec)this.source.get();
         return new OptionalBinding(spec);
      }
      case 10: {
         // Looks up the ServiceLocator for the module's context and combines its config and
         // options into a ConfiguredService.
         ServiceLocator locator = ServiceLocator.forContext(((ContextHolder2)((ContextModule)this.source).contextHolder).getContext());
         ServiceConfig config = (ServiceConfig)((Provider2)locator.configProvider).get();
         ServiceOptions options = (ServiceOptions)locator.options;
         ConfiguredService service = new ConfiguredService(14, options, config);
         return new TypedBinding(1, service);
      }
      case 11: {
         Context context = (Context)this.source.get();
         return new OptionalBinding();
      }
      case 12: {
         WorkRunner runner = (WorkRunner)this.source.get();
         return new RunnerBinding(runner, 1);
      }
      case 13: {
         AdThresholds thresholds = ((ThresholdsConfig)this.source.get()).thresholds;
         return new AdThresholdsResolver(thresholds);
      }
      case 14: {
         // Returns null when configJson fails to parse, instead of throwing.
         AdResponseData response = ((FileRepository)this.source).getResponseInfo();
         JSONObject object = null;
         try {
            String json = response.configJson;
            object = new JSONObject(json);
         } catch (JSONException e) {
         }
         return object;
      }
      case 15: {
         AdSessionContextSource contextSource = (AdSessionContextSource)this.source;
         Context context = ((ContextHolder2)contextSource.contextHolder).getContext();
         String identifier = ((ConfigHolder2)contextSource.configHolder).getConfig().identifier;
         AdSessionContext sessionContext = new AdSessionContext(context, identifier);
         return new AdSessionTracker(sessionContext);
      }
      case 16: {
         Map map = ((ProviderMap)this.source).get();
         return new MappedComponentRegistry(map);
      }
      case 17: {
         DebugEventSource events = (DebugEventSource)this.source.get();
         return new DebugEventWrapper(events);
      }
      case 18: {
         EventRelay relay = (EventRelay)this.source.get();
         // Kinds 18 and 19 behave the same. When EVENT_RELAY_ENABLED is true, the result is a
         // one-element set registering the relay on TERTIARY; when it is false, the result is
         // ArrayCompactSet.EMPTY and the relay is never registered.
         ConfigKey key = ConfigKeys.EVENT_RELAY_ENABLED;
         CompactSet set;
         if((Boolean)Flags2.instance.configManager.getValue(key)) {
            ExecutorConfig tertiaryExecutor = SharedExecutorConfigs.TERTIARY;
            ListenerRegistration registration = new ListenerRegistration(relay, tertiaryExecutor);
            int flags = CompactSet.FLAGS;
            set = new SingletonCompactSet(registration);
         } else {
            int flags = CompactSet.FLAGS;
            set = ArrayCompactSet.EMPTY;
         }
         UiUtils.checkNonNullProvides(set);
         return set;
      }
      case 19: {
         EventRelay relay = (EventRelay)this.source.get();
         ConfigKey key = ConfigKeys.EVENT_RELAY_ENABLED;
         CompactSet set;
         if((Boolean)Flags2.instance.configManager.getValue(key)) {
            ExecutorConfig tertiaryExecutor = SharedExecutorConfigs.TERTIARY;
            ListenerRegistration registration = new ListenerRegistration(relay, tertiaryExecutor);
            int flags = CompactSet.FLAGS;
            set = new SingletonCompactSet(registration);
         } else {
            int flags = CompactSet.FLAGS;
            set = ArrayCompactSet.EMPTY;
         }
         UiUtils.checkNonNullProvides(set);
         return set;
      }
      case 20:
         // Forwards to the deferred provider's own get().
         return ((DeferredProvider)this.source).get();
      case 21: {
         Set set = ((ListenerSetFactory)this.source).get();
         return new InfoEventSource(set);
      }
      case 22: {
         Set set = ((ListenerSetFactory)this.source).get();
         StorageEventSource storage = new StorageEventSource(set);
         // The storage source is returned with active set to false.
         storage.active = false;
         return storage;
      }
      case 23: {
         Set set = ((ListenerSetFactory)this.source).get();
         return new ClickEventSource(set);
      }
      case 24: {
         Set set = ((ListenerSetFactory)this.source).get();
         return new DebugEventSource(set);
      }
      case 25: {
         Set set = ((ListenerSetFactory)this.source).get();
         return new RequestEventSource(set);
      }
      case 26: {
         Set set = ((ListenerSetFactory)this.source).get();
         return new CollectedEventSource(set);
      }
      case 27: {
         Set set = ((ListenerSetFactory)this.source).get();
         return new PathEventSource(set);
      }
      case 28: {
         Set set = ((ListenerSetFactory)this.source).get();
         return new DispatchEventSource(set);
      }
      // Any other kind, including 29, yields a PlacementEventSource.
      default: {
         Set set = ((ListenerSetFactory)this.source).get();
         return new PlacementEventSource(set);
      }
      }
   }
}
