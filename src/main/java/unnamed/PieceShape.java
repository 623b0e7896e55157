package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.List;

import androidx.core.graphics.PathParser;

/**
 * One shape of a mirror layout: an SVG path (sourcePath, in the SVG's units, with its bounds
 * rect), the same path scaled into the view (path, by scale), and how the photo in it is mirrored
 * (scaleX, scaleY of -1). A frame's photo slot is a shape too: a polygon in view coordinates
 * (path, with its region for hit tests) around a centre.
 */
public final class PieceShape {
    public final Path sourcePath;
    public final RectF rect = new RectF();
    public final Path path = new Path();
    public float scale = 1.0F;
    public final float scaleX;
    public final float scaleY;
    public final Region region = new Region();
    public final PointF center;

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
        this.center = new PointF(rect.centerX(), rect.centerY());
    }

    /** A frame slot: the polygon through points (view coordinates) and its centre. */
    public PieceShape(List<PointF> points, PointF center) {
        this.sourcePath = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.center = center;
        for (int i = 0; i < points.size(); i++) {
            PointF point = points.get(i);
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        path.close();
        path.computeBounds(rect, true);
        region.setPath(path, new Region((int) Math.floor(rect.left), (int) Math.floor(rect.top),
                (int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom)));
    }

    public float width() {
        return rect.width();
    }

    public float height() {
        return rect.height();
    }

    public float getBoundWidth() {
        return rect.width();
    }

    public float getBoundHeight() {
        return rect.height();
    }
}
