/*
 * Overlay shape backed by a bitmap. draw paints the bitmap through the inherited image matrix
 * before the base drawing, release recycles the bitmap and drops the reference, and width and
 * height report the bitmap's size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapShape extends CropOverlay {

    public Bitmap bitmap;
    /** Where the bitmap came from (a sticker pack file). */
    public String path;

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) canvas.drawBitmap(bitmap,imageMatrix,null);
        super.draw(canvas);
    }

    @Override
    public final void release(){
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {bitmap.recycle();}
        this.bitmap = null;
    }

    @Override
    public final float getHeight() {
        Bitmap bitmap = this.bitmap;
        // A missing or recycled bitmap reports a size of 0, so size queries still work after
        // release.
        return bitmap == null || bitmap.isRecycled() ? 0 : (float) bitmap.getHeight();
    }

    @Override
    public final float getWidth() {
        Bitmap bitmap = this.bitmap;
        return bitmap == null || bitmap.isRecycled() ? 0 : (float) bitmap.getWidth();
    }
}
