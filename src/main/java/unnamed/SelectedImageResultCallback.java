/*
 * Handles activity results for the image selection screen, with kind choosing one of three
 * handlers for the owning activity. Kind 0 checks a successful result for the EXTRA_GO_HOME flag
 * and either finishes the activity with that flag or clears the selection. Kind 1 takes an intent
 * with an output path and has the media scanner index that file. It then adds the file to the
 * selection on the UI thread. Any other kind reads a multi-item pick from ClipData, resolves each
 * URI to a file path and adds it, capped by the free slots left.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;

public final class SelectedImageResultCallback<O> implements ActivityResultCallback<O> {
    /**
     * 0, 1, or any other value for the default branch, fixed at construction.
     */
    public final int kind;
    public final SelectedImageActivity activity;
    public SelectedImageResultCallback(final SelectedImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final int e = this.kind;
        final SelectedImageActivity selectedImageActivity = this.activity;
        switch (e) {
            case 0: {
                final ActivityResult activityResult = (ActivityResult) o;
                final int b = SelectedImageActivity.tabImage;
                Intrinsics.checkNotNullParameter(selectedImageActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is Activity.RESULT_OK. With EXTRA_GO_HOME set, the flag is forwarded to this
                // activity's own caller and the activity finishes. Any other successful result
                // clears the selection.
                if (activityResult.getResultCode() == -1) {
                    final Intent d = activityResult.getData();
                    if (d != null && d.getBooleanExtra("EXTRA_GO_HOME", false)) {
                        final Intent intent = new Intent();
                        intent.putExtra("EXTRA_GO_HOME", true);
                        selectedImageActivity.setResult(-1, intent);
                        selectedImageActivity.finish();
                        return;
                    }
                    selectedImageActivity.clearSelection();
                    return;
                } else if (selectedImageActivity.getMaxSize() == 1) {
                    selectedImageActivity.clearSelection();
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                // The input is cast to Intent here, unlike the ActivityResult of the other two
                // kinds.
                final Intent intent2 = (Intent) o;
                final int b2 = SelectedImageActivity.tabImage;
                Intrinsics.checkNotNullParameter(selectedImageActivity, "this$0");
                final Configuration configuration = selectedImageActivity.getResources().getConfiguration();
                Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
                // Font scale is reset from the current configuration before the result is handled,
                // even when intent2 is null.
                // A null intent is ignored silently. An intent without output_path shows the
                // problem toast.
                if (intent2 != null) {
                    final String stringExtra = intent2.getStringExtra("output_path");
                    if (stringExtra != null) {
                        // The media scanner indexes the new file, and ScanCompletedListener
                        // handles the rest once the scan ends.
                        // Once scanned, the new photo joins the selection and the albums reload.
                        MediaScannerConnection.scanFile(selectedImageActivity, new String[] { stringExtra }, null, (path, uri) -> selectedImageActivity.runOnUiThread(() -> {
                            // addPhoto runs before refreshSelection, so the refresh already
                            // includes the new path.
                            selectedImageActivity.addPhoto(path);
                            selectedImageActivity.refreshSelection();
                        }));
                        // Returns before the scan finishes. The photo is added later from the
                        // scanner's callback.
                        return;
                    }
                    ToastUtils.show(selectedImageActivity, R.string.msg_photo_has_problem, 5);
                    return;
                }
                else {
                    return;
                }
            }
            default: {
                final ActivityResult activityResult2 = (ActivityResult) o;
                final int b3 = SelectedImageActivity.tabImage;
                Intrinsics.checkNotNullParameter(selectedImageActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "result");
                // As in kind 0, only RESULT_OK is handled, and other results are ignored without a
                // message.
                if (activityResult2.getResultCode() == -1) {
                    final Intent d2 = activityResult2.getData();
                    if (d2 != null) {
                        final ClipData clipData = d2.getClipData();
                        // A successful intent with no ClipData shows the problem toast. The
                        // intent's own data URI is not read here.
                        if (clipData == null) {
                            ToastUtils.show(selectedImageActivity, R.string.msg_photo_has_problem, 5);
                        } else {
                            final int itemCount = clipData.getItemCount();
                            // Never pick more images than there are free slots left (at least one).
                            int n;
                            if (selectedImageActivity.getMaxSize() - selectedImageActivity.getSelectedPaths().size() > 0) {
                                n = selectedImageActivity.getMaxSize() - selectedImageActivity.getSelectedPaths().size();
                            }
                            else {
                                n = 1;
                            }
                            // Worked example: getMaxSize() 10 with 7 selected gives n = 3, so 5
                            // picked items add only the first 3. With 10 already selected n is 1,
                            // so only the first item is tried.
                            int n2 = itemCount;
                            if (itemCount > n) {
                                n2 = n;
                            }
                            boolean failed = false;
                            for (int i = 0; i < n2; ++i) {
                                final Uri uri = clipData.getItemAt(i).getUri();
                                Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                                // A picked image is added by its file path; one without a path counts as failed.
                                String path = null;
                                // The _data column gives the file path. try-with-resources closes
                                // the cursor, and a RuntimeException from the query counts as a
                                // missing path.
                                try (android.database.Cursor cursor = selectedImageActivity.getContentResolver().query(uri, new String[] {"_data"}, null, null, null)) {
                                    if (cursor != null && cursor.moveToFirst()) {
                                        path = cursor.getString(0);
                                    }
                                } catch (RuntimeException ignored) {
                                    path = null;
                                }
                                if (path == null) {
                                    failed = true;
                                } else {
                                    selectedImageActivity.addPhoto(path);
                                }
                            }
                            // Items with a path are still added even when others fail. The toast
                            // appears once, however many items failed.
                            if (failed) {
                                ToastUtils.show(selectedImageActivity, R.string.msg_photo_has_problem, 5);
                                return;
                            }
                        }
                    }
                    else {
                        // A RESULT_OK result without an intent shows the same toast.
                        ToastUtils.show(selectedImageActivity, R.string.msg_photo_has_problem, 5);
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
