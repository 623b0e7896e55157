// Stand-in for TouchImageView (a small working replacement: pinch, double-tap and pan zoom); not the real library.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its image fitted (zoom 1) and lets the user zoom it between minZoom and
 * maxZoom by pinching or double-tapping, and pan it while zoomed. The listener hears every move.
 */
public class TouchImageView extends AppCompatImageView {
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnTouchImageViewListener touchListener;
    private float currentZoom = 1f;
    private float minZoom = 1f;
    private float maxZoom = 3f;
    private float panX;
    private float panY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // With the default zooms 1 and 3 this goes to min(3, 2.5) = 2.5 at once, unlike
                // TouchImageView, which by default animates a double-tap to maxZoom.
                float target = currentZoom > minZoom ? minZoom : Math.min(maxZoom, minZoom * 2.5f);
                zoomBy(target / currentZoom, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            // Panning stops when the finger lifts because there is no fling here, unlike
            // TouchImageView, which keeps the image gliding after a swipe.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (currentZoom > minZoom) {
                    panX -= dx;
                    panY -= dy;
                    applyMatrix();
                }
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        touchListener = listener;
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public boolean isZoomed() {
        return currentZoom != 1f;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(float zoom) {
        minZoom = zoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(float zoom) {
        maxZoom = zoom;
    }

    /** Zooms to the given level around the view's centre. */
    public void setZoom(float zoom) {
        float target = Math.max(minZoom, Math.min(maxZoom, zoom));
        zoomBy(target / currentZoom, getWidth() / 2f, getHeight() / 2f);
    }

    /** Back to the fitted image (zoom 1, centred). */
    public void resetZoom() {
        currentZoom = 1f;
        panX = 0f;
        panY = 0f;
        applyMatrix();
    }

    /**
     * The type is ignored in this stub, unlike TouchImageView, which keeps a type such as
     * CENTER_CROP and fits the image by it.
     */
    @Override
    public void setScaleType(ScaleType type) {
        // The view always draws through its own matrix.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (currentZoom > minZoom && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(minZoom, Math.min(maxZoom, currentZoom * factor));
        float applied = target / currentZoom;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Keep the point under the focus where it is.
        panX = (panX + cx - focusX) * applied + focusX - cx;
        panY = (panY + cy - focusY) * applied + focusY - cy;
        currentZoom = target;
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth();
        int vh = getHeight();
        if (d == null || vw == 0 || vh == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        float fit = Math.min(vw / dw, vh / dh);
        float scale = fit * currentZoom;
        float sw = dw * scale;
        float sh = dh * scale;
        // Pan only as far as the image still covers the view (or stays centred when smaller).
        float maxX = Math.max(0f, (sw - vw) / 2f);
        float maxY = Math.max(0f, (sh - vh) / 2f);
        panX = Math.max(-maxX, Math.min(maxX, panX));
        panY = Math.max(-maxY, Math.min(maxY, panY));
        drawMatrix.reset();
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate((vw - sw) / 2f + panX, (vh - sh) / 2f + panY);
        setImageMatrix(drawMatrix);
        if (touchListener != null) {
            touchListener.onMove();
        }
    }
}
