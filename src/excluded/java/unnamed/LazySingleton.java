/*
 * Computes the delegate's value lazily and caches it with double-checked locking. The first get
 * calls the delegate under the lock and stores the result. Later gets see the volatile instance
 * and return it without locking. UNINITIALIZED marks the empty state, so null is a value that can
 * be cached.
 */
package unnamed;

public final class LazySingleton implements ValueHolder {
   public static final Object UNINITIALIZED = new Object();
   public volatile ValueHolder delegate;
   public volatile Object instance = UNINITIALIZED;

   @Override
   public final Object get() {
      Object value = this.instance;
      Object uninitialized = UNINITIALIZED;
      if (value == uninitialized) {
         synchronized(this) {
            value = this.instance;
            if (value == uninitialized) {
               value = this.delegate.get();
               // Reads the field again because the delegate call may have re-entered get and
               // stored a value; a different stored value raises an error.
               Object current = this.instance;
               if (current != uninitialized && current != value) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + current + " & " + value + ". This is likely due to a circular dependency.");
               }

               this.instance = value;
               // Drops the delegate once the value is stored, so it is never called again.
               this.delegate = null;
            }
         }
      }

      return value;
   }
}
