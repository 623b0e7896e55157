/*
 * Action whose kind selects one step of a crop-comparison chain on a TemplateViewEditor. Each step
 * calls notifyCompared on the puzzle view or a sticker view with the same crop path and bitmaps,
 * and may pass a new callback of the next kind. The chains run 0 then 3, and 1, 2, 4 then 5. The
 * last step of each chain selects the first piece and passes no callback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateCropCallback implements Action {
   public final int kind;
   public final TemplateViewEditor editor;
   public final String pathCrop;
   public final Bitmap cropBitmap;
   public final Bitmap originalBitmap;

   public TemplateCropCallback(TemplateViewEditor editor, String pathCrop, Bitmap cropBitmap, Bitmap originalBitmap, int kind) {
      this.kind = kind;
      this.editor = editor;
      this.pathCrop = pathCrop;
      this.cropBitmap = cropBitmap;
      this.originalBitmap = originalBitmap;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      int kind = this.kind;
      String pathCrop = this.pathCrop;
      TemplateViewEditor editor = this.editor;
      Bitmap originalBitmap = this.originalBitmap;
      int defaultIndex = TemplateViewEditor.DEFAULT_INDEX;
      switch(kind) {
      case 0:
         // Every branch null-checks editor and pathCrop, so a null in either throws
         // NullPointerException before any view call.
         Intrinsics.checkNotNullParameter(editor, "this$0");
         Intrinsics.checkNotNullParameter(pathCrop, "$pathCrop");
         editor.getPView().notifyCompared(pathCrop, this.cropBitmap, originalBitmap, null,
               new TemplateCropCallback(editor, pathCrop, this.cropBitmap, originalBitmap, 3));
         break;
      case 1:
         Intrinsics.checkNotNullParameter(editor, "this$0");
         Intrinsics.checkNotNullParameter(pathCrop, "$pathCrop");
         editor.getSView().notifyCompared(pathCrop, this.cropBitmap, originalBitmap, null,
               new TemplateCropCallback(editor, pathCrop, this.cropBitmap, originalBitmap, 2));
         break;
      case 2:
         Intrinsics.checkNotNullParameter(editor, "this$0");
         Intrinsics.checkNotNullParameter(pathCrop, "$pathCrop");
         editor.getSViewEditor().getStickerFreeStyleFirst();
         // This branch passes the follow-up callback as the fourth argument, not the fifth as the
         // other branches do.
         editor.getSViewEditor().notifyCompared(pathCrop, this.cropBitmap, originalBitmap, new TemplateCropCallback(editor, pathCrop, this.cropBitmap, originalBitmap, 4), null);
         break;
      case 3:
         Intrinsics.checkNotNullParameter(editor, "this$0");
         Intrinsics.checkNotNullParameter(pathCrop, "$pathCrop");
         editor.selectFirstPiece();
         editor.getPView().notifyCompared(pathCrop, this.cropBitmap, originalBitmap, null, null);
         break;
      case 4:
         Intrinsics.checkNotNullParameter(editor, "this$0");
         Intrinsics.checkNotNullParameter(pathCrop, "$pathCrop");
         editor.getPView().notifyCompared(pathCrop, this.cropBitmap, originalBitmap, null,
               new TemplateCropCallback(editor, pathCrop, this.cropBitmap, originalBitmap, 5));
         break;
      // Any kind outside 0 to 4, including 5, takes this branch.
      default:
         Intrinsics.checkNotNullParameter(editor, "this$0");
         Intrinsics.checkNotNullParameter(pathCrop, "$pathCrop");
         editor.selectFirstPiece();
         editor.getPView().notifyCompared(pathCrop, this.cropBitmap, originalBitmap, null, null);
      }

      return result;
   }
}
