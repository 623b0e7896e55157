/*
 * A lifecycle listener that removes its token from the table's entries map on destroy; start and
 * stop do nothing.
 */
package unnamed;

import java.util.Map;

public final class LifecycleMapRemover implements LifecycleListener {
   public final ListenerTable registry;
   public final ListenerToken key;

   public LifecycleMapRemover(ListenerTable registry, ListenerTokenImpl key) {
      this.registry = registry;
      this.key = key;
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void onDestroy() {
      ((Map) this.registry.entries).remove(this.key);
   }
}
