package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;

/**
 * Handles three kinds of result for SelectedImageActivity. kind picks which one, and o is cast
 * according to it.
 */
public final class SelectedImageResultCallback implements MediaHolder {
    public final int kind;
    public final SelectedImageActivity activity;
    public SelectedImageResultCallback(final SelectedImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(final Object o) {
        final int e = this.kind;
        final SelectedImageActivity selectedImageActivity = this.activity;
        switch (e) {
            case 0: {
                final ActivityResult activityResult = (ActivityResult) o;
                final int b = SelectedImageActivity.tabImage;
                Checks.checkNotNullParameter("this$0", selectedImageActivity);
                Checks.checkNotNullParameter("result", activityResult);
                // -1 is Activity.RESULT_OK.
                if (activityResult.a == -1) {
                    final Intent d = activityResult.d;
                    // When the result asks to go home, the activity passes the same flag up as
                    // RESULT_OK and finishes, so every caller in the chain returns too.
                    if (d != null && d.getBooleanExtra("EXTRA_GO_HOME", false)) {
                        final Intent intent = new Intent();
                        intent.putExtra("EXTRA_GO_HOME", true);
                        selectedImageActivity.setResult(-1, intent);
                        selectedImageActivity.finish();
                        return;
                    }
                    ActivityHelper.onResultOk(selectedImageActivity);
                    selectedImageActivity.clearSelection();
                    return;
                } else if (selectedImageActivity.maxSize == 1) {
                    selectedImageActivity.clearSelection();
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                final Intent intent2 = (Intent) o;
                final int b2 = SelectedImageActivity.tabImage;
                Checks.checkNotNullParameter("this$0", selectedImageActivity);
                final Configuration configuration = selectedImageActivity.getResources().getConfiguration();
                Checks.checkNotNullExpressionValue("getConfiguration(...)", configuration);
                // Font scale is reset from the current configuration before the result is handled,
                // even when intent2 is null.
                selectedImageActivity.resetFontScale(configuration);
                // A null intent is ignored silently. An intent without output_path shows the
                // problem toast.
                if (intent2 != null) {
                    final String stringExtra = intent2.getStringExtra("output_path");
                    if (stringExtra != null) {
                        // The media scanner indexes the new file, and ScanCompletedListener
                        // handles the rest once the scan ends.
                        MediaScannerConnection.scanFile(selectedImageActivity, new String[] { stringExtra }, null, new ScanCompletedListener(2, selectedImageActivity));
                        return;
                    }
                    ToastHelper.show(selectedImageActivity, R.string.msg_photo_has_problem, 5);
                    return;
                }
                else {
                    return;
                }
            }
            default: {
                final ActivityResult activityResult2 = (ActivityResult) o;
                final int b3 = SelectedImageActivity.tabImage;
                Checks.checkNotNullParameter("this$0", selectedImageActivity);
                Checks.checkNotNullParameter("result", activityResult2);
                if (activityResult2.a == -1) {
                    final Intent d2 = activityResult2.d;
                    // A missing intent or missing ClipData both show the problem toast, and
                    // nothing is loaded.
                    if (d2 != null) {
                        final ClipData clipData = d2.getClipData();
                        if (clipData == null) {
                            ToastHelper.show(selectedImageActivity, R.string.msg_photo_has_problem, 5);
                        } else {
                            final int itemCount = clipData.getItemCount();
                            // Never pick more images than there are free slots left (at least one).
                            int n;
                            if (selectedImageActivity.maxSize - selectedImageActivity.selectedPaths.size() > 0) {
                                n = selectedImageActivity.maxSize - selectedImageActivity.selectedPaths.size();
                            }
                            else {
                                n = 1;
                            }
                            // Example: maxSize 5 with 3 already selected gives n = 2, so picking 4
                            // images loads only the first 2. With the selection full, n = 1 still
                            // loads one.
                            int n2 = itemCount;
                            if (itemCount > n) {
                                n2 = n;
                            }
                            // Shared across every load. LoadFailedCallback can set it when an
                            // image fails.
                            final BooleanHolder booleanHolder = new BooleanHolder();
                            for (int i = 0; i < n2; ++i) {
                                final ApplicationViewModel applicationViewModel = (SelectedImageViewModel) selectedImageActivity.getViewModel();
                                final Uri uri = clipData.getItemAt(i).getUri();
                                Checks.checkNotNullExpressionValue("getUri(...)", uri);
                                final ImageLoadedCallback imageLoadedCallback = new ImageLoadedCallback(selectedImageActivity, 4);
                                final LoadFailedCallback loadFailedCallback = new LoadFailedCallback(booleanHolder, 2);
                                Checks.loadImage(applicationViewModel.getApplication(), uri, imageLoadedCallback, loadFailedCallback);
                            }
                            // The toast appears only if a failure was recorded by the time the
                            // loop has finished.
                            if (booleanHolder.value) {
                                ToastHelper.show(selectedImageActivity, R.string.msg_photo_has_problem, 5);
                                return;
                            }
                        }
                    }
                    else {
                        ToastHelper.show(selectedImageActivity, R.string.msg_photo_has_problem, 5);
                    }
                    return;
                }
                else {
                    return;
                }
            }
        }
    }
}
