/*
 * A Runnable that calls one of two handler methods, chosen by a stored action code; the target
 * argument is not kept.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
   public final int action;
   public final ActionHandler handler;

   public DispatchRunnable2(ActionTarget target, ActionHandler handler, int action) {
      this.action = action;
      this.handler = handler;
   }

   @Override
   public final void run() {
      int action = this.action;
      ActionHandler handler = this.handler;
      // Action 0 runs the primary action, and any other value runs the secondary one.
      switch (action) {
      case 0:
         handler.onPrimaryAction();
         return;
      default:
         handler.onSecondaryAction();
         return;
      }
   }
}
