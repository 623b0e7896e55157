/*
 * Callback for a photo chosen in one of five editing screens: index picks the screen, and each
 * method casts editActivity to that screen's class before acting. A loaded bitmap is placed in the
 * screen's template view, either directly or, for the collage, frame and hot-frame screens,
 * through applyFilter with an ActivityCallback; a failed load hides the progress bar and shows a
 * toast. onBitmapProcessed only checks that resultPath is not null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;
import com.calmedor.photoframe.ui.activities.edit.frame.FrameActivity;
import com.calmedor.photoframe.ui.activities.edit.freestyle.FreeStyleActivity;
import com.calmedor.photoframe.ui.activities.hotframe.HotFrameActivity;
import com.xiaopo.flying.sticker.data.StickerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityImageCallback implements StickerCallback {

    /**
     * 0 collage, 1 editor, 2 frame, 3 free-style, any other value hot-frame; editActivity must be
     * of the matching class or the cast throws ClassCastException.
     */
    public final int index;
    public final BaseEditActivity editActivity;
    public final String path;
    /**
     * In the collage, frame and hot-frame screens true calls addImage with replace set and false
     * goes through applyFilter; the editor and free-style screens pass it to addImage as given.
     */
    public final boolean replaceExisting;

    public ActivityImageCallback(final int index, final BaseEditActivity editActivity, final String path, final boolean replaceExisting) {
        this.index = index;
        this.editActivity = editActivity;
        this.replaceExisting = replaceExisting;
        this.path = path;
    }

    @Override
    public void onBitmapLoaded(final String loadedPath, final Bitmap bitmap) {
        switch (this.index) {
            case 0: {
                final CollageActivity editActivity = (CollageActivity)this.editActivity;
                // The progress bar stays up until addImage calls back hideProgressBar; the
                // applyFilter branch does not hide it here.
                editActivity.showProgressBar();
                if (this.replaceExisting) {
                    editActivity.getTemplateView().addImage(bitmap, this.path, true, editActivity::hideProgressBar);
                    return;
                }
                // ActivityCallback gets the code 0 for this screen; the frame screen passes 2 and
                // the hot-frame screen 4, whatever the actual index.
                editActivity.getTemplateView().applyFilter(null, new ActivityCallback(0, bitmap, editActivity, this.path));
                return;
            }
            case 1: {
                final EditorActivity editActivity2 = (EditorActivity)this.editActivity;
                // Unlike the collage screen, the progress bar is hidden before the image is
                // placed, not from a callback.
                editActivity2.hideProgressBar();
                // The template view adds the photo, or puts it in place of the selected one; the
                // save action shows once the template holds it.
                editActivity2.getTemplateView().addImage(bitmap, this.path, this.replaceExisting,
                        () -> editActivity2.getToolbar().setShowTvAction(!editActivity2.isTemplateNotReady()));
                final ArrayList<Bitmap> list = new ArrayList<Bitmap>();
                list.add(bitmap);
                final ArrayList<String> list2 = new ArrayList<String>();
                list2.add(this.path);
                // The template's pieces are reset to this one bitmap and path, as single-item
                // lists in the same order.
                editActivity2.getTemplateView().setPieces(list, list2);
                editActivity2.applyBlurFromEditor();
                final BaseTemplateView borderView = editActivity2.getTemplateView();
                // The sticker editor's stroke width is copied from the layout view's border, and
                // its colour from the border colour below; when getSViewEditor returns null the
                // value is skipped but the view is still invalidated.
                final float border = editActivity2.getLayoutView().getBorder();
                final StickerView borderEditor = borderView.getSViewEditor();
                if (borderEditor != null) {
                    borderEditor.setStickerStrokeWidth(border);
                }
                borderView.invalidate();
                final BaseTemplateView colorView = editActivity2.getTemplateView();
                final int borderColor = editActivity2.getLayoutView().getBorderColor();
                final StickerView colorEditor = colorView.getSViewEditor();
                if (colorEditor != null) {
                    colorEditor.setStickerColor(borderColor);
                }
                colorView.invalidate();
                return;
            }
            case 2: {
                final FrameActivity frameActivity = (FrameActivity)this.editActivity;
                frameActivity.showProgressBar();
                if (this.replaceExisting) {
                    frameActivity.getTemplateView().addImage(bitmap, this.path, true, frameActivity::hideProgressBar);
                    return;
                }
                frameActivity.getTemplateView().applyFilter(null, new ActivityCallback(2, bitmap, frameActivity, this.path));
                return;
            }
            case 3: {
                final FreeStyleActivity freeStyleActivity = (FreeStyleActivity)this.editActivity;
                freeStyleActivity.hideProgressBar();
                // No completion callback here, so nothing runs after the image is placed.
                freeStyleActivity.getTemplateView().addImage(bitmap, this.path, this.replaceExisting, null);
                return;
            }
            default: {
                final HotFrameActivity hotFrameActivity = (HotFrameActivity)this.editActivity;
                hotFrameActivity.showProgressBar();
                if (this.replaceExisting) {
                    hotFrameActivity.getTemplateView().addImage(bitmap, this.path, true, hotFrameActivity::hideProgressBar);
                    return;
                }
                hotFrameActivity.getTemplateView().applyFilter(null, new ActivityCallback(4, bitmap, hotFrameActivity, this.path));
                return;
            }
        }
    }

    @Override
    public void onBitmapFailed(final String failedPath) {
        switch (this.index) {
            case 0: {
                final CollageActivity collageActivity = (CollageActivity)this.editActivity;
                collageActivity.hideProgressBar();
                // Every screen reacts alike: hide the progress bar, then show
                // msg_photo_has_problem.
                ToastUtils.show(collageActivity, R.string.msg_photo_has_problem, 2);
                return;
            }
            case 1: {
                final EditorActivity editorActivity = (EditorActivity)this.editActivity;
                editorActivity.hideProgressBar();
                ToastUtils.show(editorActivity, R.string.msg_photo_has_problem, 2);
                // Only the editor screen also closes itself, with result -1 (Activity.RESULT_OK),
                // when its template view is not interactive.
                if (!editorActivity.getTemplateView().isInteractive()) {
                    editorActivity.setResult(-1);
                    editorActivity.finish();
                }
                return;
            }
            case 2: {
                final FrameActivity frameActivity = (FrameActivity)this.editActivity;
                frameActivity.hideProgressBar();
                ToastUtils.show(frameActivity, R.string.msg_photo_has_problem, 2);
                return;
            }
            case 3: {
                final FreeStyleActivity freeStyleActivity = (FreeStyleActivity)this.editActivity;
                freeStyleActivity.hideProgressBar();
                ToastUtils.show(freeStyleActivity, R.string.msg_photo_has_problem, 2);
                return;
            }
            default: {
                final HotFrameActivity hotFrameActivity = (HotFrameActivity)this.editActivity;
                hotFrameActivity.hideProgressBar();
                ToastUtils.show(hotFrameActivity, R.string.msg_photo_has_problem, 2);
                return;
            }
        }
    }

    @Override
    public void onBitmapProcessed(final Bitmap bitmap, final String resultPath, final int code) {
        final int index = this.index;
        switch (index) {
            case 0: {
                // Each branch only checks resultPath, throwing when it is null; bitmap and code
                // are ignored.
                Intrinsics.checkNotNullParameter(resultPath, "resultPath");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(resultPath, "resultPath");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(resultPath, "resultPath");
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(resultPath, "resultPath");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(resultPath, "resultPath");
                return;
            }
        }
    }
}
