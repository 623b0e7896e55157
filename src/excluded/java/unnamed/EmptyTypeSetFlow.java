/*
 * Subclass of ExtractorOutput that always passes 21 to the superclass. The constructor sets kind,
 * which picks the behavior. Kind 1, set only by the EmptySetSource constructor, makes both set
 * getters return an immutable empty set. Kind 0, set by the other two constructors, delegates both
 * getters to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzchv;

import java.util.Collections;
import java.util.Set;

public final class EmptyTypeSetFlow extends ExtractorOutput {
   public final int kind;

   public EmptyTypeSetFlow(AudioRouteHolder holder, zzchv options) {
      super(21, holder, options);
      this.kind = 0;
   }

   @Override
   public final Set getTypeSet(SetQuery query) {
      switch(this.kind) {
      case 1:
         return Collections.emptySet();
      default:
         return super.getTypeSet(query);
      }
   }

   @Override
   public final Set getSecondaryTypeSet(SetQuery query) {
      switch(this.kind) {
      case 1:
         return Collections.emptySet();
      default:
         return super.getSecondaryTypeSet(query);
      }
   }

   public EmptyTypeSetFlow(DelegatingSetSource source) {
      super(21, source, null);
      this.kind = 0;
   }

   public EmptyTypeSetFlow(EmptySetSource source) {
      super(21, source, null);
      this.kind = 1;
   }
}
