package unnamed;

import android.graphics.Bitmap;

import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;

/**
 * Each kind is one step of a crop chain and schedules the next. Kind 0 leads to 3, and kind 1
 * leads to 2, then 4, then 5; kinds 3 and 5 end the chain.
 */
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
      VoidResult result = VoidResult.INSTANCE;
      int kind = this.kind;
      String pathCrop = this.pathCrop;
      TemplateViewEditor editor = this.editor;
      Bitmap originalBitmap = this.originalBitmap;
      int defaultIndex = TemplateViewEditor.DEFAULT_INDEX;
      // Every step passes the same path and both bitmaps on unchanged.
      switch(kind) {
      case 0:
         ParameterChecks.checkParameter("this$0", editor);
         ParameterChecks.checkParameter("$pathCrop", pathCrop);
         // The last argument follows which callback slot is null: 8 when the fifth is null, 16
         // when the sixth is null, 24 when both are.
         UiUtils.loadBitmapWithSize(editor.getPView(), pathCrop, this.cropBitmap, originalBitmap, null,
               new TemplateCropCallback(editor, pathCrop, this.cropBitmap, originalBitmap, 3), 8);
         break;
      case 1:
         ParameterChecks.checkParameter("this$0", editor);
         ParameterChecks.checkParameter("$pathCrop", pathCrop);
         editor.getSView().applyCrop(pathCrop, this.cropBitmap, originalBitmap, new Factory(5),
               new TemplateCropCallback(editor, pathCrop, this.cropBitmap, originalBitmap, 2));
         break;
      case 2:
         ParameterChecks.checkParameter("this$0", editor);
         ParameterChecks.checkParameter("$pathCrop", pathCrop);
         editor.getSViewEditor().getStickerFreeStyleFirst();
         // Here the next step goes in the fifth slot, not the sixth as in kinds 0 and 4.
         UiUtils.loadBitmapWithSize(editor.getSViewEditor(), pathCrop, this.cropBitmap, originalBitmap,
               new TemplateCropCallback(editor, pathCrop, this.cropBitmap, originalBitmap, 4), null, 16);
         break;
      case 3:
         ParameterChecks.checkParameter("this$0", editor);
         ParameterChecks.checkParameter("$pathCrop", pathCrop);
         PuzzleView.l(editor.getPView());
         UiUtils.loadBitmapWithSize(editor.getPView(), pathCrop, this.cropBitmap, originalBitmap, null, null, 24);
         break;
      case 4:
         ParameterChecks.checkParameter("this$0", editor);
         ParameterChecks.checkParameter("$pathCrop", pathCrop);
         UiUtils.loadBitmapWithSize(editor.getPView(), pathCrop, this.cropBitmap, originalBitmap, null,
               new TemplateCropCallback(editor, pathCrop, this.cropBitmap, originalBitmap, 5), 8);
         break;
      // Kind 5, and any value above 4, repeats the kind 3 ending.
      default:
         ParameterChecks.checkParameter("this$0", editor);
         ParameterChecks.checkParameter("$pathCrop", pathCrop);
         PuzzleView.l(editor.getPView());
         UiUtils.loadBitmapWithSize(editor.getPView(), pathCrop, this.cropBitmap, originalBitmap, null, null, 24);
      }

      return result;
   }
}
