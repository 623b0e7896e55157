/*
 * A weak reference to a Referent that also holds a strongly referenced key object.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class KeyedWeakReference extends WeakReference {
   public final Object key;

   public KeyedWeakReference(Referent referent, Object key) {
      super(referent);
      this.key = key;
   }
}
