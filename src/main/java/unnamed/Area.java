package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One cell of a puzzle layout, bounded by four lines; its corners are where they cross, so a cell
 * is a rectangle or, with slanted lines, a quadrilateral. The drawn shape is the cell with every
 * side moved inwards by the padding; a rectangular one has its corners rounded by the radian.
 */
public final class Area {
    public Line leftLine;
    public Line topLine;
    public Line rightLine;
    public Line bottomLine;
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public float radian;
    private final RectF rect = new RectF();
    private final Path path = new Path();

    public Area(Line leftLine, Line topLine, Line rightLine, Line bottomLine) {
        this.leftLine = leftLine;
        this.topLine = topLine;
        this.rightLine = rightLine;
        this.bottomLine = bottomLine;
    }

    /** A copy bounded by the same lines, with the same padding and radian. */
    public Area(Area src) {
        this(src.leftLine, src.topLine, src.rightLine, src.bottomLine);
        this.paddingLeft = src.paddingLeft;
        this.paddingTop = src.paddingTop;
        this.paddingRight = src.paddingRight;
        this.paddingBottom = src.paddingBottom;
        this.radian = src.radian;
    }

    /** The corners without padding: top-left, top-right, bottom-right, bottom-left. */
    public PointF[] getCorners() {
        return new PointF[]{Line.intersect(leftLine, topLine), Line.intersect(topLine, rightLine),
                Line.intersect(rightLine, bottomLine), Line.intersect(bottomLine, leftLine)};
    }

    /** The corners with every side moved inwards by its padding. */
    public PointF[] getPaddedCorners() {
        PointF[] c = getCorners();
        float cx = (c[0].x + c[1].x + c[2].x + c[3].x) / 4f;
        float cy = (c[0].y + c[1].y + c[2].y + c[3].y) / 4f;
        // Sides in order top, right, bottom, left, each from corner i to corner i + 1.
        float[] pads = {paddingTop, paddingRight, paddingBottom, paddingLeft};
        PointF[][] sides = new PointF[4][];
        for (int i = 0; i < 4; i++) {
            sides[i] = offsetInwards(c[i], c[(i + 1) % 4], pads[i], cx, cy);
        }
        PointF[] out = new PointF[4];
        // Corner i lies between side i - 1 and side i.
        for (int i = 0; i < 4; i++) {
            PointF[] a = sides[(i + 3) % 4];
            PointF[] b = sides[i];
            out[i] = Line.intersect(a[0], a[1], b[0], b[1]);
        }
        return out;
    }

    private static PointF[] offsetInwards(PointF p1, PointF p2, float distance, float cx, float cy) {
        float dx = p2.x - p1.x;
        float dy = p2.y - p1.y;
        float length = (float) Math.hypot(dx, dy);
        if (length == 0 || distance == 0) {
            return new PointF[]{p1, p2};
        }
        float nx = -dy / length;
        float ny = dx / length;
        // The normal is turned to point at the centre of the cell.
        if ((cx - p1.x) * nx + (cy - p1.y) * ny < 0) {
            nx = -nx;
            ny = -ny;
        }
        return new PointF[]{new PointF(p1.x + nx * distance, p1.y + ny * distance),
                new PointF(p2.x + nx * distance, p2.y + ny * distance)};
    }

    /** The bounds of the padded cell. */
    public RectF getRect() {
        PointF[] c = getPaddedCorners();
        rect.set(c[0].x, c[0].y, c[0].x, c[0].y);
        for (PointF p : c) {
            rect.union(p.x, p.y);
        }
        return rect;
    }

    public float getLeft() {
        return getRect().left;
    }

    public float getTop() {
        return getRect().top;
    }

    public float getRight() {
        return getRect().right;
    }

    public float getBottom() {
        return getRect().bottom;
    }

    public float getWidth() {
        return getRect().width();
    }

    public float getHeight() {
        return getRect().height();
    }

    public float centerX() {
        return getRect().centerX();
    }

    public float centerY() {
        return getRect().centerY();
    }

    public PointF getCenter() {
        return new PointF(centerX(), centerY());
    }

    public void setPadding(float padding) {
        paddingLeft = padding;
        paddingTop = padding;
        paddingRight = padding;
        paddingBottom = padding;
    }

    /** Whether all four sides are straight, so the cell is an upright rectangle. */
    public boolean isRectangle() {
        return leftLine.isStraight() && topLine.isStraight() && rightLine.isStraight() && bottomLine.isStraight();
    }

    public Path getPath() {
        path.reset();
        if (isRectangle()) {
            path.addRoundRect(getRect(), radian, radian, Path.Direction.CCW);
        } else {
            PointF[] c = getPaddedCorners();
            path.moveTo(c[0].x, c[0].y);
            for (int i = 1; i < 4; i++) {
                path.lineTo(c[i].x, c[i].y);
            }
            path.close();
        }
        return path;
    }

    /** Whether (x, y) lies inside the padded cell. */
    public boolean contains(float x, float y) {
        PointF[] c = getPaddedCorners();
        // Inside a convex quadrilateral the point is on the same side of all four edges.
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            PointF a = c[i];
            PointF b = c[(i + 1) % 4];
            float cross = (b.x - a.x) * (y - a.y) - (b.y - a.y) * (x - a.x);
            int s = cross > 0 ? 1 : cross < 0 ? -1 : 0;
            if (s != 0) {
                if (sign != 0 && s != sign) {
                    return false;
                }
                sign = s;
            }
        }
        return true;
    }
}
