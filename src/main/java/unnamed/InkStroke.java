/*
 * Turns touch input into Stroke records. onTouchDown starts a Stroke with the current width and
 * colour, onTouchMove appends segments to the live path, and onTouchUp copies that path into the
 * newest Stroke, snapshots the list, draws the path and resets it. Calls must come in down, move,
 * up order, because onTouchUp writes to the last Stroke. Width and colour changes reach the paint
 * only when mode is 1.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** A rough ink pen: each move draws three jittered lines, kept as the stroke's path. */
public final class InkStroke extends InkBase {

    /**
     * Returns a whole number from 0 to max inclusive; for max 5, the floor of random times 6 gives
     * 0 through 5.
     */
    public static double randomOffset(int max) {
        return Math.floor(Math.random() * (max + 1)) + 0;
    }

    @Override
    public final void onTouchDown(float x, float y) {
        ArrayList<Stroke> strokes = this.strokes;

        strokes.add(new Stroke(new ArrayList<>(), this.strokeWidth, this.color));
        this.lastPoint.set(x, y);
        Path stroke = this.path;
        stroke.moveTo(x, y);
    }

    @Override
    public final void onTouchMove(float x, float y) {
        Path stroke = this.path;

        // three jittered lines per segment give the ink its rough edge
        stroke.moveTo((float) (this.lastPoint.x - randomOffset((int) this.strokeWidth + 1)),
                (float) (this.lastPoint.y - randomOffset((int) strokeWidth + 1)));
        stroke.lineTo((float) (x - randomOffset((int) strokeWidth + 1)), (float) (y - randomOffset((int) strokeWidth + 1)));
        // The middle segment follows the exact touch points, and the moveTo before each segment
        // keeps all three as separate subpaths.
        stroke.moveTo(lastPoint.x, lastPoint.y);
        stroke.lineTo(x, y);
        stroke.moveTo((float) (lastPoint.x + randomOffset((int) strokeWidth + 1)),
                (float) (lastPoint.y + randomOffset((int) strokeWidth + 1)));
        stroke.lineTo((float) (x + randomOffset((int) strokeWidth + 1)), (float) (y + randomOffset((int) strokeWidth + 1)));

        lastPoint.set(x, y);
    }

    @Override
    public final void onTouchUp(float x, float y) {
        this.lastPoint.set(x, y);
        Path stroke = this.path;
        stroke.lineTo(x, y);

        ((Stroke) CollectionsKt.last(this.strokes)).getPaths().add(new Path(stroke));
        // savedStrokes is replaced with the current list, so drawSnapshot later sees every
        // finished stroke.
        this.savedStrokes.clear();
        this.savedStrokes.addAll(this.strokes);

        canvas.drawPath(stroke, paint);

        // The reset comes after the Path copy above, so the stored Stroke keeps its segments.
        stroke.reset();

        // Reapplying the stored size and colour puts the paint back to the current settings in
        // mode 1.
        setSize(this.sizePercent);
        setColor(this.color);
    }

    @Override
    public final ToolType getType() {
        return ToolType.INK;
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void setColor(int color) {
        this.selectedColor = color;

        if (this.mode == 1) {
            this.paint.setColor(color);
            this.color = color;
        }
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final void setSize(float strokeWidth) {
        this.sizePercent = strokeWidth;
        if (this.mode == 1) {
            // Size is a percentage capped at 100: with maxStrokeWidth 20 and size 50 the width is
            // 10, raised to minStrokeWidth if that is larger.
            this.strokeWidth = Math.max(
                    this.minStrokeWidth, Math.min(strokeWidth, 100.0f) / 100 * this.maxStrokeWidth
            );
            this.paint.setStrokeWidth(this.strokeWidth);
        }
    }

    @Override
    public final void drawSnapshot(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        attachCanvas(canvas);

        for (Stroke stroke : this.savedStrokes) {
            paint.setStrokeWidth(stroke.width);
            paint.setColor(stroke.color);
            for (Path strokePath : stroke.getPaths()) canvas.drawPath(strokePath, paint);
            // Restores the current width and colour after each stroke, so later live drawing uses
            // them.
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(color);
        }
    }

    @Override
    public final void drawStrokes(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        attachCanvas(canvas);

        for (Stroke stroke : this.strokes) {
            paint.setStrokeWidth(stroke.width);
            paint.setColor(stroke.color);
            for (Path strokePath : stroke.getPaths()) canvas.drawPath(strokePath, paint);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(color);
        }
    }
}
