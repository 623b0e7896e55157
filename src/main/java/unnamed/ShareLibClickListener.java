package unnamed;

import android.app.Activity;
import android.view.View;

import com.calmedor.photoframe.ui.view.share.ShareLibView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 closes the share view and mode 1 returns home. Any other mode leaves the current edit
 * (the editor's ShareListener decides how: SmallEditCallback).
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
                Intrinsics.checkNotNullParameter(shareView, "this$0");
                // Clears the saved mark and animates the view out. The reset is posted, so it
                // runs after this click handler returns; it shows the view, so it is hidden again.
                shareView.markAllSaved(false);
                ViewUtils2.animateVisibility(shareView, false, 0L, 0, null, 15);
                shareView.getBinding().recyclerShare.post(() -> { shareView.reset((Activity) shareView.getContext()); shareView.setVisibility(View.GONE); });
                return;
            case 1:
                Intrinsics.checkNotNullParameter(shareView, "this$0");
                // Marks the work as saved before leaving. With no listener, nothing else happens.
                shareView.markAllSaved(true);
                ShareListener onShareListener = shareView.getOnShareListener();
                if (onShareListener != null) {
                    onShareListener.onHome();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(shareView, "this$0");
                shareView.markAllSaved(true);
                ShareListener onShareListener2 = shareView.getOnShareListener();
                if (onShareListener2 != null) {
                    onShareListener2.onMakeAnother();
                }
                return;
        }
    }
}
