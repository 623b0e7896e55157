package unnamed;

import android.graphics.PointF;

/** How a stamp's image is drawn: its scale, its rotation (degrees) about pivot, and which image. */
public final class StrokeInfo {
    public final float scale;
    public final float rotation;
    public final int bitmapIndex;
    public final PointF pivot;

    public StrokeInfo(float scale, float rotation, int bitmapIndex, PointF pivot) {
        this.scale = scale;
        this.rotation = rotation;
        this.bitmapIndex = bitmapIndex;
        this.pivot = pivot;
    }
}
