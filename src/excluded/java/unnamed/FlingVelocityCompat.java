/*
 * Static pass-throughs to ViewConfiguration's scaled maximum and minimum fling velocities. The
 * three ints are passed straight through as the input device id, axis and source.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingVelocityCompat {
    public static int getScaledMaxFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
    }

    public static int getScaledMinFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
    }
}
