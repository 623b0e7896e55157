/*
 * Deferred action bound to a TemplateViewEditor, a loaded bitmap and its path. When invoked, it
 * selects the editor's first piece and then hands the bitmap and path to the editor's puzzle view
 * through notifyBitmapLoaded, with a false flag and two null arguments. The switch on mode has
 * three branches that all run the same steps, so every mode value gives the same result.
 */
package unnamed;

import android.graphics.Bitmap;

import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateLoadTask implements Action {
    public final int mode;
    public final String path;
    public final Bitmap bitmap;
    public final TemplateViewEditor editor;

    /**
     * mode is stored as given but changes nothing in invoke, since each branch repeats the same
     * work.
     */
    public TemplateLoadTask(TemplateViewEditor editor, Bitmap bitmap, String path, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.bitmap = bitmap;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            default: {
                TemplateViewEditor editor = this.editor;
                Bitmap bitmap = this.bitmap;
                String path = this.path;
                int i = TemplateViewEditor.DEFAULT_INDEX;
                // Each captured value is checked before use, so a null editor, bitmap or path
                // makes the call throw before the editor is touched.
                Intrinsics.checkNotNullParameter(editor, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
                Intrinsics.checkNotNullParameter(path, "$path");
                // Selection runs first, so the first piece is already selected when the view is
                // told about the bitmap.
                editor.selectFirstPiece();
                editor.getPView().notifyBitmapLoaded(bitmap, path, false, null, null);
                return unit;
            }
            case 1: {
                TemplateViewEditor editor1 = this.editor;
                Bitmap bitmap2 = this.bitmap;
                String path3 = this.path;
                int j = TemplateViewEditor.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(editor1, "this$0");
                Intrinsics.checkNotNullParameter(bitmap2, "$bitmap");
                Intrinsics.checkNotNullParameter(path3, "$path");
                editor1.selectFirstPiece();
                editor1.getPView().notifyBitmapLoaded(bitmap2, path3, false, null, null);
                return unit;
            }
            case 0: {
                TemplateViewEditor editor2 = this.editor;
                Bitmap bitmap3 = this.bitmap;
                String path2 = this.path;
                int k = TemplateViewEditor.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(editor2, "this$0");
                Intrinsics.checkNotNullParameter(bitmap3, "$bitmap");
                Intrinsics.checkNotNullParameter(path2, "$path");
                editor2.selectFirstPiece();
                editor2.getPView().notifyBitmapLoaded(bitmap3, path2, false, null, null);
                return unit;
            }
        }
    }
}
