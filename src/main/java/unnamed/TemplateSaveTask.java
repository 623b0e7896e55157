package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;
import com.xiaopo.flying.sticker.data.StickerView;

/**
 * Two actions share this class, and the constructor's argument order picks the mode. (editor,
 * callback, path, bitmap) gives mode 0 and (editor, bitmap, path, callback) gives mode 1. Any mode
 * other than 0 runs the default branch.
 */
public final class TemplateSaveTask implements Action {
    public final int mode;
    public final TemplateViewEditor editor;
    public final TriFunction callback;
    public final String path;
    public final Bitmap bitmap;

    public TemplateSaveTask(TemplateViewEditor templateViewEditor, SaveCallback saveCallback, String str, Bitmap bitmap) {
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
                ArgChecks.checkNotNullParameter("this$0", this$0);
                ArgChecks.checkNotNullParameter("$callbackSuccess", callbackSuccess);
                ArgChecks.checkNotNullParameter("$path", path);
                ArgChecks.checkNotNullParameter("$bitmap", bitmap);
                StickerView sViewEditor = this$0.getSViewEditor();
                StickerItem current = sViewEditor.j0;
                // With no current sticker the zoom is skipped, but the view is still invalidated
                // and both sticker views are still updated.
                if (current != null) {
                    // Zoom the current sticker by 1.5 around the stored center point
                    sViewEditor.i();
                    PointF center = sViewEditor.s0;
                    current.zoomAt(1.5F, center.x, center.y);
                    StickerItem.refresh(current);
                }
                sViewEditor.invalidate();
                this$0.getSViewEditor().J(true, false);
                this$0.getSView().J(false, false);
                // The callback fires with an empty first argument and -1 before the bitmap has
                // been loaded into the preview view.
                callbackSuccess.apply("", path, -1);
                UiUtils.loadBitmap$default(this$0.getPView(), bitmap, path, false, null, new TemplateLoadTask(this$0, bitmap, path, 1), 12);
                return UnitValue.INSTANCE;
            default:
                TemplateViewEditor this$02 = this.editor;
                Bitmap bitmap2 = this.bitmap;
                String path2 = this.path;
                TriFunction callbackSuccess2 = this.callback;
                ArgChecks.checkNotNullParameter("this$0", this$02);
                ArgChecks.checkNotNullParameter("$bitmap", bitmap2);
                ArgChecks.checkNotNullParameter("$path", path2);
                ArgChecks.checkNotNullParameter("$callbackSuccess", callbackSuccess2);
                this$02.getSViewEditor().getStickerFreeStyleFirst();
                // In this mode the callback is not called directly. It goes to
                // TemplateEditCallback along with the bitmap and path, so it can only run from the
                // load callback.
                UiUtils.loadBitmap$default(this$02.getSViewEditor(), bitmap2, path2, false, new TemplateEditCallback(this$02, callbackSuccess2, bitmap2, path2, 1), null, 20);
                return UnitValue.INSTANCE;
        }
    }

    public TemplateSaveTask(TemplateViewEditor templateViewEditor, Bitmap bitmap, String str, SaveCallback saveCallback) {
        this.mode = 1;
        this.editor = templateViewEditor;
        this.bitmap = bitmap;
        this.path = str;
        this.callback = saveCallback;
    }
}
