package unnamed;

import android.graphics.Bitmap;

import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;

/**
 * Applies a bitmap and its path to the editor's puzzle view. Every mode value, including ones
 * other than 0 and 1, runs the same steps, so mode never changes the outcome.
 */
public final class TemplateLoadTask implements Action {
    public final int mode;
    public final String path;
    public final Bitmap bitmap;
    public final TemplateViewEditor editor;

    public TemplateLoadTask(TemplateViewEditor editor, Bitmap bitmap, String path, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.bitmap = bitmap;
        this.path = path;
    }

    @Override
    public final Object execute() {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.mode) {
            default: {
                TemplateViewEditor editor = this.editor;
                Bitmap bitmap = this.bitmap;
                String path = this.path;
                int i = TemplateViewEditor.DEFAULT_INDEX;
                // The parameter checks run before the view is touched.
                NullChecks.checkParameter("this$0", editor);
                NullChecks.checkParameter("$bitmap", bitmap);
                NullChecks.checkParameter("$path", path);
                // This call precedes setPuzzleBitmap in every branch, so keep that order when
                // editing any of them.
                PuzzleView.l(editor.getPView());
                UiUtils.setPuzzleBitmap(editor.getPView(), bitmap, path, false, null, null, 28);
                return unit;
            }
            case 1: {
                TemplateViewEditor editor1 = this.editor;
                Bitmap bitmap2 = this.bitmap;
                String path3 = this.path;
                int j = TemplateViewEditor.DEFAULT_INDEX;
                NullChecks.checkParameter("this$0", editor1);
                NullChecks.checkParameter("$bitmap", bitmap2);
                NullChecks.checkParameter("$path", path3);
                PuzzleView.l(editor1.getPView());
                UiUtils.setPuzzleBitmap(editor1.getPView(), bitmap2, path3, false, null, null, 28);
                return unit;
            }
            case 0: {
                TemplateViewEditor editor2 = this.editor;
                Bitmap bitmap3 = this.bitmap;
                String path2 = this.path;
                int k = TemplateViewEditor.DEFAULT_INDEX;
                NullChecks.checkParameter("this$0", editor2);
                NullChecks.checkParameter("$bitmap", bitmap3);
                NullChecks.checkParameter("$path", path2);
                PuzzleView.l(editor2.getPView());
                UiUtils.setPuzzleBitmap(editor2.getPView(), bitmap3, path2, false, null, null, 28);
                return unit;
            }
        }
    }
}
