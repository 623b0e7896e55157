/*
 * Immutable wrapper around one non-null ValueSource set at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ValueHolder3 {
   @NonNull
   public final ValueSource value;

   public ValueHolder3(@NonNull ValueSource value) {
      this.value = value;
   }
}
