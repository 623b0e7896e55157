/*
 * A runnable that acts on a ValueHolder by mode: mode 0 copies pendingValue into currentValue, and
 * any other mode sets pendingValue to null.
 */
package unnamed;

public final class FieldSwapRunnable implements Runnable {
   public FieldSwapRunnable(ValueHolder owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      ValueHolder owner = this.owner;
      if (mode != 0) {
         owner.pendingValue = null;
      } else {
         owner.currentValue = owner.pendingValue;
      }

   }

   public final int mode;
   public final ValueHolder owner;
}
