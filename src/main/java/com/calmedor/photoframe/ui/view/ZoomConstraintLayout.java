package com.calmedor.photoframe.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.OnSizeChangedListener;
import unnamed.ZoomAnimationUpdater;

/**
 * The editor's canvas holder: its children are drawn through zoomMatrix, so the editor can shrink
 * and move the template (for example above an open panel) and animate back. Size changes are
 * reported to the OnSizeChangedListener.
 */
public class ZoomConstraintLayout extends ConstraintLayout {
    public final Matrix zoomMatrix = new Matrix();
    public final float[] matrixValues = new float[9];
    public OnSizeChangedListener onSizeChangedListener;
    public ValueAnimator zoomAnimator;

    public ZoomConstraintLayout(Context context) {
        this(context, null);
    }

    public ZoomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The matrix's scale (its x scale; zoom is uniform). */
    public static float getCurrentScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public final void setOnSizeChangedListener(OnSizeChangedListener listener) {
        this.onSizeChangedListener = listener;
    }

    /** This view's rectangle at the given scale, from the origin. */
    public final RectF getScaledRect(float scale) {
        return new RectF(0f, 0f, getWidth() * scale, getHeight() * scale);
    }

    /** Scales by scale and moves by (dx, dy); animated from the present zoom over 300 ms if asked. */
    public final void setZoom(float scale, float dx, float dy, boolean animate) {
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
        }
        if (!animate) {
            zoomMatrix.setScale(scale, scale);
            zoomMatrix.postTranslate(dx, dy);
            invalidate();
            return;
        }
        zoomMatrix.getValues(matrixValues);
        float startScale = matrixValues[Matrix.MSCALE_X];
        PointF startTranslate = new PointF(matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y]);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(300L);
        animator.addUpdateListener(new ZoomAnimationUpdater(startScale, scale, this, startTranslate, new PointF(dx, dy)));
        zoomAnimator = animator;
        animator.start();
    }

    /** Back to no zoom. */
    public final void resetZoom(boolean animate) {
        setZoom(1f, 0f, 0f, animate);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(zoomMatrix);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
