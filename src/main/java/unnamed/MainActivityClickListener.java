/*
 * Dispatches clicks on MainActivity's views by an action code fixed at construction, so one
 * listener class serves many buttons. Codes 0 and 2 to 6 ask for media permission with a
 * MainActivityCallback that differs only in its integer code. Codes 1 and 10 switch tabs, 7 and 8
 * open the shop and settings screens, and 9 reacts to the stored pro status. Any other code
 * completes an app update. Each branch first runs a Kotlin null check on the captured activity
 * before using it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.activities.settings.SettingsActivity;
import com.calmedor.photoframe.ui.activities.shop.ShopActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values above 10 or below 0 fall to the default
     * app-update branch.
     */
    public final int action;
    public final MainActivity activity;

    /**
     * Holds the activity itself rather than copies of its fields, so each branch reads state such
     * as mediaViewModel or appUpdateManager at click time, not at construction.
     */
    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivity this$0 = this.activity;
                int i2 = MainActivity.DEFAULT_TAB;
                // Kotlin's intrinsic throws if the captured activity is null, before any call is
                // made on it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Asks for media permission through the Kotlin default-argument bridge; only the
                // callback code (9 here, then 17, 15, 16, 13 and 12 in the following branches)
                // tells the permission branches apart.
                BaseActivity.requestMediaPermission$default(this$0, 0, new MainActivityCallback(this$0, 9), 3);
                return;
            case 1:
                MainActivity this$02 = this.activity;
                int i3 = MainActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Tab index 1 here, index 0 in action 10.
                this$02.selectTab(1);
                return;
            case 2:
                MainActivity this$03 = this.activity;
                int i4 = MainActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                BaseActivity.requestMediaPermission$default(this$03, 0, new MainActivityCallback(this$03, 17), 3);
                return;
            case 3:
                MainActivity this$04 = this.activity;
                int i5 = MainActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                BaseActivity.requestMediaPermission$default(this$04, 0, new MainActivityCallback(this$04, 15), 3);
                return;
            case 4:
                MainActivity this$05 = this.activity;
                int i6 = MainActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$05, "this$0");
                BaseActivity.requestMediaPermission$default(this$05, 0, new MainActivityCallback(this$05, 16), 3);
                return;
            case 5:
                MainActivity this$06 = this.activity;
                int i7 = MainActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$06, "this$0");
                BaseActivity.requestMediaPermission$default(this$06, 0, new MainActivityCallback(this$06, 13), 3);
                return;
            case 6:
                MainActivity this$07 = this.activity;
                int i8 = MainActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$07, "this$0");
                BaseActivity.requestMediaPermission$default(this$07, 0, new MainActivityCallback(this$07, 12), 3);
                return;
            case 7:
                MainActivity this$08 = this.activity;
                int i9 = MainActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intent intent = new Intent(this$08, ShopActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                intent.addFlags(603979776);
                // Started with no result launcher, unlike settings in action 8.
                this$08.startActivity(intent);
                return;
            case 8:
                MainActivity this$09 = this.activity;
                int i10 = MainActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$09, "this$0");
                Intent intent2 = new Intent(this$09, SettingsActivity.class);
                intent2.addFlags(603979776);
                // Unlike the shop, settings is started through the activity's activityLauncher
                // field, keeping the same clear-top and single-top flags.
                this$09.activityLauncher.launch(intent2);
                return;
            case 9:
                MainActivity this$010 = this.activity;
                int i11 = MainActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$010, "this$0");
                // KEY_IS_PRO is checked first, so a user with both flags set only gets the VIP
                // toast, and the top container and proState are left unchanged.
                if (PhotoFramePrefs.get(this$010).prefs.getBoolean("KEY_IS_PRO", false)) {
                    ToastUtils.show(this$010, R.string.text_congratulation_vip_member, 2);
                } else if (PhotoFramePrefs.get(this$010).prefs.getBoolean("KEY_IS_PRO_BY_YEAR", false)) {
                    // Yearly and non-pro users both see the top container; they differ only in the
                    // value pushed into proState.
                    this$010.setTopContainerVisible(true);
                    MediaViewModel mediaViewModel = this$010.mediaViewModel;
                    // If mediaViewModel is not yet set, the container still shows but proState is
                    // not updated.
                    if (mediaViewModel != null) {
                        mediaViewModel.proState.setValue(Boolean.TRUE);
                    }
                } else {
                    this$010.setTopContainerVisible(true);
                    MediaViewModel mediaViewModel2 = this$010.mediaViewModel;
                    if (mediaViewModel2 != null) {
                        mediaViewModel2.proState.setValue(Boolean.FALSE);
                    }
                }
                return;
            case 10:
                MainActivity this$011 = this.activity;
                int i12 = MainActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$011, "this$0");
                this$011.selectTab(0);
                return;
            default:
                MainActivity this$012 = this.activity;
                int i13 = MainActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$012, "this$0");
                // With no appUpdateManager the click does nothing.
                // Completes a downloaded flexible update (Play app-update restarts the app).
                com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = this$012.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
                return;
        }
    }
}
