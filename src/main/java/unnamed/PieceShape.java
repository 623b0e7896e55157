package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.graphics.PathParser;

/**
 * One shape of a mirror layout: an SVG path (sourcePath, in the SVG's units, with its bounds
 * rect), the same path scaled into the view (path, by scale), and how the photo in it is mirrored
 * (scaleX, scaleY of -1).
 */
public final class PieceShape {
    public final Path sourcePath;
    public final RectF rect = new RectF();
    public final Path path = new Path();
    public float scale = 1.0F;
    public final float scaleX;
    public final float scaleY;

    public PieceShape(String pathData, float scaleX, float scaleY) {
        Path parsed;
        try {
            parsed = PathParser.createPathFromPathData(pathData);
        } catch (RuntimeException e) {
            parsed = null;
        }
        this.sourcePath = parsed;
        if (parsed != null) {
            parsed.computeBounds(rect, true);
        }
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
