/*
 * A runnable that acts on its target by mode; only mode 2 does anything, treating the target as a
 * FrameListFragment and moving that fragment's frame pager to page argument without a smooth
 * scroll. Other modes do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredRunnable implements Runnable {
   public DeferredRunnable(Object target, int argument, int mode) {
      this.mode = mode;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
      case 2:
         // In mode 2 the target must be a FrameListFragment or the cast throws ClassCastException,
         // and a null target fails the Kotlin parameter check that follows.
         BaseBindingFragment fragment = (FrameListFragment)target;
         Intrinsics.checkNotNullParameter(fragment, "");
         ((ViewPagerBinding)fragment.getBindingView()).viewPagerFrame.setCurrentItem(this.argument, false);
         break;
      }

   }

   public final int argument;
   public final Object target;
   public final int mode;
}
