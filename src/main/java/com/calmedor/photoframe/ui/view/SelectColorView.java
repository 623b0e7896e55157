/*
 * Lets the user pick a color by dragging a ring-shaped loupe over a snapshot of the surrounding
 * layout. captureParent renders the parent's visible children into capturedBitmap and stores an
 * optional overlay bitmap. getLastColor then samples both at touchPoint, preferring a non-zero
 * overlay pixel, recolors the ring and its contrast paints, reports the color as hex to the
 * listener and redraws. Touch down and move update touchPoint and resample, touch up only reports
 * the end of the pick, and a size change recenters the loupe.
 */
package com.calmedor.photoframe.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.ColorUtils;

import com.calmedor.photoframe.ui.view.brushmodule.BrushDrawView;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import unnamed.OnSelectColorListener;

public final class SelectColorView extends View {

    /**
     * Filled with the sampled color by getLastColor; its 10dp stroke width is also inherited by
     * outlinePaint, which copies this paint.
     */
    public final Paint ringPaint;
    public final Paint outlinePaint;
    public final Paint crossPaint;
    public final PointF touchPoint;

    /**
     * Ring radius in pixels, converted from 30dp; tickLength and tickGap are likewise dp values
     * converted once at construction.
     */
    public final float radius;
    public final float tickLength;
    public final float tickGap;

    public OnSelectColorListener selectColorListener;

    /**
     * Snapshot of the parent; null until captureParent runs, and while null getLastColor changes
     * nothing and currentColor stays white.
     */
    public Bitmap capturedBitmap;
    /**
     * Sampled at the same coordinates as capturedBitmap; its non-zero pixels override the
     * snapshot.
     */
    public Bitmap overlayBitmap;

    public int currentColor;

    public SelectColorView(Context context) {
        // Mask 6 has bit 2 set, so the 4-argument constructor passes a null attribute set.
        this(context, null, 6, 0);
    }

    public SelectColorView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear (4 & 2 == 0), so the given attribute set is kept.
        this(context, attributeSet, 4, 0);
    }

    public SelectColorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        int parseColorSafe = Color.parseColor("#CECECE");
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and unit 1 in applyDimension is dp, so the stroke is
        // 10dp converted to pixels for this display.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TypedValue.applyDimension(1, 10.0f, getResources().getDisplayMetrics()));
        paint.setColor(parseColorSafe);
        this.ringPaint = paint;
        // Copies the ring's anti-aliasing, stroke style and width; only the color differs, and
        // getLastColor later switches it between white and black.
        Paint paint2 = new Paint(this.ringPaint);
        paint2.setColor(-1);
        this.outlinePaint = paint2;
        Paint paint3 = new Paint(1);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeWidth(TypedValue.applyDimension(1, 2.0f, getResources().getDisplayMetrics()));
        paint3.setColor(-1);
        this.crossPaint = paint3;
        this.touchPoint = new PointF();
        this.radius = TypedValue.applyDimension(1, 30.0f, getResources().getDisplayMetrics());
        this.tickLength = TypedValue.applyDimension(1, 6.0f, getResources().getDisplayMetrics());
        this.tickGap = TypedValue.applyDimension(1, 2.0f, getResources().getDisplayMetrics());
        this.currentColor = -1;
    }

    // Default-arguments constructor: bit 2 of the mask drops the attribute set; the style attribute is always 0.
    public SelectColorView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    // Renders the parent into the bitmap used for color sampling; pixels of the given bitmap win where not transparent.
    public static void captureParent(SelectColorView selectColorView, ViewParent viewParent, Bitmap bitmap) {
        // The cast requires the parent to be a ViewGroup; any other ViewParent throws
        // ClassCastException.
        ViewGroup viewGroup = (ViewGroup) viewParent;
        // Checks this view rather than the parent, so a call before the first layout pass fails
        // early.
        if (!selectColorView.isLaidOut()) {
            throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
        }
        Bitmap createBitmap = Bitmap.createBitmap(viewGroup.getWidth(), viewGroup.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // Shifting by the negative scroll offset puts the parent's visible area at the bitmap
        // origin.
        canvas.translate(-viewGroup.getScrollX(), -viewGroup.getScrollY());
        drawChildren(viewGroup, canvas);
        selectColorView.capturedBitmap = createBitmap;
        selectColorView.overlayBitmap = bitmap;
        // Samples at once so the ring and the listener reflect the new snapshot at the current
        // touch point.
        selectColorView.getLastColor();
    }

    // Draws the visible children, skipping the picker and brush overlays; image and puzzle views are drawn centered.
    public static void drawChildren(ViewGroup viewGroup, Canvas canvas) {
        // Hidden groups and children add nothing to the capture.
        if (viewGroup.getVisibility() == View.VISIBLE) {
            int childCount = viewGroup.getChildCount();
            // A group without children is drawn as a whole, so its own content still appears.
            if (childCount == 0) {
                viewGroup.draw(canvas);
            } else {
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt.getVisibility() == View.VISIBLE && !(childAt instanceof SelectColorView) && !(childAt instanceof BrushDrawView)) {
                        if ((childAt instanceof AppCompatImageView) || (childAt instanceof PuzzleView)) {
                            if (!childAt.isLaidOut()) {
                                throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
                            }
                            // Each image or puzzle view is rendered at its own size into a
                            // separate bitmap, then centered in the canvas; a 1080x1080 child on a
                            // 1080x1920 canvas lands at (0, 420).
                            Bitmap createBitmap2 = Bitmap.createBitmap(childAt.getWidth(), childAt.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas2 = new Canvas(createBitmap2);
                            canvas2.translate((-childAt.getScrollX()), (-childAt.getScrollY()));
                            childAt.draw(canvas2);
                            canvas.drawBitmap(createBitmap2, (canvas.getWidth() - createBitmap2.getWidth()) / 2.0f, (canvas.getHeight() - createBitmap2.getHeight()) / 2.0f, null);
                        } else if (childAt instanceof ViewGroup) {
                            // Nested groups reuse the same canvas with no translation for their
                            // own position.
                            drawChildren((ViewGroup) childAt, canvas);
                        } else {
                            childAt.draw(canvas);
                        }
                    }
                }
            }
        }
    }

    private final void getLastColor() {
        int color = -1;
        if (this.capturedBitmap != null) {
            PointF pointF = this.touchPoint;
            float x = pointF.x;
            float y = pointF.y;
            Bitmap bitmap = this.capturedBitmap;
            if (bitmap != null) {
                // Coordinates are rounded and clamped to the last valid pixel: on a
                // 1080-pixel-wide bitmap, x = 1080.4 rounds to 1080 and is clamped to 1079, and a
                // negative x becomes 0, so getPixel always gets an in-range index.
                int width = bitmap.getWidth() - 1;
                int height = bitmap.getHeight() - 1;
                int roundToInt = MathKt.roundToInt(x);
                if (width > roundToInt) {
                    width = roundToInt;
                }
                if (width < 0) {
                    width = 0;
                }
                int roundToInt2 = MathKt.roundToInt(y);
                if (height > roundToInt2) {
                    height = roundToInt2;
                }
                if (height < 0) {
                    height = 0;
                }
                color = bitmap.getPixel(width, height);
            }
            Bitmap bitmap2 = this.overlayBitmap;
            int overlayColor = 0;
            if (bitmap2 != null) {
                int width2 = bitmap2.getWidth() - 1;
                int height2 = bitmap2.getHeight() - 1;
                // A recycled overlay leaves overlayColor at 0, so the snapshot color is kept.
                if (!bitmap2.isRecycled()) {
                    int roundToInt3 = MathKt.roundToInt(x);
                    if (width2 > roundToInt3) {
                        width2 = roundToInt3;
                    }
                    if (width2 < 0) {
                        width2 = 0;
                    }
                    int roundToInt4 = MathKt.roundToInt(y);
                    if (height2 > roundToInt4) {
                        height2 = roundToInt4;
                    }
                    overlayColor = bitmap2.getPixel(width2, height2 >= 0 ? height2 : 0);
                }
                // Any non-zero pixel wins, including a partly transparent one; only a fully zero
                // ARGB value lets the snapshot show through.
                if (overlayColor != 0) {
                    color = overlayColor;
                }
            }
            this.currentColor = color;
            this.ringPaint.setColor(color);
            // Colors with luminance below 0.75 get a white outline and cross, lighter ones black
            // (-16777216 is opaque black), so the loupe stays visible against its own fill.
            if (ColorUtils.calculateLuminance(this.currentColor) < 0.75d) {
                this.outlinePaint.setColor(-1);
                this.crossPaint.setColor(-1);
            } else {
                this.outlinePaint.setColor(-16777216);
                this.crossPaint.setColor(-16777216);
            }
            OnSelectColorListener onSelectColorListener = this.selectColorListener;
            if (onSelectColorListener != null) {
                int selected = this.currentColor;
                // Masking with 0xffffff drops the alpha byte, so opaque red 0xFFFF0000 is reported
                // as #FF0000.
                String hex = String.format("#%06X", selected & 0xffffff);
                onSelectColorListener.onColorPicked(hex);
            }
            invalidate();
        }
    }

    public final OnSelectColorListener getOnSelectColorListener() {
        return this.selectColorListener;
    }

    public final void setOnSelectColorListener(OnSelectColorListener onSelectColorListener) {
        this.selectColorListener = onSelectColorListener;
    }

    @Override  // android.view.View
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        float x = this.touchPoint.x;
        float y = this.touchPoint.y;
        // The offset is in raw pixels, not dp; the outline circles sit 3px outside and inside the
        // ring with the same stroke width, and the ring drawn afterwards covers their middle,
        // leaving a thin contrasting band on each edge.
        int offset = 3;
        float outerRadius = this.radius + offset;
        Paint paint = this.outlinePaint;
        canvas.drawCircle(x, y, outerRadius, paint);
        canvas.drawCircle(this.touchPoint.x, this.touchPoint.y, this.radius - offset, paint);
        canvas.drawCircle(this.touchPoint.x, this.touchPoint.y, this.radius, this.ringPaint);
        // Four ticks form a cross with an open center: each spans from tickGap to tickLength away
        // from the touch point, 2dp to 6dp, so the sampled pixel is not covered.
        canvas.drawLine(this.touchPoint.x - this.tickLength, this.touchPoint.y, this.touchPoint.x - this.tickGap, this.touchPoint.y, this.crossPaint);
        canvas.drawLine(this.touchPoint.x + this.tickGap, this.touchPoint.y, this.touchPoint.x + this.tickLength, this.touchPoint.y, this.crossPaint);
        canvas.drawLine(this.touchPoint.x, this.touchPoint.y - this.tickLength, this.touchPoint.x, this.touchPoint.y - this.tickGap, this.crossPaint);
        canvas.drawLine(this.touchPoint.x, this.touchPoint.y + this.tickGap, this.touchPoint.x, this.touchPoint.y + this.tickLength, this.crossPaint);
    }

    @Override  // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resizing recenters the loupe and resamples at the new center.
        this.touchPoint.x = getWidth() / 2.0f;
        this.touchPoint.y = getHeight() / 2.0f;
        getLastColor();
    }

    @Override  // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, 2 ACTION_MOVE and 1 ACTION_UP; a null event or any other
        // action, such as cancel, only returns true.
        Integer action = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        PointF pointF = this.touchPoint;
        if (action != null && action.intValue() == 0) {
            // Clamped to [0, width] and [0, height], so x = -15 becomes 0; getLastColor then
            // clamps again to the bitmap's size.
            pointF.set(RangesKt.coerceAtLeast(RangesKt.coerceAtMost(motionEvent.getX(), (float) getWidth()), 0.0f), RangesKt.coerceAtLeast(RangesKt.coerceAtMost(motionEvent.getY(), (float) getHeight()), 0.0f));
            getLastColor();
        } else if (action == null || action.intValue() != 2) {
            if (action != null && action.intValue() == 1) {
                // Lifting the finger moves the loupe and redraws but does not resample, so the
                // last reported color is the one from the final move.
                pointF.set(RangesKt.coerceAtLeast(RangesKt.coerceAtMost(motionEvent.getX(), (float) getWidth()), 0.0f), RangesKt.coerceAtLeast(RangesKt.coerceAtMost(motionEvent.getY(), (float) getHeight()), 0.0f));
                OnSelectColorListener onSelectColorListener = this.selectColorListener;
                if (onSelectColorListener != null) {
                    onSelectColorListener.onPickFinished();
                }
                invalidate();
            }
        } else {
            pointF.set(RangesKt.coerceAtLeast(RangesKt.coerceAtMost(motionEvent.getX(), (float) getWidth()), 0.0f), RangesKt.coerceAtLeast(RangesKt.coerceAtMost(motionEvent.getY(), (float) getHeight()), 0.0f));
            getLastColor();
        }
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }
}
