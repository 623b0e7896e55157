/*
 * Decides whether an activity is in multi-window mode, controlled by config flags. With the check
 * disabled it returns false, and with the system flag set it defers to
 * Activity.isInMultiWindowMode. Otherwise it converts the configuration's dp width and height to
 * pixels and compares them with the default display's metrics.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class MultiWindowChecker extends ActivityConfigHelper {

   @Override
   public final boolean isInSplitScreen(Activity activity, Configuration configuration) {
      ConfigFlag enabledFlag = AdsFlags.multiWindowCheckEnabled;
      ConfigRegistry registry = ConfigRegistry.INSTANCE;
      boolean enabled = (Boolean) registry.flags.get(enabledFlag);
      boolean result = false;
      if (!enabled) {
         return false;
      }

      ConfigFlag systemFlag = AdsFlags.useSystemMultiWindowMode;
      FlagReader flags = registry.flags;
      if ((Boolean) flags.get(systemFlag)) {
         return activity.isInMultiWindowMode();
      }

      DisplayUtils displayUtils = ClientRegistry.INSTANCE.displayUtils;
      int screenHeightDp = configuration.screenHeightDp;
      int expectedHeight = DisplayUtils.dpToPx(activity.getResources().getDisplayMetrics(), screenHeightDp);
      int screenWidthDp = configuration.screenWidthDp;
      int expectedWidth = DisplayUtils.dpToPx(activity.getResources().getDisplayMetrics(), screenWidthDp);
      WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService("window");
      DeviceUtils deviceUtils = ServiceRegistry.INSTANCE.deviceUtils;
      DisplayMetrics metrics = new DisplayMetrics();
      windowManager.getDefaultDisplay().getMetrics(metrics);
      int heightPixels = metrics.heightPixels;
      int widthPixels = metrics.widthPixels;
      int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
      // The status bar height is 0 when the platform dimension is not found. It is added to the
      // expected height before the heights are compared.
      int statusBarHeight = statusBarId > 0 ? activity.getResources().getDimensionPixelSize(statusBarId) : 0;
      // The tolerance is the flag's dp value times round(density + 0.5). For example, density 2.0
      // gives round(2.5) = 3, so a 10 dp setting allows a 30 px difference.
      int densityScale = (int) Math.round((double) activity.getResources().getDisplayMetrics().density + 0.5D);
      int tolerance = (Integer) flags.get(AdsFlags.multiWindowToleranceDp) * densityScale;
      // The window is treated as full screen only when both dimensions match the display.
      if (Math.abs(heightPixels - (expectedHeight + statusBarHeight)) <= tolerance) {
         if (Math.abs(widthPixels - expectedWidth) > tolerance) {
            return true;
         }
      } else {
         result = true;
      }

      return result;
   }
}
