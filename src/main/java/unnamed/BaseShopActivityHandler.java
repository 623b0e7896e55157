/*
 * One callback class whose kind picks an action on the shop activity. Kind 0 hides the shop
 * container with an animation. Kind 1 shows it when it is not visible. Kind 2 finishes the
 * activity. Any other kind stores the argument into isFirstLaunch. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.calmedor.photoframe.ui.activities.base.activity.BaseShopActivity;

import kotlin.Unit;

public final class BaseShopActivityHandler implements ValueCallback {
   public final int kind;
   public final BaseShopActivity activity;

   public BaseShopActivityHandler(BaseShopActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      BaseShopActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         // Hides the shop container once, then records the new state through kind 3.
         if (activity.getShopContainer().getVisibility() == View.VISIBLE) {
            ViewUtils2.hideAnimated(activity.getShopContainer(), true, 350L, 0, new BaseShopActivityHandler(activity, 3), 4);
         }

         return unit;
      case 1:
         // Showing is skipped when the shop is already visible.
         if (activity.getShopContainer().getVisibility() != View.VISIBLE) {
            ViewUtils2.showAnimated(activity.getShopContainer(), null, 3);
         }

         return unit;
      case 2:
         activity.finish();
         return unit;
      default:
         // The argument must be a Boolean or null, or the cast throws. Kind 0 creates a handler of
         // kind 3 for the hide animation, so whatever value that animation passes back ends up
         // here.
         activity.isFirstLaunch = (Boolean)value;
         return unit;
      }
   }
}
