package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.calmedor.photoframe.ui.activities.settings.language.LanguageActivity;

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
      case 0:
         ((FileListing)target).process(this.argument);
         break;
      case 1:
         SideSheetBehavior behavior = (SideSheetBehavior)target;
         Object view = behavior.Z.get();
         if (view != null) {
            behavior.z(this.argument, (View)view, false);
         }
         break;
      case 2:
         BaseBindingFragment fragment = (FrameListFragment)target;
         ArgChecks.checkParameterNotNull("", fragment);
         ((ViewPagerBinding)fragment.getBindingView()).viewPagerFrame.setCurrentItem(this.argument, false);
         break;
      case 3:
      default:
         LanguageActivity activity = (LanguageActivity)target;
         int screenId = LanguageActivity.SCREEN_ID;
         ArgChecks.checkParameterNotNull("", activity);
         ActivityLanguageBinding binding = (ActivityLanguageBinding)activity.getBinding();
         int topPadding = this.argument;
         int bottomPadding = ((ActivityLanguageBinding)activity.getBinding()).bottomView.getHeight() + topPadding;
         binding.contentView.setPadding(0, topPadding, 0, bottomPadding);
         return;
      }

   }

   public final int argument;
   public final Object target;
   public final int mode;
}
