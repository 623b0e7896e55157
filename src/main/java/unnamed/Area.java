package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One rectangular cell of a puzzle layout, bounded by four lines. The drawn rect is the cell
 * inset by the padding; its outline has corners rounded by the radian.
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

    public float getLeft() {
        return leftLine.position() + paddingLeft;
    }

    public float getTop() {
        return topLine.position() + paddingTop;
    }

    public float getRight() {
        return rightLine.position() - paddingRight;
    }

    public float getBottom() {
        return bottomLine.position() - paddingBottom;
    }

    public float getWidth() {
        return getRight() - getLeft();
    }

    public float getHeight() {
        return getBottom() - getTop();
    }

    public float centerX() {
        return (getLeft() + getRight()) / 2f;
    }

    public float centerY() {
        return (getTop() + getBottom()) / 2f;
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

    public RectF getRect() {
        rect.set(getLeft(), getTop(), getRight(), getBottom());
        return rect;
    }

    public Path getPath() {
        path.reset();
        path.addRoundRect(getRect(), radian, radian, Path.Direction.CCW);
        return path;
    }

    public boolean contains(float x, float y) {
        return getRect().contains(x, y);
    }
}
