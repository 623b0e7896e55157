/*
 * An Android Property whose kind is fixed by the constructor that built it. Kind 0 reads and
 * writes an ImageView's image matrix. Kind 1 treats the label opacity of an
 * ExtendedFloatingActionButton as a fraction from 0 to 1 of the alpha of its state color. That
 * color is taken from the button's t0 list for the current drawable state, with the default color
 * of the strategy's fab as the fallback.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ImageMatrixOrOpacityProperty extends Property {
   public final int kind;
   public final Object target;

   public ImageMatrixOrOpacityProperty() {
      super(Matrix.class, "imageMatrixProperty");
      this.kind = 0;
      // get returns this same Matrix every time, so a value a caller keeps is overwritten by the
      // next get.
      this.target = new Matrix();
   }

   public ImageMatrixOrOpacityProperty(FabMotionStrategy strategy) {
      super(Float.class, "LABEL_OPACITY_PROPERTY");
      this.kind = 1;
      this.target = strategy;
   }

   @Override
   public final Object get(Object object) {
      int kind = this.kind;
      Object target = this.target;
      Object value;
      int colorForState;
      int originalAlpha;
      switch(kind) {
      case 0:
         ImageView view = (ImageView)object;
         Matrix matrix = (Matrix)target;
         matrix.set(view.getImageMatrix());
         value = matrix;
         break;
      default:
         ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)object;
         // Resolves the label color for the current drawable state, falling back to the default
         // color of the t0 list on the strategy's fab.
         colorForState = button.t0.getColorForState(button.getDrawableState(), ((FabMotionStrategy)target).fab.t0.getDefaultColor());
         originalAlpha = Color.alpha(colorForState);
         int currentAlpha = Color.alpha(button.getCurrentTextColor());
         // Opacity is the current text alpha divided by the state color's alpha; for example, 100
         // over 200 gives 0.5, and lerp from 0 to 1 returns it unchanged.
         value = AnimationMath.lerp(0.0F, 1.0F, (float)currentAlpha / 255.0F / ((float)originalAlpha / 255.0F));
      }

      return value;
   }

   @Override
   public final void set(Object object, Object value) {
      switch(this.kind) {
      case 0:
         ((ImageView)object).setImageMatrix((Matrix)value);
         break;
      default:
         ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)object;
         Float opacity = (Float)value;
         int colorForState = button.t0.getColorForState(button.getDrawableState(), ((FabMotionStrategy)this.target).fab.t0.getDefaultColor());
         float start = 0.0F;
         // Scales the state color's alpha by the opacity; for example, alpha 200 at opacity 0.5
         // gives 100. The red, green and blue parts stay as they are.
         float end = (float)Color.alpha(colorForState) / 255.0F;
         float alpha = AnimationMath.lerp(start, end, opacity.floatValue());
         int labelAlpha = (int)(alpha * 255.0F);
         int labelColor = Color.argb(labelAlpha, Color.red(colorForState), Color.green(colorForState), Color.blue(colorForState));
         ColorStateList labelColors = ColorStateList.valueOf(labelColor);
         // At full opacity the button's full color list is passed back to g, so its per-state
         // colors apply again; any other value passes a single-color list.
         if (opacity.floatValue() == 1.0F) {
            button.g(button.t0);
         } else {
            button.g(labelColors);
         }
      }

   }
}
