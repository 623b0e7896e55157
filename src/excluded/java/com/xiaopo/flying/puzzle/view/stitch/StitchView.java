/*
 * Holds the paints, colors and line width for drawing stitch lines, the selected area and handle
 * bars, and turns layout and touch input into view state. The constructor builds the paints first
 * and then applies any XML attributes through the public setters, so the setters are the single
 * place where colors and widths reach the paints. onSizeChanged keeps bounds inside the padding,
 * and onTouchEvent sends events to a gesture listener that is given this view, unless locked is
 * set. The areas list feeds both getNumberSuccess and onDraw.
 */
package com.xiaopo.flying.puzzle.view.stitch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Size;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppUtils;
import unnamed.BillingMessages;
import unnamed.Intrinsics;
import unnamed.StitchGestureListener;
import unnamed.StitchListener;
import unnamed.StitchMode;
import unnamed.StitchPuzzleLayout;
import unnamed.StyleableIds3;
import unnamed.TaskRunnable3;

public final class StitchView extends View {
    /**
     * Untyped list, so its elements are plain Objects; getNumberSuccess reports its size.
     */
    public final ArrayList areas = new ArrayList();
    /**
     * Base stroke width that every paint width is derived from. It stays 0 until setLineSize runs,
     * so the paints built in the constructor start with zero width.
     */
    public int lineSize;
    /**
     * When true, onTouchEvent passes events to View's default handling instead of the gesture
     * detector.
     */
    public boolean locked;
    public TaskRunnable3 layoutHelper;
    public StitchListener listener;
    public Path handleBarPath;
    public Paint linePaint;
    public Paint selectedAreaPaint;
    public Paint handleBarPaint;
    public Paint moveHandleBarPaint;
    /**
     * Drawable rectangle inside the padding, recomputed on each size change. setBounds swaps in
     * another instance, which the next size change then overwrites.
     */
    public RectF bounds;
    public StitchMode mode;

    public int selectedLineColor = AppUtils.parseColorSafe("#6D65FC");
    public int lineColor = AppUtils.parseColorSafe("#6D65FC");
    public int handleBarColor = AppUtils.parseColorSafe("#6D65FC");
    public int moveHandleBarColor = -1; // WHITE

    /**
     * The detector's listener is given this view, so gesture callbacks can reach the view's state.
     */
    public final GestureDetector gestureDetector;
    public final PointF downPoint;
    public final PointF movePoint;

    public void setStitchPuzzleLayout(StitchPuzzleLayout layout) {
        invalidate();
    }

    public StitchView(Context context) {
        this(context, null);
    }

    public StitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        // The paints must exist before the attribute block below, because the setters it calls
        // recolor and resize these same instances.
        selectedAreaPaint = new Paint();
        selectedAreaPaint.setAntiAlias(true);
        selectedAreaPaint.setColor(selectedLineColor);
        selectedAreaPaint.setStrokeWidth(lineSize);
        selectedAreaPaint.setStyle(Paint.Style.STROKE);
        selectedAreaPaint.setStrokeJoin(Paint.Join.ROUND);
        selectedAreaPaint.setStrokeCap(Paint.Cap.ROUND);
        
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineSize);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.SQUARE);
        
        handleBarPaint = new Paint();
        handleBarPaint.setAntiAlias(true);
        handleBarPaint.setColor(handleBarColor);
        handleBarPaint.setStrokeWidth(lineSize * 7);
        handleBarPaint.setStyle(Paint.Style.FILL);
        
        moveHandleBarPaint = new Paint();
        moveHandleBarPaint.setAntiAlias(true);
        moveHandleBarPaint.setColor(moveHandleBarColor);
        moveHandleBarPaint.setStrokeWidth(lineSize * 3);
        moveHandleBarPaint.setStyle(Paint.Style.FILL);
        
        bounds = new RectF();
        handleBarPath = new Path();
        downPoint = new PointF();
        new PointF();
        movePoint = new PointF();
        gestureDetector = new GestureDetector(context, new StitchGestureListener(this));
        // Interaction mode starts at NONE.
        mode = StitchMode.NONE;
        
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(350);

        // With no attributes, as in the one-argument constructor, no setter runs. Colors keep the
        // field defaults and every stroke width stays 0.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds3.StitchView);

            // Read with getInt and a default of 8, so setLineSize receives the raw number as
            // given.
            setLineSize(typedArray.getInt(StyleableIds3.StitchView_stitch_line_size, 8));
            setLineColor(typedArray.getColor(StyleableIds3.StitchView_stitch_line_color, lineColor));
            setSelectedLineColor(typedArray.getColor(StyleableIds3.StitchView_stitch_selected_line_color, selectedLineColor));
            setHandleBarColor(typedArray.getColor(StyleableIds3.StitchView_stitch_handle_bar_color, handleBarColor));
            setMoveHandleBarColor(typedArray.getColor(StyleableIds3.StitchView_stitch_move_handle_bar_color, moveHandleBarColor));

            // The TypedArray goes back to the system here, so every attribute has to be read
            // before this call.
            typedArray.recycle();
        }

        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    /**
     * Count of entries in areas; 0 when the list is empty.
     */
    public int getNumberSuccess() {
        return areas.size();
    }

    public PointF getRatioOffset() {
        return new PointF();
    }

    public StitchPuzzleLayout getStitchPuzzleLayout() {
        return null;
    }

    public Size getLayoutSize() {
        return new Size(0, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter("canvas", canvas);
        super.onDraw(canvas);
        
        Iterator iterator = this.areas.iterator();
        
        // Areas are never drawn: the first one ends the draw with a throw
        if (iterator.hasNext()) {
            BillingMessages.drawArea(iterator.next());
            throw null;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        
        // Example: width 1080 with 16 of left and right padding gives left 16 and right 1064. Top
        // and bottom follow the same rule with the height.
        bounds.left = (float) getPaddingLeft();
        bounds.top = (float) getPaddingTop();
        bounds.right = (float) (getWidth() - getPaddingRight());
        bounds.bottom = (float) (getHeight() - getPaddingBottom());
        
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Throws if event is null, before the locked check runs.
        Intrinsics.checkNotNullParameter("event", event);
        if (locked) {
            return super.onTouchEvent(event);
        }
        // Every event goes to the detector, including the first DOWN. Returning true claims the
        // gesture, so the later MOVE and UP events are delivered to this view.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Each color setter stores the value and recolors the matching paint, so the getter and the
     * drawing agree. It then invalidates to trigger a redraw.
     */
    public void setSelectedLineColor(int color) {
        this.selectedLineColor = color;
        this.selectedAreaPaint.setColor(color);
        invalidate();
    }

    public void setLineColor(int color) {
        this.lineColor = color;
        this.linePaint.setColor(color);
        invalidate();
    }

    public void setHandleBarColor(int color) {
        this.handleBarColor = color;
        this.handleBarPaint.setColor(color);
        invalidate();
    }

    public void setMoveHandleBarColor(int color) {
        this.moveHandleBarColor = color;
        this.moveHandleBarPaint.setColor(color);
        invalidate();
    }

    /**
     * Keeps the width ratios fixed. Example: size 8 gives line and selected-area strokes of 8, a
     * handle bar of 56 (7 times) and a move handle bar of 24 (3 times).
     */
    public void setLineSize(int size) {
        this.lineSize = size;
        this.linePaint.setStrokeWidth((float) size);
        this.selectedAreaPaint.setStrokeWidth((float) size);
        this.handleBarPaint.setStrokeWidth(7 * (float) size);
        this.moveHandleBarPaint.setStrokeWidth(3 * (float) size);
        invalidate();
    }

    public void setListener(StitchListener listener) {
        this.listener = listener;
    }

    // Properties accessors
    public int getSelectedLineColor() {
        return this.selectedLineColor;
    }

    public int getLineColor() {
        return this.lineColor;
    }

    public int getHandleBarColor() {
        return this.handleBarColor;
    }

    public int getMoveHandleBarColor() {
        return this.moveHandleBarColor;
    }

    public int getLineSize() {
        return this.lineSize;
    }

    public Paint getSelectedAreaPaint() {
        return this.selectedAreaPaint;
    }

    /**
     * Swapping a paint neither invalidates nor copies the stored color or lineSize into it. Later
     * color and size setters then change whichever paint is current.
     */
    public void setSelectedAreaPaint(Paint paint) {
        Intrinsics.checkNotNullParameter("<set-?>", paint);
        this.selectedAreaPaint = paint;
    }

    public Paint getLinePaint() {
        return this.linePaint;
    }

    public void setLinePaint(Paint paint) {
        Intrinsics.checkNotNullParameter("<set-?>", paint);
        this.linePaint = paint;
    }

    public Paint getHandleBarPaint() {
        return this.handleBarPaint;
    }

    public void setHandleBarPaint(Paint paint) {
        Intrinsics.checkNotNullParameter("<set-?>", paint);
        this.handleBarPaint = paint;
    }

    public Paint getMoveHandleBarPaint() {
        return this.moveHandleBarPaint;
    }

    public void setMoveHandleBarPaint(Paint paint) {
        Intrinsics.checkNotNullParameter("<set-?>", paint);
        this.moveHandleBarPaint = paint;
    }

    public RectF getBounds() {
        return this.bounds;
    }

    public void setBounds(RectF rectF) {
        Intrinsics.checkNotNullParameter("<set-?>", rectF);
        this.bounds = rectF;
    }

    public boolean getLocked() {
        return this.locked;
    }

    /**
     * Does not invalidate; the new value takes effect on the next touch event.
     */
    public void setLocked(boolean z) {
        this.locked = z;
    }

    public Path getHandleBarPath() {
        return this.handleBarPath;
    }

    public void setHandleBarPath(Path path) {
        Intrinsics.checkNotNullParameter("<set-?>", path);
        this.handleBarPath = path;
    }

    public StitchListener getListener() {
        return this.listener;
    }
}
