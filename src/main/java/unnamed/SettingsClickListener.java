/*
 * A single click listener serves every settings row, with type choosing the action. Picture
 * quality opens ResolutionDialog, restore purchases runs a purchase check on the activity's view
 * model, and most other rows open a screen or the purchase panel. The rate and share rows clear
 * AdConfig's ad flag before handing off to the store or a share chooser.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.settings.SettingsActivity;
import com.calmedor.photoframe.ui.activities.settings.language.LanguageActivity;
import com.calmedor.photoframe.ui.activities.settings.policy.PolicyActivity;
import com.calmedor.photoframe.ui.activities.settings.qa.QAActivity;

/**
 * The rows of the settings screen, told apart by type: 0 free trial (the purchase panel), 1 picture
 * quality, 2 language, 3 restore purchases, 4 Q&A, 5 rate, 6 privacy policy, 7 share the app.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int type;

    public SettingsClickListener(SettingsActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.setTopContainerVisible(true);
                return;
            case 1: {
                ResolutionDialog dialog = new ResolutionDialog(activity);
                // Stored in the activity's loadingDialog field, so the activity holds a reference
                // to the open dialog.
                activity.loadingDialog = dialog;
                dialog.show();
                return;
            }
            case 2:
                // Started through the activity's result launcher with FROM_SETTINGS set to true,
                // so the language screen's result returns to SettingsActivity.
                activity.resultLauncher.launch(new Intent(activity, LanguageActivity.class).putExtra("FROM_SETTINGS", true));
                return;
            case 3:
                // Asks the store what the user owns; the stored Pro flags follow, and the user hears the outcome.
                activity.getViewModel().checkPurchases(false).invokeOnCompletion(error -> {
                    // A completion handler can run off the main thread, so the toast is posted to
                    // the UI thread. It reads isPro after the check ends, whether the check
                    // succeeded or failed.
                    activity.runOnUiThread(() -> Toast.makeText(activity,
                            PhotoFramePrefs.get(activity).isPro() ? R.string.text_restore_done : R.string.text_restore_none,
                            Toast.LENGTH_SHORT).show());
                    return kotlin.Unit.INSTANCE;
                });
                return;
            case 4:
                activity.startActivity(new Intent(activity, QAActivity.class));
                return;
            case 5:
                AdConfig.getInstance().adFlag = false;
                ShareUtils.openStore(activity);
                return;
            case 6:
                activity.startActivity(new Intent(activity, PolicyActivity.class));
                return;
            // Every type above 6, and any negative one, lands here and shares a plain-text message
            // with the app's store page built from its package name.
            default: {
                AdConfig.getInstance().adFlag = false;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.text_share_app)
                        + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with)));
            }
        }
    }
}
