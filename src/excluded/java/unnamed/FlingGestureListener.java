/*
 * A gesture listener that reacts only to flings; every handler returns false. onFling picks the
 * axis with the larger absolute velocity and turns the sign into a direction flag. It computes how
 * long the travelled distance took at that velocity, and calls callback.d with that time and
 * config.r only when the flag equals callback.q().
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener
{
    public final bm6 config;
    public final jl6 callback;
    
    public FlingGestureListener(final jl6 callback, final bm6 config) {
        this.callback = callback;
        this.config = config;
    }
    public synchronized boolean onSingleTapUp(final MotionEvent motionEvent) {
        return false;
    }
    
    public void onShowPress(final MotionEvent motionEvent) {
    }
    
    public boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        return false;
    }
    
    public void onLongPress(final MotionEvent motionEvent) {
    }
    
    public synchronized boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        if (this.callback != null) {
            final float abs = Math.abs(n);
            final float abs2 = Math.abs(n2);
            // Direction flags: 1 right, 2 left, 8 down, 4 up; -1 when the dominant velocity is zero
            int direction = -1;
            // Travelled distance divided by velocity, in milliseconds
            int duration;
            // When both speeds are equal, the vertical branch wins. For example, vx = 500 and vy =
            // -500 gives direction 4 (up).
            if (abs > abs2) {
                if (n > 0.0f) {
                    // Worked example: moving 300 px at 2000 px/s gives 300 / 2000 * 1000 = 150 ms.
                    // For a leftward fling both values are negative, so -250 px at -1000 px/s
                    // still gives a positive 250 ms.
                    duration = (int) ((motionEvent2.getX() - motionEvent.getX()) / n * 1000.0f);
                    direction = 1;
                }
                else if (n < 0.0f) {
                    duration = (int) ((motionEvent2.getX() - motionEvent.getX()) / n * 1000.0f);
                    direction = 2;
                }
                else {
                    // A zero dominant velocity leaves direction at -1 and duration at 0, which
                    // avoids dividing by zero. The callback still fires if q() returns -1.
                    duration = 0;
                }
            }
            else if (n2 > 0.0f) {
                duration = (int) ((motionEvent2.getY() - motionEvent.getY()) / n2 * 1000.0f);
                direction = 8;
            }
            else if (n2 < 0.0f) {
                duration = (int) ((motionEvent2.getY() - motionEvent.getY()) / n2 * 1000.0f);
                direction = 4;
            }
            else {
                duration = 0;
            }
            // Flings in any direction other than the one the callback asks for are ignored.
            if (direction == this.callback.q()) {
                this.callback.d(duration, this.config.r);
                return false;
            }
        }
        return false;
    }
    
    public boolean onDown(final MotionEvent motionEvent) {
        return false;
    }
}
