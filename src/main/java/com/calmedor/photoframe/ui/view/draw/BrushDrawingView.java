package com.calmedor.photoframe.ui.view.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

import unnamed.BrushPath;
import kotlin.math.MathKt;

/**
 * Records finger strokes as paths. Finished strokes go onto undoStack as snapshots. savedPathList
 * holds strokes that are redrawn and refitted whenever the view size changes.
 */
public final class BrushDrawingView extends View {
    public final Stack<BrushPath> undoStack;
    public final Stack<BrushPath> savedPathList;
    public final Stack<BrushPath> redoStack;
    public final Paint brushPaint;
    public boolean brushDrawMode;
    public Canvas drawCanvas;
    public Path currentPath;
    public int opacity;
    public float brushSize;
    public float brushEraserSize;
    public int brushColor;
    public int editMode;
    /**
     * When true, the next accepted point starts a new subpath with moveTo instead of drawing a
     * lineTo from the last point.
     */
    public boolean moveToPending;

    public BrushDrawingView(Context context) {
        this(context, null, 6, 0);
    }

    public BrushDrawingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public BrushDrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.undoStack = new Stack<>();
        this.savedPathList = new Stack<>();
        new Stack<>();
        this.redoStack = new Stack<>();
        this.brushPaint = new Paint(1);
        this.drawCanvas = new Canvas();
        this.currentPath = new Path();
        this.opacity = 255;
        this.brushSize = 25.0f;
        this.brushEraserSize = 50.0f;
        // Opaque black (0xFF000000).
        this.brushColor = -16777216;
        this.moveToPending = true;
        // Layer type 2 is a hardware layer, so strokes are composited offscreen before reaching
        // the window.
        setLayerType(2, null);
        this.brushPaint.setDither(true);
        this.brushPaint.setStyle(Paint.Style.STROKE);
        this.brushPaint.setStrokeJoin(Paint.Join.ROUND);
        this.brushPaint.setStrokeCap(Paint.Cap.ROUND);
        this.brushPaint.setStrokeWidth(this.brushSize);
        this.brushPaint.setAlpha(this.opacity);
        this.brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    /**
     * Bit 2 of mask discards attributeSet. The one-argument constructor passes 6 and gets null
     * attributes, while the two-argument one passes 4 and keeps them. marker is ignored.
     */
    public BrushDrawingView(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public final int getOpacity() {
        return this.opacity;
    }

    public final void setOpacity(int n) {
        this.opacity = n;
        this.brushPaint.setAlpha(n);
        this.invalidate();
    }

    public final float getBrushSize() {
        return this.brushSize;
    }

    public final void setBrushSize(float f) {
        this.brushSize = f;
        this.brushPaint.setStrokeWidth(f);
        this.invalidate();
    }

    public final float getBrushEraserSize() {
        return this.brushEraserSize;
    }

    public final void setBrushEraserSize(float f) {
        this.brushEraserSize = f;
        this.invalidate();
    }

    public final int getBrushColor() {
        return this.brushColor;
    }

    public final void setBrushColor(int n) {
        this.brushColor = n;
        this.brushPaint.setColor(n);
        this.invalidate();
    }

    public final boolean getBrushDrawMode() {
        return this.brushDrawMode;
    }

    public final void setBrushDrawMode(boolean bl) {
        this.brushDrawMode = bl;
        this.invalidate();
    }

    public final void setEditMode(int n) {
        this.editMode = n;
        this.invalidate();
    }

    public final int getEditMode() {
        return this.editMode;
    }

    /**
     * Points outside the view are dropped and force a new subpath, so a stroke that leaves and
     * re-enters the view gets no straight line across the gap. RectF.contains excludes the right
     * and bottom edges, so x == getWidth() counts as outside.
     */
    public final void addPoint(PointF p) {
        if (!new RectF(0.0f, 0.0f, getWidth(), getHeight()).contains(p.x, p.y)) {
            this.moveToPending = true;
            return;
        }
        if (this.moveToPending) {
            this.currentPath.moveTo(p.x, p.y);
            this.moveToPending = false;
        } else {
            this.currentPath.lineTo(p.x, p.y);
        }
    }

    /**
     * Returns copies of each paint and path, so changing them does not change what this view
     * draws. The copies have an empty coordinate path, a zero canvas size and a zero stroke width.
     */
    public final Stack<BrushPath> getBrushSavedPathList() {
        Stack<BrushPath> stack = new Stack<>();
        for (BrushPath path : this.savedPathList) {
            Paint paintCopy = new Paint(path.paint);
            Path pathCopy = new Path(path.path);
            Path coordinatePathCopy = new Path();
            Size canvasSize = new Size(0, 0);
            float strokeWidth = 0.0f;
            stack.push(new BrushPath(paintCopy, pathCopy, coordinatePathCopy, canvasSize, strokeWidth));
        }
        return stack;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Edit mode 1 hides every stroke. Otherwise the drawing order sets the stacking: saved
        // paths first, then finished strokes, then the stroke in progress on top.
        if (this.editMode != 1) {
            for (BrushPath path : this.savedPathList) {
                canvas.drawPath(path.path, path.paint);
            }
            for (BrushPath path : this.undoStack) {
                canvas.drawPath(path.path, path.paint);
            }
            canvas.drawPath(this.currentPath, this.brushPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // createBitmap throws for a zero width or height. On failure drawCanvas keeps its previous
        // canvas.
        try {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            this.drawCanvas = new Canvas(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Matrix matrix = new Matrix();
        // Fit each saved path into the new size, keeping the aspect ratio of the canvas it was drawn on.
        for (BrushPath brushPath : this.savedPathList) {
            Size canvasSize = brushPath.canvasSize;
            // Example: a path drawn on 1000x500 (ratio 2.0) fitted into 800x600 gives height 400,
            // width 800, scale 0.8 and a vertical offset of 100. Fitted into 800x300, the height
            // is capped at 300, giving width 600, scale 0.6 and a horizontal offset of 100.
            float aspectRatio = (float) canvasSize.getWidth() / canvasSize.getHeight();
            int scaledHeight = MathKt.roundToInt(w / aspectRatio);
            if (scaledHeight > h) {
                scaledHeight = h;
            }
            int scaledWidth = (int) (scaledHeight * aspectRatio);
            float scale = (float) scaledWidth / canvasSize.getWidth();
            matrix.reset();
            // Rebuilt from the untransformed coordinatePath each time, so repeated size changes do
            // not compound the scale. Stroke width is likewise derived from the stored width, so
            // 25 at scale 0.8 gives 20.
            brushPath.path = new Path(brushPath.coordinatePath);
            brushPath.paint.setStrokeWidth(brushPath.strokeWidth * scale);
            matrix.setScale(scale, scale);
            matrix.postTranslate((w - scaledWidth) / 2.0f, (h - scaledHeight) / 2.0f);
            brushPath.path.transform(matrix);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returns false when draw mode is off, so the touch goes to other views. Returning true on
        // ACTION_DOWN is what keeps the MOVE and UP events of that gesture coming here.
        if (event != null && this.brushDrawMode) {
            float touchX = event.getX();
            float touchY = event.getY();
            switch (event.getAction()) {
                // ACTION_DOWN starts a fresh subpath and clears the redo history.
                case 0: {
                    this.moveToPending = true;
                    this.redoStack.clear();
                    this.currentPath.reset();
                    this.addPoint(new PointF(touchX, touchY));
                    break;
                }
                case 2: {
                    this.addPoint(new PointF(touchX, touchY));
                    break;
                }
                // ACTION_UP stores the stroke with its own Paint and Path copies, so later brush
                // changes do not alter it. The coordinate path and the current view size are kept
                // for refitting on resize.
                case 1: {
                    this.drawCanvas.drawPath(this.currentPath, this.brushPaint);
                    Paint paint = new Paint(this.brushPaint);
                    Path path = new Path(this.currentPath);
                    Path coordinatePath = new Path(this.currentPath);
                    Size canvasSize = new Size(this.getWidth(), this.getHeight());
                    float strokeWidth = this.brushPaint.getStrokeWidth();
                    this.undoStack.push(new BrushPath(paint, path, coordinatePath, canvasSize, strokeWidth));
                    this.currentPath = new Path();
                }
            }
            this.invalidate();
            return true;
        }
        return false;
    }
}
