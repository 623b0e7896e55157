package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

/** The photo of one frame slot: its bitmap, its path and its content uri (each may be missing). */
public final class PieceData {
    public Bitmap bitmap;
    public String path;
    public Uri uri;
    /** Where the photo sat in its slot when the hot frame was handed on (null otherwise). */
    public RectF bitmapSize;
    public Rect bounds;
    public Matrix matrix;

    public PieceData() {
    }

    public PieceData(String path, RectF bitmapSize, Rect bounds, Matrix matrix) {
        this.path = path;
        this.bitmapSize = bitmapSize;
        this.bounds = bounds;
        this.matrix = matrix;
    }
}
