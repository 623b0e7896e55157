package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every brush ink. BrushDrawView sets mode (the touch action: 0 down, 1 up, 2 move) and
 * lastPoint, then calls touchDown/touchMove/touchUp; the ink draws finished strokes into canvas
 * (the view's bitmap) and keeps them, one Stroke a touch, for redraws, undo and redo. Colour and
 * size changes reach the paint only while mode is 1 (no touch in progress).
 */
public abstract class InkBase {
    public final Paint paint = new Paint();
    public Paint secondaryPaint;
    public final Path path = new Path();
    public Canvas canvas;
    public final ArrayList<Stroke> strokes = new ArrayList<>();
    public final ArrayList<Stroke> savedStrokes = new ArrayList<>();
    public final ArrayList<Stroke> snapshotStrokes = new ArrayList<>();
    // Strokes taken off by undo, newest last, for redo.
    public final ArrayList<Stroke> redoStrokes = new ArrayList<>();
    public final PointF lastPoint = new PointF();
    public int mode = 1;
    public int color = 0xFF000000;
    public int selectedColor = 0xFF000000;
    public float sizePercent = 50f;
    public float strokeWidth;
    public float maxStrokeWidth;
    public float minStrokeWidth;
    public float touchTolerance = 4f;
    public boolean custom;
    public List<String> sources;

    protected InkBase() {
        maxStrokeWidth = Resources.getSystem().getDisplayMetrics().widthPixels / 10f;
        minStrokeWidth = Math.max(TypedValue.applyDimension(1, 1.0F, Resources.getSystem().getDisplayMetrics()), maxStrokeWidth / 10);
        strokeWidth = maxStrokeWidth / 2;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
    }

    public abstract void onTouchDown(float x, float y);

    public abstract void onTouchMove(float x, float y);

    public abstract void onTouchUp(float x, float y);

    public final void touchDown(float x, float y) {
        onTouchDown(x, y);
    }

    public final void touchMove(float x, float y) {
        onTouchMove(x, y);
    }

    public final void touchUp(float x, float y) {
        onTouchUp(x, y);
        // A new stroke ends any redo history of this ink.
        redoStrokes.clear();
    }

    public boolean isCustom() {
        return custom;
    }

    public ToolType getType() {
        return getToolType();
    }

    public ToolType getToolType() {
        return ToolType.NORMAL;
    }

    public boolean matchesSources(List<String> list) {
        return sources == null ? list == null : sources.equals(list);
    }

    public final void attachCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Hook run before an ink draws its kept strokes onto a canvas. */
    public void prepareCanvas(Canvas canvas) {
    }

    /** Size as a percentage (0-100) of the widest stroke. */
    public void setSize(float size) {
        sizePercent = size;
        if (mode == 1) {
            strokeWidth = Math.max(minStrokeWidth, Math.min(size, 100F) / 100 * maxStrokeWidth);
            paint.setStrokeWidth(strokeWidth);
        }
    }

    public void setColor(int newColor) {
        selectedColor = newColor;
        if (mode == 1) {
            paint.setColor(newColor);
            color = newColor;
        }
    }

    /** Draws the stroke in progress on the view's canvas. */
    public void draw(Canvas canvas) {
        drawPreview(canvas);
    }

    public void drawPreview(Canvas canvas) {
    }

    public void drawStrokes(Canvas canvas) {
        for (Stroke stroke : strokes) {
            replayStroke(canvas, stroke);
        }
    }

    public void drawSnapshot(Canvas canvas) {
        for (Stroke stroke : snapshotStrokes) {
            replayStroke(canvas, stroke);
        }
    }

    /** Draws one kept stroke with its own width and colour, then restores the current ones. */
    public void replayStroke(Canvas canvas, Stroke stroke) {
        if (this instanceof PenStrokeTool) {
            // Pens draw kept strokes their own way (a neon pen keeps a white core and a glow).
            ((PenStrokeTool) this).drawStroke(stroke, new PathDrawingTask(stroke, (PenStrokeTool) this, canvas, 0));
            return;
        }
        paint.setStrokeWidth(stroke.width);
        paint.setColor(stroke.color);
        for (Path p : stroke.getPaths()) {
            if (secondaryPaint != null) {
                canvas.drawPath(p, secondaryPaint);
            }
            canvas.drawPath(p, paint);
        }
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
    }

    /** Moves the newest stroke to the redo list; false when there is none. */
    public final boolean undoStroke() {
        if (strokes.isEmpty()) {
            return false;
        }
        redoStrokes.add(strokes.remove(strokes.size() - 1));
        syncSaved();
        return true;
    }

    /** Brings back the stroke undone last; false when there is none. */
    public final boolean redoStroke() {
        if (redoStrokes.isEmpty()) {
            return false;
        }
        strokes.add(redoStrokes.remove(redoStrokes.size() - 1));
        syncSaved();
        return true;
    }

    private void syncSaved() {
        savedStrokes.clear();
        savedStrokes.addAll(strokes);
        snapshotStrokes.clear();
        snapshotStrokes.addAll(strokes);
    }
}
