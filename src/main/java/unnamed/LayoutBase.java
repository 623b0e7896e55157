package unnamed;

import android.content.Context;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A layout of straight cuts. Each cut replaces the area at an index by its first part (top or
 * left, which keeps the ratio's share) and puts the second part right after it, so later indices
 * move up by one.
 */
public abstract class LayoutBase extends PieceInfo {

    public LayoutBase(int id, Context context) {
        super(id, context);
    }

    /** Cuts the area at index by one line; the part at index keeps ratio of its size. */
    public final void splitCell(int index, Orientation orientation, float ratio) {
        Area area = (Area) areas.get(index);
        float left = area.leftLine.position();
        float top = area.topLine.position();
        float right = area.rightLine.position();
        float bottom = area.bottomLine.position();
        Line line;
        Area first = new Area(area);
        Area second = new Area(area);
        if (orientation == Orientation.HORIZONTAL) {
            float y = top + (bottom - top) * ratio;
            line = new Line(new PointF(left, y), new PointF(right, y));
            line.startLine = area.leftLine;
            line.endLine = area.rightLine;
            line.prevLine = area.topLine;
            line.nextLine = area.bottomLine;
            first.bottomLine = line;
            second.topLine = line;
        } else {
            float x = left + (right - left) * ratio;
            line = new Line(new PointF(x, top), new PointF(x, bottom));
            line.startLine = area.topLine;
            line.endLine = area.bottomLine;
            line.prevLine = area.leftLine;
            line.nextLine = area.rightLine;
            first.rightLine = line;
            second.leftLine = line;
        }
        lines.add(line);
        areas.set(index, first);
        areas.add(index + 1, second);
    }

    /** Cuts the area at index into parts equal parts along orientation. */
    public final void divideCells(int index, int parts, Orientation orientation) {
        for (int i = 0; i < parts - 1; i++) {
            splitCell(index + i, orientation, 1f / (parts - i));
        }
    }

    /** Same as divideCells. */
    public final void splitEqually(int index, int parts, Orientation orientation) {
        divideCells(index, parts, orientation);
    }

    /**
     * Cuts the area at index by horizontalLines equal rows and verticalLines equal columns; the
     * (rows x columns) areas follow row by row.
     */
    public final void splitGrid(int index, int horizontalLines, int verticalLines) {
        int rows = horizontalLines + 1;
        int columns = verticalLines + 1;
        divideCells(index, rows, Orientation.HORIZONTAL);
        for (int row = 0; row < rows; row++) {
            divideCells(index + row * columns, columns, Orientation.VERTICAL);
        }
    }

    /**
     * Cuts the area at index by a cross into four areas: top-left, top-right, bottom-left,
     * bottom-right. The top part keeps horizontalRatio of the height, the left part
     * verticalRatio of the width.
     */
    public final void addCell(float horizontalRatio, float verticalRatio, int index) {
        splitCell(index, Orientation.HORIZONTAL, horizontalRatio);
        splitCell(index + 1, Orientation.VERTICAL, verticalRatio);
        splitCell(index, Orientation.VERTICAL, verticalRatio);
    }

    /** Same as addCell. */
    public final void splitCross(float horizontalRatio, float verticalRatio, int index) {
        addCell(horizontalRatio, verticalRatio, index);
    }

    /**
     * Joins the areas at the given indices into the rect that bounds them all. The joined area
     * takes the lowest index; the others leave the list.
     */
    public final void mergeCells(List indices) {
        if (indices.isEmpty()) {
            return;
        }
        ArrayList sorted = new ArrayList(indices);
        Collections.sort(sorted);
        Area merged = new Area((Area) areas.get((Integer) sorted.get(0)));
        for (Object index : sorted) {
            Area area = (Area) areas.get((Integer) index);
            if (area.leftLine.position() < merged.leftLine.position()) merged.leftLine = area.leftLine;
            if (area.topLine.position() < merged.topLine.position()) merged.topLine = area.topLine;
            if (area.rightLine.position() > merged.rightLine.position()) merged.rightLine = area.rightLine;
            if (area.bottomLine.position() > merged.bottomLine.position()) merged.bottomLine = area.bottomLine;
        }
        for (int i = sorted.size() - 1; i > 0; i--) {
            areas.remove((int) (Integer) sorted.get(i));
        }
        areas.set((Integer) sorted.get(0), merged);
    }

    /** Keeps only the areas at the given indices, in list order; the others leave the layout. */
    public final void selectCells(List indices) {
        ArrayList kept = new ArrayList();
        for (Object index : indices) {
            kept.add(areas.get((Integer) index));
        }
        areas.clear();
        areas.addAll(kept);
    }

    /** Pulls every line's ends back onto the lines they rest on. */
    public final void refreshAreas() {
        for (Object line : lines) {
            ((Line) line).update();
        }
    }

    /** Applies the current padding and radian to areas added by hand. */
    public final void notifyChanged() {
        setPadding(padding);
        setRadian(radian);
    }
}
