/*
 * Plain record for one operation on a fragment: its op type, the target fragment, four animation
 * ints, current and final lifecycle states, and a postponed flag.
 */
package unnamed;

public final class FragmentStateOp {
   public androidx.fragment.app.b fragment;
   public int opType;
   public LifecycleState currentState;
   public int exitAnim;
   public int popEnterAnim;
   public int enterAnim;
   public LifecycleState finalState;
   public int popExitAnim;
   public boolean isPostponed;

   public FragmentStateOp() {
   }

   /**
    * Both states start at RESUMED. Only the three-argument constructor marks the op as postponed.
    */
   public FragmentStateOp(int opType, androidx.fragment.app.b fragment) {
      this.opType = opType;
      this.fragment = fragment;
      this.isPostponed = false;
      LifecycleState resumed = LifecycleState.RESUMED;
      this.currentState = resumed;
      this.finalState = resumed;
   }

   public FragmentStateOp(int opType, androidx.fragment.app.b fragment, int opFlag) {
      this.opType = opType;
      this.fragment = fragment;
      this.isPostponed = true;
      LifecycleState resumed = LifecycleState.RESUMED;
      this.currentState = resumed;
      this.finalState = resumed;
   }
}
