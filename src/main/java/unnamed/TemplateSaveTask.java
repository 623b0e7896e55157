/*
 * Runs one of two follow-up steps for a template editor once a bitmap and its path are in hand,
 * picked by which constructor built the task. Mode 0 zooms the editor's current sticker, switches
 * which sticker view shows its borders, reports the path through the callback and then hands the
 * bitmap to the photo view. Mode 1 hands the bitmap to the editor sticker view with a
 * TemplateEditCallback that carries the same callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;
import com.xiaopo.flying.sticker.data.StickerView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateSaveTask implements Action {
    /**
     * Set only by the constructors, to 0 or 1, and never changed afterwards.
     */
    public final int mode;
    public final TemplateViewEditor editor;
    public final TriFunction callback;
    public final String path;
    public final Bitmap bitmap;

    /**
     * Argument order, callback before path and bitmap, selects mode 0.
     */
    public TemplateSaveTask(TemplateViewEditor templateViewEditor, TriFunction saveCallback, String str, Bitmap bitmap) {
        this.mode = 0;
        this.editor = templateViewEditor;
        this.callback = saveCallback;
        this.path = str;
        this.bitmap = bitmap;
    }

    @Override
    public Object invoke() {
        int i2 = TemplateViewEditor.DEFAULT_INDEX;
        switch (this.mode) {
            case 0:
                TemplateViewEditor this$0 = this.editor;
                TriFunction callbackSuccess = this.callback;
                String path = this.path;
                Bitmap bitmap = this.bitmap;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(callbackSuccess, "$callbackSuccess");
                Intrinsics.checkNotNullParameter(path, "$path");
                Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
                // Fetched once and reused, so the zoom, matrix save and invalidate all act on the
                // same view.
                StickerView sViewEditor = this$0.getSViewEditor();
                CropOverlay current = sViewEditor.currentSticker;
                // With no current sticker the zoom is skipped, but border switching, the callback
                // and bitmap loading still run.
                if (current != null) {
                    // Zoom the current sticker by 1.5 around the stored center point
                    PointF center = sViewEditor.getCurrentStickerCenter();
                    current.zoomAt(1.5F, center.x, center.y);
                    CropOverlay.saveMatrix(current);
                }
                sViewEditor.invalidate();
                this$0.getSViewEditor().setShowBorderAndIcons(true, false);
                this$0.getSView().setShowBorderAndIcons(false, false);
                // The callback receives an empty string, the path and -1, and runs before the
                // photo view is given the bitmap.
                callbackSuccess.apply("", path, -1);
                this$0.getPView().notifyBitmapLoaded(bitmap, path, false, null, new TemplateLoadTask(this$0, bitmap, path, 1));
                return Unit.INSTANCE;
            default:
                TemplateViewEditor this$02 = this.editor;
                Bitmap bitmap2 = this.bitmap;
                String path2 = this.path;
                TriFunction callbackSuccess2 = this.callback;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(bitmap2, "$bitmap");
                Intrinsics.checkNotNullParameter(path2, "$path");
                Intrinsics.checkNotNullParameter(callbackSuccess2, "$callbackSuccess");
                this$02.getSViewEditor().getStickerFreeStyleFirst();
                // Unlike mode 0, the callback is not called here directly but passed inside
                // TemplateEditCallback to the sticker view's load.
                this$02.getSViewEditor().notifyBitmapLoaded(bitmap2, path2, false, new TemplateEditCallback(this$02, callbackSuccess2, bitmap2, path2, 1), null);
                return Unit.INSTANCE;
        }
    }

    /**
     * Bitmap-first argument order selects mode 1.
     */
    public TemplateSaveTask(TemplateViewEditor templateViewEditor, Bitmap bitmap, String str, TriFunction saveCallback) {
        this.mode = 1;
        this.editor = templateViewEditor;
        this.bitmap = bitmap;
        this.path = str;
        this.callback = saveCallback;
    }
}
