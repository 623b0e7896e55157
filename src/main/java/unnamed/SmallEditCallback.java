package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditSmallActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;

/** The editor side of the share panel (ShareLibView): saved marks, "home" and "make another". */
public final class SmallEditCallback implements ShareListener
{
    public final BaseEditSmallActivity activity;
    
    public SmallEditCallback(final BaseEditSmallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void markSaved(boolean show) {
        java.util.Map savedStates = ((EditorRepository) activity.getViewModel()).savedStates;
        for (Object key : savedStates.keySet()) {
            savedStates.put(key, true);
        }
    }

    @Override
    public void onHome() {
                    // Return to the existing home screen instead of stacking a new one.
                    Intent intent = new Intent(activity, MainActivity.class);
                    // 603979776 is FLAG_ACTIVITY_CLEAR_TOP (0x04000000) combined with
                    // FLAG_ACTIVITY_SINGLE_TOP (0x20000000).
                    intent.addFlags(603979776);
                    activity.startActivity(intent);
                    // Finishes the edit activity so it does not stay under the home screen.
                    activity.finish();
    }

    @Override
    public void onMakeAnother() {
                Activity activity1 = activity;
                // Inside FrameActivity the user stays: the share view is reset (which shows it, so it
                // is hidden again), the frame list is closed and hidden, and the editor is reset. The
                // activity is not finished.
                if (activity1 instanceof FrameActivity) {
                    FrameActivity frameActivity = (FrameActivity) activity1;
                    frameActivity.getShareView().reset(frameActivity);
                    frameActivity.getShareView().setVisibility(View.GONE);
                    frameActivity.isFrameListOverlay = false;
                    FrameLayout frameList = ((ActivityFrameBinding) frameActivity.getBinding()).flFrameList;
                    ViewUtils2.hide(frameList);
                    frameActivity.resetFrame();
                    return;
                }
                // -1 is Activity.RESULT_OK.
                activity1.setResult(-1);
                activity1.finish();
                // Leaving the editor shows the interstitial (none for a Pro user).
                AdConfig.getAdHelper().showInterstitial(activity1, PhotoFramePrefs.get(activity1).isPro());
    }
}
