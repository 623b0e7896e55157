package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public final class InkStroke extends InkBase {
    public float minWidth;
    public float widthRange;
    public float strokeWidth;
    public PointF lastPoint;

    public static double randomOffset(int max) {
        return Math.floor(Math.random() * (max + 1)) + 0;
    }

    @Override
    public final void touchStart(float x, float y) {
        ArrayList<Stroke> strokes = this.strokes;

        strokes.add(new Stroke(this.strokeWidth, this.color));
        this.lastPoint.set(x, y);
        Path stroke = this.path;
        stroke.moveTo(x, y);
    }

    @Override
    public final void touchMove(float x, float y) {
        Path stroke = this.path;

        // three jittered lines per segment give the ink its rough edge
        stroke.moveTo((float) (this.lastPoint.x - randomOffset((int) this.strokeWidth + 1)),
                (float) (this.lastPoint.y - randomOffset((int) strokeWidth + 1)));
        stroke.lineTo((float) (x - randomOffset((int) strokeWidth + 1)), (float) (y - randomOffset((int) strokeWidth + 1)));
        stroke.moveTo(lastPoint.x, lastPoint.y);
        stroke.lineTo(x, y);
        stroke.moveTo((float) (lastPoint.x + randomOffset((int) strokeWidth + 1)),
                (float) (lastPoint.y + randomOffset((int) strokeWidth + 1)));
        stroke.lineTo((float) (x + randomOffset((int) strokeWidth + 1)), (float) (y + randomOffset((int) strokeWidth + 1)));

        lastPoint.set(x, y);
    }

    @Override
    public final void touchUp(float x, float y) {
        this.lastPoint.set(x, y);
        Path stroke = this.path;
        stroke.lineTo(x, y);

        ((Stroke) z50.B0(this.strokes)).getPaths().add(new Path(stroke));
        this.savedStrokes.clear();
        this.savedStrokes.addAll(this.strokes);

        drawCanvas.drawPath(stroke, paint);

        stroke.reset();

        setStrokeWidth(this.sizePercent);
        setColor(this.color);
    }

    @Override
    public final ToolType getType() {
        return ToolType.INK;
    }

    @Override
    public final void draw(Canvas canvas) {
        r60.g("canvas", canvas);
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

    @Override
    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final void setStrokeWidth(float strokeWidth) {
        this.sizePercent = strokeWidth;
        if (this.mode == 1) {
            this.strokeWidth = Math.max(
                    this.minWidth, Math.min(strokeWidth, 100.0f) / 100 * this.widthRange
            );
            this.paint.setStrokeWidth(this.strokeWidth);
        }
    }

    @Override
    public final void drawSaved(Canvas canvas) {
        r60.g("canvas", canvas);
        attachCanvas(canvas);

        for (Stroke stroke : this.savedStrokes) {
            StrokeAnimator animator = new StrokeAnimator(stroke, this, 0);
            paint.setStrokeWidth(stroke.width);
            paint.setColor(stroke.color);
            animator.draw();
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(color);
        }
    }

    @Override
    public final void drawPending(Canvas canvas) {
        r60.g("canvas", canvas);
        attachCanvas(canvas);

        for (Stroke stroke : this.strokes) {
            StrokeAnimator animator = new StrokeAnimator(stroke, this, 1);
            paint.setStrokeWidth(stroke.width);
            paint.setColor(stroke.color);
            animator.draw();
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(color);
        }
    }
}
