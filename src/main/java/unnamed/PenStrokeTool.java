/*
 * Draws freehand pen strokes, turning touch down, move and up events into a smoothed path and
 * recording each stroke's width, color and paths. Down starts a new Stroke and a fresh path, move
 * adds quadratic segments, and up commits the path to the canvas and to the last Stroke, then
 * copies the stroke list into the snapshot list. drawStrokes and drawSnapshot replay the live list
 * and the snapshot through drawStroke, which borrows the shared paint for each stroke. Width and
 * color are applied to the paint only when mode is 1; otherwise they are only stored.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class PenStrokeTool extends InkBase
{
    /**
     * The last point added to the path; move events are measured against it.
     */
    public float lastX;
    public float lastY;

    public PenStrokeTool()
    {
        // Sizes come from the screen width in pixels. Example: a width of 1080 gives a maximum of
        // 108; the minimum is the larger of 1 dp and 10.8, and the starting width is 54.
        float dens = Resources.getSystem().getDisplayMetrics().widthPixels;
        maxStrokeWidth = dens / 10;
        minStrokeWidth = Math.max(TypedValue.applyDimension(1, 1.0F, Resources.getSystem().getDisplayMetrics()), maxStrokeWidth / 10);
        strokeWidth = maxStrokeWidth / 2;
        Paint paint = this.paint;
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public final void onTouchDown(float x, float y)
    {
        Path path = this.path;
        path.reset();
        path.moveTo(x, y);
        ArrayList strokeList = strokes;
        int strokeColor;
        // The stroke records the secondary paint's color when one exists, otherwise the main
        // paint's color.
        if(secondaryPaint == null)
        {
            strokeColor = paint.getColor();
        } else
        {
            strokeColor = secondaryPaint.getColor();
        }
        // Must run before onTouchUp, which appends the finished path to the last stroke in this
        // list.
        strokeList.add(new Stroke(new ArrayList(), strokeWidth, strokeColor));
        lastX = x;
        lastY = y;
    }

    @Override
    public final void onTouchMove(float x, float y)
    {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // Moves below the tolerance on both axes are skipped without updating lastX and lastY, so
        // small moves add up until one is large enough.
        if(dx >= touchTolerance || dy >= touchTolerance)
        {
            Path path = this.path;
            // The previous point becomes the control point and the midpoint becomes the end.
            // Example: from (0,0) to (10,4) adds quadTo(0, 0, 5, 2).
            float midX = (x + lastX) / 2.0F;
            float controlX = lastX;
            float midY = (y + lastY) / 2.0F;
            float controlY = lastY;
            path.quadTo(controlX, controlY, midX, midY);
            lastX = x;
            lastY = y;
        }
    }

    @Override
    public final void onTouchUp(float x, float y)
    {
        Path path = this.path;
        path.lineTo(x, y);
        if(secondaryPaint != null)
        {
            // The secondary paint is drawn first, so the main paint lands on top of it.
            canvas.drawPath(path, secondaryPaint);
        }
        canvas.drawPath(path, paint);
        ArrayList strokeList = strokes;
        // CollectionsKt.last throws when the list is empty, so a touch up without a prior touch
        // down fails here.
        ArrayList paths = ((Stroke)CollectionsKt.last(strokeList)).getPaths();
        paths.add(new Path());
        Path lastPath = (Path)CollectionsKt.last(paths);
        // Copies the path, because the live path is reset below and reused for the next stroke.
        lastPath.set(path);
        ArrayList snapshot = snapshotStrokes;
        snapshot.clear();
        // The snapshot holds the same Stroke objects in a separate list, so later changes to
        // strokes don't change its length.
        snapshot.addAll(strokeList);
        path.reset();
        // Re-applies the stored size percent and selected color; both reach the paint only when
        // mode is 1.
        setSize(sizePercent);
        setColor(selectedColor);
    }

    @Override
    public final void drawSnapshot(Canvas canvas)
    {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        prepareCanvas(canvas);
        ArrayList strokeList = snapshotStrokes;
        int count = strokeList.size();
        for(int index = 0; index < count; index++)
        {
            Stroke stroke = (Stroke)strokeList.get(index);
            // The snapshot replay passes task kind 1 and the live replay passes kind 0.
            drawStroke(stroke, new PathDrawingTask(stroke, this, canvas, 1));
        }

    }

    @Override
    public final void drawStrokes(Canvas canvas)
    {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        prepareCanvas(canvas);
        ArrayList strokeList = strokes;
        int count = strokeList.size();
        for(int index = 0; index < count; index++)
        {
            Stroke stroke = (Stroke)strokeList.get(index);
            drawStroke(stroke, new PathDrawingTask(stroke, this, canvas, 0));
        }

    }

    @Override
    public ToolType getToolType()
    {
        return ToolType.NORMAL;
    }

    @Override
    public final void drawPreview(Canvas canvas)
    {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The stroke still being drawn goes on top of what the base class draws, with the
        // secondary paint beneath it.
        super.drawPreview(canvas);
        if(secondaryPaint != null)
        {
            canvas.drawPath(path, secondaryPaint);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColor(int newColor)
    {
        // Always recorded, so onTouchUp can apply it later through this same method.
        selectedColor = newColor;
        if(mode == 1)
        {
            paint.setColor(newColor);
            color = newColor;
            selectedColor = newColor;
        }
    }

    @Override
    public void setSize(float size)
    {
        sizePercent = size;
        if(mode == 1)
        {
            // The percent is capped at 100 and scaled to the maximum width, then held at or above
            // the minimum. Example: with a maximum of 108 and a minimum of 10.8, size 50 gives 54,
            // size 5 gives 10.8 and size 150 gives 108.
            strokeWidth = Math.max(minStrokeWidth, Math.min(size, 100F) / 100 * maxStrokeWidth);
            paint.setStrokeWidth(strokeWidth);
        }
    }

    public void drawStroke(Stroke stroke, PathDrawingTask pathdrawingtask)
    {
        Intrinsics.checkNotNullParameter(stroke, "pointsInfo");
        Paint paint = this.paint;
        // The shared paint takes the stroke's own width and color while the task runs.
        paint.setStrokeWidth(stroke.width);
        paint.setColor(stroke.color);
        pathdrawingtask.invoke();
        // Restores the tool's current width and color fields, not whatever the paint held before
        // the call.
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
    }
}
