/*
 * Function object whose invoke() asks the owner's scheduler to schedule the stored index at the
 * stored timestamp, then returns Unit. An IOException from scheduling is passed to the owner's
 * onError instead of propagating, so the caller still gets Unit.
 */
package unnamed;

import java.io.IOException;

public final class DeferredCall extends LambdaBase implements AdjustEditorFragment {
   public final Owner owner;
   public final int index;
   public final long timestamp;

   public DeferredCall(Owner owner, int index, long timestamp) {
      super(0);
      this.owner = owner;
      this.index = index;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke() {
      Unit unit  = Unit.INSTANCE;
      Owner owner = this.owner;

      try {
         owner.scheduler.schedule(this.index, this.timestamp);
      } catch (IOException e) {
         owner.onError(e);
      }

      return unit;
   }
}
