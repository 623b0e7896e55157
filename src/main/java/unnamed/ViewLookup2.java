/*
 * On each invoke, returns one view from a TemplateViewFreeStyle's binding, picked by index. Index
 * 0 gives the brush draw view, 1 the blur image, 2 the background image, 3 the background shader
 * view, 4 the sticker view and 5 the select-color view; any other index gives the frame collage
 * puzzle view.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.calmedor.photoframe.ui.activities.edit.freestyle.TemplateViewFreeStyle;
import com.calmedor.photoframe.ui.fragment.framecollage.tab.view.FrameCollagePuzzleView;
import com.calmedor.photoframe.ui.view.SelectColorView;
import com.calmedor.photoframe.ui.view.background.BackgroundShaderView;
import com.calmedor.photoframe.ui.view.brushmodule.BrushDrawView;
import com.xiaopo.flying.sticker.data.StickerView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewLookup2 implements Action {
   /**
    * Fixed at construction, so one instance always returns the same binding slot.
    */
   public final int index;
   public final TemplateViewFreeStyle owner;

   public ViewLookup2(TemplateViewFreeStyle owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Object result;
      // The binding field is read at call time, so the result is whatever view the binding holds
      // when invoke runs.
      switch (this.index) {
         case 0:
            int defaultPosition = TemplateViewFreeStyle.DEFAULT_POSITION;
            TemplateViewFreeStyle template = this.owner;
            // Each branch checks the owner with Kotlin's Intrinsics, which throws
            // NullPointerException naming this$0 if owner is null, before the binding is read.
            Intrinsics.checkNotNullParameter(template, "this$0");
            result = (BrushDrawView) template.binding.brushDrawView;
            break;
         case 1:
            defaultPosition = TemplateViewFreeStyle.DEFAULT_POSITION;
            template = this.owner;
            Intrinsics.checkNotNullParameter(template, "this$0");
            result = (AppCompatImageView) template.binding.imageBlur;
            break;
         case 2:
            defaultPosition = TemplateViewFreeStyle.DEFAULT_POSITION;
            template = this.owner;
            Intrinsics.checkNotNullParameter(template, "this$0");
            result = (AppCompatImageView) template.binding.imageBackground;
            break;
         case 3:
            defaultPosition = TemplateViewFreeStyle.DEFAULT_POSITION;
            template = this.owner;
            Intrinsics.checkNotNullParameter(template, "this$0");
            result = (BackgroundShaderView) template.binding.backgroundShaderView;
            break;
         case 4:
            defaultPosition = TemplateViewFreeStyle.DEFAULT_POSITION;
            template = this.owner;
            Intrinsics.checkNotNullParameter(template, "this$0");
            result = (StickerView) template.binding.stickerView;
            break;
         case 5:
            defaultPosition = TemplateViewFreeStyle.DEFAULT_POSITION;
            template = this.owner;
            Intrinsics.checkNotNullParameter(template, "this$0");
            result = (SelectColorView) template.binding.selectColorView;
            break;
         // Indices 6 and above, and negative indices, all land here.
         default:
            defaultPosition = TemplateViewFreeStyle.DEFAULT_POSITION;
            template = this.owner;
            Intrinsics.checkNotNullParameter(template, "this$0");
            result = (FrameCollagePuzzleView) template.binding.frameCollagePuzzleView;
      }

      return result;
   }
}
