package unnamed;

import android.app.Dialog;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;

public final class SlideShowCallback implements ResultConsumer, DialogShownListener {

    // Selects which activity result this instance handles.
    public final int kind;
    public final SlideShowActivity activity;

    public SlideShowCallback(SlideShowActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onDialogShown(ResultAlertDialog dialog) {
        int i = SlideShowActivity.initialPosition;
        SlideShowActivity activity = this.activity;
        Intrinsics.checkParameter("", activity);
        Intrinsics.checkParameter("dialog", dialog);
        Dialog dialog2 = activity.activeDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        dialog.setCancelable(true);
        MediaStoreManager mediaStoreManager = new MediaStoreManager();
        mediaStoreManager.context = activity;
        String path = activity.currentPath;
        SlideShowActionCallback callback = new SlideShowActionCallback(activity, 1);
        mediaStoreManager.deleteImage(activity, activity.pickerLauncher, path, callback);
    }

    @Override
    public final void onResult(Object value) {
        int k = this.kind;
        SlideShowActivity activity = this.activity;
        switch (k) {
            case 0:
                ActivityResult result = (ActivityResult) value;
                int i = SlideShowActivity.initialPosition;
                Intrinsics.checkParameter("", activity);
                Intrinsics.checkParameter("result", result);
                if (result.a == -1) {
                    activity.removeCurrentImage();
                }
                return;
            default:
                ActivityResult result2 = (ActivityResult) value;
                int i2 = SlideShowActivity.initialPosition;
                Intrinsics.checkParameter("", activity);
                Intrinsics.checkParameter("result", result2);
                if (result2.a == -1) {
                    ActivityCallbacks.onResultOk(activity);
                    SlideShowViewModel viewModel = (SlideShowViewModel) activity.getViewModel();
                    viewModel.hasChanges = true;

                    Intent intent2 = result2.d;
                    if (intent2 != null && intent2.getBooleanExtra("EXTRA_GO_HOME", false)) {
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_GO_HOME", true);
                        activity.setResult(-1, intent);
                        activity.finish();
                    }
                }
        }
    }
}
