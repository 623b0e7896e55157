/*
 * Holds fling-detection state: a callback, the context, two VelocityProvider instances built with
 * 0 and 1, a VelocityTracker, the fling velocity and three pointer ids. It also holds a
 * two-element velocity range.
 */
package unnamed;

import android.content.Context;
import android.view.VelocityTracker;

public final class FlingDetector {
    public final FlingCallback callback;
    public final Context context;
    public final VelocityProvider horizontalAxis;
    public final VelocityProvider verticalAxis;
    public VelocityTracker velocityTracker;
    public float flingVelocity;
    /**
     * Each of the three pointer ids starts at -1, which stands for no pointer.
     */
    public int activePointerId = -1;
    public int secondaryPointerId = -1;
    public int lastPointerId = -1;
    /**
     * Starts as {Integer.MAX_VALUE, 0}.
     */
    public final int[] velocityRange = {Integer.MAX_VALUE, 0};

    public FlingDetector(Context context, FlingCallback callback) {
        VelocityProvider horizontal = new VelocityProvider(0);
        VelocityProvider vertical = new VelocityProvider(1);
        this.context = context;
        this.callback = callback;
        this.horizontalAxis = horizontal;
        this.verticalAxis = vertical;
    }
}
