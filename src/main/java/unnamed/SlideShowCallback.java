/*
 * Callback for the slideshow screen. As a dialog click listener, it dismisses the active dialog
 * and asks MediaStoreManager to delete the image at the current path. As an activity-result
 * callback, it branches on kind. Kind 0 removes the current image after an OK result. Any other
 * kind marks the view model as changed, and if the result carries EXTRA_GO_HOME it finishes the
 * activity with an OK result that passes the flag back.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import cn.pedant.SweetAlert.SweetAlertDialog;

import kotlin.jvm.internal.Intrinsics;

import com.calmedor.photoframe.ui.activities.slideshow.SlideShowActivity;

public final class SlideShowCallback implements ActivityResultCallback<ActivityResult>, SweetAlertDialog.OnSweetClickListener {

    // Selects which activity result this instance handles.
    public final int kind;
    public final SlideShowActivity activity;

    public SlideShowCallback(SlideShowActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        int i = SlideShowActivity.initialPosition;
        SlideShowActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Dialog dialog2 = activity.activeDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        // The clicked dialog is made cancelable again before the deletion starts.
        dialog.setCancelable(true);
        MediaStoreManager mediaStoreManager = new MediaStoreManager();
        mediaStoreManager.context = activity;
        String path = activity.currentPath;
        SlideShowActionCallback callback = new SlideShowActionCallback(activity, 1);
        // The delete-request launcher and a callback created with code 1 are both handed to
        // deleteImage, together with the path shown now.
        mediaStoreManager.deleteImage(activity, activity.deleteRequestLauncher, path, callback);
    }

    @Override
    public final void onActivityResult(ActivityResult value) {
        int k = this.kind;
        SlideShowActivity activity = this.activity;
        switch (k) {
            case 0:
                ActivityResult result = value;
                int i = SlideShowActivity.initialPosition;
                Intrinsics.checkNotNullParameter(activity, "");
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is RESULT_OK; a canceled or other result leaves the image in place.
                if (result.getResultCode() == -1) {
                    activity.removeCurrentImage();
                }
                return;
            default:
                ActivityResult result2 = value;
                int i2 = SlideShowActivity.initialPosition;
                Intrinsics.checkNotNullParameter(activity, "");
                Intrinsics.checkNotNullParameter(result2, "result");
                if (result2.getResultCode() == -1) {
                    SlideShowViewModel viewModel = (SlideShowViewModel) activity.getViewModel();
                    // hasChanges is set before the go-home check, so any OK result marks changes
                    // even when the activity stays open.
                    viewModel.hasChanges = true;

                    Intent intent2 = result2.getData();
                    // A missing intent or extra counts as false, so only an explicit true finishes
                    // the screen and passes EXTRA_GO_HOME on with RESULT_OK.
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
