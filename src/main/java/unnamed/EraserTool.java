/*
 * Eraser tool that records touch gestures as paths. A touch down opens a new Stroke. Moves extend
 * the current path and draw it straight onto the tool's canvas. A touch up stores a copy of the
 * path in the last stroke and resets it. draw repaints savedStrokes plus the path in progress,
 * while drawStrokes repaints strokes. onTouchUp needs an earlier onTouchDown, because it appends
 * to the last stroke.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EraserTool extends InkBase {
    @Override
    public final void onTouchDown(float x, float y) {
        this.path.moveTo(x, y);
        // The stroke captures the current width and paint color, and its path list is filled on
        // touch up.
        this.strokes.add(new Stroke(new ArrayList(), this.strokeWidth, this.paint.getColor()));
    }

    @Override
    public final void onTouchMove(float x, float y) {
        Path path = this.path;
        path.lineTo(x, y);
        this.canvas.drawPath(path, this.paint);
    }

    @Override
    public final void onTouchUp(float x, float y) {
        Canvas canvas = this.canvas;
        Path path = this.path;
        canvas.drawPath(path, this.paint);
        ((Stroke) CollectionsKt.last(this.strokes)).getPaths().add(new Path(path));
        path.reset();
        // Reapplies the stored size and color, which reach the paint only when mode is 1.
        setSize(this.sizePercent);
        setColor(this.selectedColor);
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        prepareCanvas(canvas);
        Iterator it = this.savedStrokes.iterator();
        while (it.hasNext()) {
            Iterator it2 = ((Stroke) it.next()).getPaths().iterator();
            while (it2.hasNext()) {
                canvas.drawPath((Path) it2.next(), this.paint);
            }
        }
        // The unfinished path is drawn last, so it appears above every saved stroke.
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawStrokes(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        prepareCanvas(canvas);
        Iterator it = this.strokes.iterator();
        while (it.hasNext()) {
            Iterator it2 = ((Stroke) it.next()).getPaths().iterator();
            while (it2.hasNext()) {
                canvas.drawPath((Path) it2.next(), this.paint);
            }
        }
    }

    @Override
    public final ToolType getType() {
        return ToolType.ERASER;
    }

    @Override
    public final void setColor(int color) {
        this.selectedColor = color;
        // In other modes only selectedColor is recorded, and the paint keeps its previous color.
        if (this.mode == 1) {
            this.paint.setColor(color);
            this.color = color;
            this.selectedColor = color;
        }
    }

    @Override
    public final void setSize(float f) {
        this.sizePercent = f;
        if (this.mode == 1) {
            // Caps the percent at 100, scales maxStrokeWidth and keeps the minimum; with min 2 and
            // max 40, f = 150 gives 40 and f = 1 gives 0.4, raised to 2.
            float fMax = Math.max(this.minStrokeWidth, Math.min(f, 100.0f) / 100 * this.maxStrokeWidth);
            this.strokeWidth = fMax;
            this.paint.setStrokeWidth(fMax);
        }
    }
}
