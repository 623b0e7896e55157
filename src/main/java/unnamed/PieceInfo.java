package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * A puzzle layout: the outer area (the view's bounds less the outer padding) cut into areas by
 * lines. layout() starts again from the outer area and lets applyLayout make the cuts; areas are
 * numbered in the order the cuts leave them. Padding and radian apply to every area.
 */
public abstract class PieceInfo {
    public final int id;
    public final Context context;
    public final ArrayList areas = new ArrayList<>();
    public final ArrayList lines = new ArrayList<>();
    public Area outerArea;
    public float padding;
    public float radian;
    /** Chosen in the layout list, and applied to the collage. */
    public boolean selected;
    public boolean applied;

    public PieceInfo(int id, Context context) {
        this.id = id;
        this.context = context;
    }

    /** The SVG asset that shows this layout as an icon. */
    public String getAssetPath() {
        return "";
    }

    /** The layout's icon (its SVG asset); empty for the "no layout" entry. */
    public String getIconName() {
        return getAssetPath();
    }

    /** The layout's name (its SVG asset); empty means no puzzle. */
    public String layoutName() {
        return getAssetPath();
    }

    /** Width to height of the collage in this layout; every layout here is square. */
    public Float ratio() {
        return 1.0F;
    }

    public Float getRatio() {
        return ratio();
    }

    /** No layout here needs the paid version. */
    public boolean isVip() {
        return false;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    /** Whether the layout is shown with spacing between its areas. */
    public boolean isInset() {
        return false;
    }

    /** Builds this layout's areas from the outer area. */
    public abstract void applyLayout();

    /** Sets the rect the areas fill. Call layout() after it. */
    public void setOuterBounds(RectF bounds) {
        PointF topLeft = new PointF(bounds.left, bounds.top);
        PointF topRight = new PointF(bounds.right, bounds.top);
        PointF bottomLeft = new PointF(bounds.left, bounds.bottom);
        PointF bottomRight = new PointF(bounds.right, bounds.bottom);
        Line left = new Line(topLeft, bottomLeft);
        Line top = new Line(topLeft, topRight);
        Line right = new Line(topRight, bottomRight);
        Line bottom = new Line(bottomLeft, bottomRight);
        // A vertical outer line from (x, top) to (x, bottom) reads as vertical; the horizontal ones
        // as horizontal. Both ends of each rest on the two crossing outer lines.
        left.startLine = top;
        left.endLine = bottom;
        right.startLine = top;
        right.endLine = bottom;
        top.startLine = left;
        top.endLine = right;
        bottom.startLine = left;
        bottom.endLine = right;
        outerArea = new Area(left, top, right, bottom);
    }

    public void layout() {
        areas.clear();
        lines.clear();
        if (outerArea == null) {
            return;
        }
        areas.add(new Area(outerArea));
        applyLayout();
        setPadding(padding);
        setRadian(radian);
    }

    /** Drops the cuts: back to the single outer area, no lines. */
    public void reset() {
        areas.clear();
        lines.clear();
        if (outerArea != null) {
            areas.add(new Area(outerArea));
        }
    }

    public int areaCount() {
        return areas.size();
    }

    public Area getArea(int index) {
        return (Area) areas.get(index);
    }

    public void setPadding(float padding) {
        this.padding = padding;
        for (Object area : areas) {
            ((Area) area).setPadding(padding);
        }
    }

    public void setRadian(float radian) {
        this.radian = radian;
        for (Object area : areas) {
            ((Area) area).radian = radian;
        }
    }
}
