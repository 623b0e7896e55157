package unnamed;

import android.graphics.PointF;

/**
 * A straight cut line of a puzzle layout, from start (its top or left end) to end. A line is
 * horizontal or vertical. startLine and endLine are the lines its two ends rest on; prevLine and
 * nextLine are its neighbours on the lower- and higher-coordinate side, which limit how far it
 * may be moved.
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
        this.start = start;
        this.end = end;
        this.orientation = start.y == end.y ? Orientation.HORIZONTAL : Orientation.VERTICAL;
    }

    /** The y of a horizontal line, the x of a vertical one. */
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
            start.y = target;
            end.y = target;
        } else {
            start.x = target;
            end.x = target;
        }
        return true;
    }

    /** Pulls the two ends back onto the lines they rest on, after one of those moved. */
    public void update() {
        if (orientation == Orientation.HORIZONTAL) {
            if (startLine != null) start.x = startLine.position();
            if (endLine != null) end.x = endLine.position();
        } else {
            if (startLine != null) start.y = startLine.position();
            if (endLine != null) end.y = endLine.position();
        }
    }
}
