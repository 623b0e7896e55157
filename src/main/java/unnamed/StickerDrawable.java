/*
 * Draws a drawable at its intrinsic size through the sticker's imageMatrix, then lets the parent
 * class draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A sticker that shows a drawable at its intrinsic size, placed by the sticker's matrix. */
public class StickerDrawable extends CropOverlay {
    public Drawable drawable;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public float getWidth() {
        // A drawable with no intrinsic size reports -1, which is clamped to 0.
        return drawable == null ? 0 : Math.max(0, drawable.getIntrinsicWidth());
    }

    @Override
    public float getHeight() {
        return drawable == null ? 0 : Math.max(0, drawable.getIntrinsicHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            // save and restore keep the matrix from affecting super.draw and anything drawn later.
            canvas.save();
            canvas.concat(imageMatrix);
            drawable.setBounds(0, 0, (int) getWidth(), (int) getHeight());
            drawable.draw(canvas);
            canvas.restore();
        }
        super.draw(canvas);
    }

    @Override
    public void release() {
        // After release, the width and height are 0 and draw skips the drawable but still calls
        // super.draw.
        drawable = null;
    }
}
