/*
 * Supplies a view's outline from the target object, read according to kind: kind 0 treats the
 * target as a Chip and copies its drawable's outline, kind 1 as a rounded-rectangle delegate, and
 * any other kind as a path delegate. The View argument is never read; all geometry comes from the
 * target.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
  public final Object target;
  public final int kind;

  public ShapeOutlineProvider(final int param, Object target) {
    super();
    this.kind = param;
    this.target = target;
  }

  @Override
  public final void getOutline(View widget, Outline outline) {
    switch (this.kind) {
      case 0:
        final Chip chip = (Chip) this.target;
        final ChipShapeDrawable drawable = chip.chipDrawable;
        if (drawable != null) {
          drawable.getOutline(outline);
        } else {
          // Without a chip drawable, the outline is made fully transparent with alpha 0.
          outline.setAlpha(0.0F);
        }
        return;
      case 1:
        final RoundRectOutlineDelegate roundRect = (RoundRectOutlineDelegate) this.target;
        if (roundRect.shapeModel != null) {
          final RectF rectF = roundRect.bounds;
          if (!rectF.isEmpty()) {
            // The casts truncate the float bounds toward zero, so a left edge of 3.7 becomes 3; an
            // empty rectangle or a null shape model leaves the outline as passed in.
            outline.setRoundRect((int)rectF.left, (int)rectF.top, (int)rectF.right, (int)rectF.bottom, roundRect.cornerRadius);
            return;
          }
          return;
        }
        break;
      default:
        final ShapeOutlineDelegate pathDelegate = (PathOutlineDelegate) this.target;
        // An empty path is skipped, which leaves the outline unchanged.
        if (!pathDelegate.shapePath.isEmpty()) {
          outline.setPath(pathDelegate.shapePath);
        }
        return;
    }
    return;
  }
}
