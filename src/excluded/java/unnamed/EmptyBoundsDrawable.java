/*
 * A layer that draws nothing and reports empty bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class EmptyBoundsDrawable extends BaseDrawable {
    public EmptyBoundsDrawable(DrawableHost host, DrawableOptions config) {
        super(host, config);
    }

    @Override
    public final void clearBounds(RectF rect, Matrix parentTransformMatrix, boolean applyParents) {
        // The superclass runs first, then its result is overwritten with a zero rectangle, so this
        // layer adds no area.
        super.clearBounds(rect, parentTransformMatrix, applyParents);
        rect.set(0f, 0f, 0f, 0f);
    }

    @Override
    public final void drawContent(Canvas canvas, Matrix matrix, int parentAlpha) {
    }
}
