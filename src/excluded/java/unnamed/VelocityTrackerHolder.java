/*
 * Process-wide single holder for one VelocityTracker reference. The reference starts null, and any
 * caller can set or replace it through the public field.
 */
package unnamed;

import android.view.VelocityTracker;

public final class VelocityTrackerHolder {
    public static final VelocityTrackerHolder INSTANCE;
    public VelocityTracker velocityTracker;

    static {
        INSTANCE = new VelocityTrackerHolder();
    }
}
