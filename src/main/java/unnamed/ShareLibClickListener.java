package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditSmallActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.home.MainActivity;
import com.calmedor.photoframe.ui.view.share.ShareLibView;

/**
 * Mode 0 closes the share view and mode 1 returns home. Any other mode leaves the current edit,
 * either by resetting a FrameActivity or by finishing the activity.
 */
public final class ShareLibClickListener implements View.OnClickListener {
    public final ShareLibView view;
    public final int mode;

    public ShareLibClickListener(ShareLibView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ShareLibView shareView = this.view;
        switch (mode) {
            case 0:
                int initialCode = ShareLibView.initialCode;
                NullChecks.checkNotNullParameter("this$0", shareView);
                // Clears the saved mark and animates the view out. The reset is posted to
                // contentView, so it runs after this click handler returns.
                shareView.markAllSaved(false);
                ViewUtils2.animateVisibility(shareView, false, 0L, 0, null, 15);
                shareView.binding.contentView.post(new ShareResetTask(shareView, 0));
                return;
            case 1:
                int initialCode3 = ShareLibView.initialCode;
                NullChecks.checkNotNullParameter("this$0", shareView);
                // Marks the work as saved before leaving. With no listener, nothing else happens.
                shareView.markAllSaved(true);
                ShareListener onShareListener = shareView.onShareListener;
                if (onShareListener != null) {
                    BaseEditSmallActivity activity = ((SmallEditCallback) onShareListener).activity;
                    activity.getClass();
                    // Return to the existing home screen instead of stacking a new one.
                    Intent intent = new Intent(activity, MainActivity.class);
                    // 603979776 is FLAG_ACTIVITY_CLEAR_TOP (0x04000000) combined with
                    // FLAG_ACTIVITY_SINGLE_TOP (0x20000000).
                    intent.addFlags(603979776);
                    activity.startActivity(intent);
                    // Finishes the edit activity so it does not stay under the home screen.
                    activity.finish();
                    return;
                }
                return;
            default:
                int initialCode1 = ShareLibView.initialCode;
                NullChecks.checkNotNullParameter("this$0", shareView);
                shareView.markAllSaved(true);
                ShareListener onShareListener2 = shareView.onShareListener;
                if (onShareListener2 == null) {
                    return;
                }
                Activity activity1 = ((SmallEditCallback) onShareListener2).activity;
                // Inside FrameActivity the user stays: the share view is reset, the frame list is
                // closed and hidden, and the editor is reset. The activity is not finished.
                if (activity1 instanceof FrameActivity) {
                    FrameActivity frameActivity = (FrameActivity) activity1;
                    frameActivity.getShareView().reset();
                    frameActivity.frameListOpened = false;
                    FrameLayout frameList = ((ActivityFrameBinding) frameActivity.getBinding()).flFrameList;
                    NullChecks.checkNotNullExpressionValue("flFrameList", frameList);
                    ViewUtils2.hide(frameList);
                    frameActivity.resetEditor();
                    return;
                }
                // -1 is Activity.RESULT_OK.
                activity1.setResult(-1);
                activity1.finish();
                TransitionHost host = AdConfig.getTransitionHost();
                // The transition step runs only when this check is false. In that case the host's
                // listener is cleared first.
                if (CommonUtils.from(activity1).isActive()) {
                    return;
                }
                host.listener = null;
                ScreenTransition transition = host.transition;
                if (transition != null) {
                    // pending is cleared before a ready transition starts. Without a ready
                    // transition, the host prepares one instead.
                    host.pending = false;
                    transition.start(activity1);
                    return;
                } else {
                    host.prepare(activity1);
                    return;
                }
        }
    }
}
