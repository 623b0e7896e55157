package unnamed;

import android.content.Context;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout whose cuts may slant. A cut replaces the area at an index by its first part (top or
 * left) and puts the second part right after it; a cross puts its four parts in the order
 * top-left, top-right, bottom-left, bottom-right.
 */
public abstract class TemplateBase extends PieceInfo {

    public TemplateBase(int id, Context context) {
        super(id, context);
    }

    /** The point at ratio along the segment from a to b. */
    private static PointF along(PointF a, PointF b, float ratio) {
        return new PointF(a.x + (b.x - a.x) * ratio, a.y + (b.y - a.y) * ratio);
    }

    /**
     * A line across the area at index: a HORIZONTAL one from startRatio down its left side to
     * endRatio down its right side, a VERTICAL one from startRatio along its top to endRatio
     * along its bottom.
     */
    private Line crossingLine(Area area, Orientation orientation, float startRatio, float endRatio) {
        PointF[] c = area.getCorners();
        Line line;
        if (orientation == Orientation.HORIZONTAL) {
            line = new Line(along(c[0], c[3], startRatio), along(c[1], c[2], endRatio), orientation);
            line.startLine = area.leftLine;
            line.endLine = area.rightLine;
            line.prevLine = area.topLine;
            line.nextLine = area.bottomLine;
        } else {
            line = new Line(along(c[0], c[1], startRatio), along(c[3], c[2], endRatio), orientation);
            line.startLine = area.topLine;
            line.endLine = area.bottomLine;
            line.prevLine = area.leftLine;
            line.nextLine = area.rightLine;
        }
        lines.add(line);
        return line;
    }

    /** Cuts the area at index by one (possibly slanted) line. */
    public final void addCut(int index, Orientation orientation, float startRatio, float endRatio) {
        Area area = (Area) areas.get(index);
        Line line = crossingLine(area, orientation, startRatio, endRatio);
        Area first = new Area(area);
        Area second = new Area(area);
        if (orientation == Orientation.HORIZONTAL) {
            first.bottomLine = line;
            second.topLine = line;
        } else {
            first.rightLine = line;
            second.leftLine = line;
        }
        areas.set(index, first);
        areas.add(index + 1, second);
    }

    /**
     * Cuts the area at index by a slanted cross into four areas: a horizontal line from
     * horizontalStart to horizontalEnd and a vertical one from verticalStart to verticalEnd.
     */
    public final void addDiagonalCut(float horizontalStart, float horizontalEnd, float verticalStart, float verticalEnd, int index) {
        Area area = (Area) areas.get(index);
        Line horizontal = crossingLine(area, Orientation.HORIZONTAL, horizontalStart, horizontalEnd);
        Line vertical = crossingLine(area, Orientation.VERTICAL, verticalStart, verticalEnd);
        Area topLeft = new Area(area);
        topLeft.rightLine = vertical;
        topLeft.bottomLine = horizontal;
        Area topRight = new Area(area);
        topRight.leftLine = vertical;
        topRight.bottomLine = horizontal;
        Area bottomLeft = new Area(area);
        bottomLeft.rightLine = vertical;
        bottomLeft.topLine = horizontal;
        Area bottomRight = new Area(area);
        bottomRight.leftLine = vertical;
        bottomRight.topLine = horizontal;
        areas.set(index, topLeft);
        areas.add(index + 1, topRight);
        areas.add(index + 2, bottomLeft);
        areas.add(index + 3, bottomRight);
    }

    /** Cuts the area at index into four equal quarters. */
    public final void addMerge(int index) {
        addDiagonalCut(0.5f, 0.5f, 0.5f, 0.5f, index);
    }

    /** Keeps only the areas at the given indices, in list order; the others become gaps. */
    public final void addSpacing(List indices) {
        ArrayList kept = new ArrayList();
        for (Object index : indices) {
            kept.add(areas.get((Integer) index));
        }
        areas.clear();
        areas.addAll(kept);
    }
}
