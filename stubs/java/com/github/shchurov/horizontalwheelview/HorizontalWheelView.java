// Stand-in for HorizontalWheelView (a small working replacement: a dragged wheel that reports its angle); not the real library.
package com.github.shchurov.horizontalwheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal wheel: dragging it by its own width turns it by 90 degrees. The angle is kept in
 * radians, within -180..180 degrees; every change made by the user is reported to the listener.
 */
public class HorizontalWheelView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private static final double DEGREES_PER_WIDTH = 90.0;

    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Listener listener;
    private double radiansAngle;
    private int marksCount = 40;
    private float lastX;

    public HorizontalWheelView(Context context) {
        this(context, null);
    }

    public HorizontalWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        markPaint.setColor(Color.GRAY);
        markPaint.setStrokeWidth(density);
        centerPaint.setColor(0xFF1E88E5);
        centerPaint.setStrokeWidth(2 * density);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public double getDegreesAngle() {
        return Math.toDegrees(radiansAngle);
    }

    public double getRadiansAngle() {
        return radiansAngle;
    }

    public void setDegreesAngle(double degrees) {
        setRadiansAngle(Math.toRadians(degrees));
    }

    /** Sets the angle from code; the listener hears it only when notify is true. */
    public void setDegreesAngle(double degrees, boolean notify) {
        setAngle(Math.toRadians(degrees), notify);
    }

    public void setRadiansAngle(double radians) {
        setAngle(radians, true);
    }

    public void setMarksCount(int count) {
        marksCount = Math.max(2, count);
        invalidate();
    }

    private void setAngle(double radians, boolean notify) {
        double limit = Math.PI;
        double clamped = Math.max(-limit, Math.min(limit, radians));
        if (clamped == radiansAngle) {
            return;
        }
        radiansAngle = clamped;
        invalidate();
        if (notify && listener != null) {
            listener.onRotationChanged(radiansAngle);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - lastX;
                lastX = event.getX();
                int width = Math.max(1, getWidth());
                // Dragging to the left turns the wheel to positive angles.
                setAngle(radiansAngle - Math.toRadians(dx / width * DEGREES_PER_WIDTH), true);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onScrollStateChanged(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float step = (float) w / marksCount;
        // Marks move with the angle: a full width of marks is DEGREES_PER_WIDTH degrees.
        float offset = (float) ((Math.toDegrees(radiansAngle) / DEGREES_PER_WIDTH) * w) % step;
        for (float x = -offset; x <= w; x += step) {
            if (x >= 0) {
                canvas.drawLine(x, h * 0.3f, x, h * 0.7f, markPaint);
            }
        }
        canvas.drawLine(w / 2f, h * 0.15f, w / 2f, h * 0.85f, centerPaint);
    }

    /** Hears the wheel: its angle in radians, and whether the user is dragging it. */
    public static class Listener {
        public void onRotationChanged(double radians) {
        }

        public void onScrollStateChanged(int state) {
        }
    }
}
