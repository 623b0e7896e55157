package unnamed;

import android.graphics.PointF;

/**
 * A cut line of a puzzle layout, from start (its top or left end) to end. A HORIZONTAL line
 * divides an area into a top and a bottom part, a VERTICAL one into a left and a right part; a
 * line may slant. startLine and endLine are the lines its two ends rest on; prevLine and nextLine
 * are its neighbours on the lower- and higher-coordinate side, which limit how far it may be
 * moved.
 */
public final class Line {
    public final PointF start;
    public final PointF end;
    public final Orientation orientation;
    public Line startLine;
    public Line endLine;
    public Line prevLine;
    public Line nextLine;

    public Line(PointF start, PointF end) {
        this(start, end, start.y == end.y ? Orientation.HORIZONTAL : Orientation.VERTICAL);
    }

    public Line(PointF start, PointF end, Orientation orientation) {
        this.start = start;
        this.end = end;
        this.orientation = orientation;
    }

    /** Whether the line runs exactly along its orientation (it does not slant). */
    public boolean isStraight() {
        return orientation == Orientation.HORIZONTAL ? start.y == end.y : start.x == end.x;
    }

    /** The y of a horizontal line, the x of a vertical one (at its start when it slants). */
    public float position() {
        return orientation == Orientation.HORIZONTAL ? start.y : start.x;
    }

    /**
     * Moves the line across its own direction by offset, within its neighbours (each side keeps at
     * least minGap). Returns whether it moved.
     */
    public boolean move(float offset, float minGap) {
        float target = position() + offset;
        float low = prevLine != null ? prevLine.position() + minGap : Float.NEGATIVE_INFINITY;
        float high = nextLine != null ? nextLine.position() - minGap : Float.POSITIVE_INFINITY;
        if (target < low || target > high) {
            return false;
        }
        if (orientation == Orientation.HORIZONTAL) {
            start.y += offset;
            end.y += offset;
        } else {
            start.x += offset;
            end.x += offset;
        }
        return true;
    }

    /** Pulls the two ends back onto the lines they rest on, after one of those moved. */
    public void update() {
        if (startLine != null) {
            PointF p = intersect(this, startLine);
            start.set(p.x, p.y);
        }
        if (endLine != null) {
            PointF p = intersect(this, endLine);
            end.set(p.x, p.y);
        }
    }

    /** The point where the (endless) lines a and b cross; a's start when they are parallel. */
    public static PointF intersect(Line a, Line b) {
        return intersect(a.start, a.end, b.start, b.end);
    }

    public static PointF intersect(PointF a1, PointF a2, PointF b1, PointF b2) {
        float dax = a2.x - a1.x;
        float day = a2.y - a1.y;
        float dbx = b2.x - b1.x;
        float dby = b2.y - b1.y;
        float denominator = dax * dby - day * dbx;
        if (Math.abs(denominator) < 1e-6f) {
            return new PointF(a1.x, a1.y);
        }
        float t = ((b1.x - a1.x) * dby - (b1.y - a1.y) * dbx) / denominator;
        return new PointF(a1.x + t * dax, a1.y + t * day);
    }
}
