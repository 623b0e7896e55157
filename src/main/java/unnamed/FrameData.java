package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A photo kept for one frame slot: its path and, when it was placed by hand, its matrix with the
 * bounds it was shown in and the frame rect it was measured against.
 */
public final class FrameData {
    public String path;
    public Matrix matrix;
    public RectF bounds;
    public Rect frameRect;
}
