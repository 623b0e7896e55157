/*
 * Passes every touch on a cell to a GestureDetector and also reacts to the raw actions itself. The
 * detector's long-press callback sets longPressed, which the raw move and up handlers read. So the
 * scroll and cancel reports fire only within a gesture that began with a long press, and up or
 * cancel clears the flag again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handling of a grid cell: a tap reports onTouchEvent; a long press reports
 * onPageSelected(position), a move after it onPageScrolled(position), and lifting the finger after
 * it onCancel. The view shows its pressed state while touched.
 */
public final class TouchFeedbackListener implements View.OnTouchListener {
    public final int position;
    public final GestureListener listener;
    private final GestureDetector detector;
    /**
     * Shared between the detector callback and onTouch; true from a long press until the finger
     * lifts.
     */
    private boolean longPressed;

    public TouchFeedbackListener(Context context, int position, GestureListener listener) {
        this.position = position;
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                TouchFeedbackListener.this.listener.onTouchEvent(e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longPressed = true;
                TouchFeedbackListener.this.listener.onPageSelected(TouchFeedbackListener.this.position);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees each event first, so once the long press fires the flag is already set
        // when later moves reach the switch below.
        detector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (longPressed) {
                    listener.onPageScrolled(position);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is handled like up, so a parent taking over the gesture still clears the
                // pressed state and ends a long press.
                view.setPressed(false);
                if (longPressed) {
                    longPressed = false;
                    listener.onCancel();
                }
                break;
            default:
                break;
        }
        // Always consumes the event, so the view's own click and long-click handling never run.
        return true;
    }
}
