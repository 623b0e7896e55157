/*
 * Stroke content whose paint color comes from an animated color value. The constructor registers
 * the color animation with the owning layer and listens for its updates. addValueCallback can
 * override the color or install a color filter animation. draw applies both to the paint before
 * the base class draws, unless the stroke is hidden.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public final class StrokeColorContent extends hq {
    /**
     * Null unless a color filter callback has been set. When replaced or cleared, its registration
     * on the layer is removed with it.
     */
    public ColorValueCallback colorFilterCallback;
    public final ValueAnimation colorAnimation;
    public final boolean hidden;
    public final AnimationHost owner;
    public final String layerName;

    @Override
    public final String getName() {
        return this.layerName;
    }

    public StrokeColorContent(DrawableHost lottieDrawable, AnimationHost layer, StrokeData strokeShape) {
        super(lottieDrawable, layer, strokeShape.cap.toPaintCap(), strokeShape.join.toPaintJoin(), strokeShape.miterLimit, strokeShape.dashPattern, strokeShape.dashOffset, strokeShape.opacity, strokeShape.width);
        this.owner = layer;
        this.layerName = strokeShape.name;
        this.hidden = strokeShape.hidden;
        this.colorAnimation = strokeShape.color.createAnimation();
        this.colorAnimation.addUpdateListener(this);
        this.owner.addAnimation(this.colorAnimation);
    }

    @Override
    public final void addValueCallback(TypedArrayWrapper lottieValueCallback, Object property) {
        // Base handling runs first for every property. The two branches below add color-specific
        // handling.
        super.addValueCallback(lottieValueCallback, property);
        if (property == a82.b) {
            this.colorAnimation.setValueCallback(lottieValueCallback);
        } else if (property == a82.K) {
            // The previous filter callback is removed from the layer first, so no more than one is
            // ever registered.
            if (this.colorFilterCallback != null) {
                this.owner.removeAnimation(this.colorFilterCallback);
            }
            // A null callback only clears the field; no new animation is added.
            if (lottieValueCallback == null) {
                this.colorFilterCallback = null;
                return;
            }
            this.colorFilterCallback = new ColorValueCallback(lottieValueCallback, null);
            this.colorFilterCallback.addUpdateListener(this);
            this.owner.addAnimation(this.colorFilterCallback);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke skips everything, including the base class draw.
        if (this.hidden) {
            return;
        }
        // The color is recomputed on every draw, from the animation's current start and end
        // values.
        this.paint.setColor(((b60) this.colorAnimation).interpolate(((b60) this.colorAnimation).getStart(), ((b60) this.colorAnimation).getEnd()));
        if (this.colorFilterCallback != null) {
            this.paint.setColorFilter((ColorFilter) this.colorFilterCallback.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
