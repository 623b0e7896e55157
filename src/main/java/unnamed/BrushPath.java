package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.util.Size;

/**
 * One stroke of BrushDrawingView: its paint and path as drawn now, the path as first drawn
 * (coordinatePath) on a view of canvasSize, and the stroke width it was drawn with, so the view
 * can fit it again after a resize.
 */
public final class BrushPath {
    public final Paint paint;
    public Path path;
    public final Path coordinatePath;
    public final Size canvasSize;
    public final float strokeWidth;

    public BrushPath(Paint paint, Path path, Path coordinatePath, Size canvasSize, float strokeWidth) {
        this.paint = paint;
        this.path = path;
        this.coordinatePath = coordinatePath;
        this.canvasSize = canvasSize;
        this.strokeWidth = strokeWidth;
    }
}
