package unnamed;

import android.view.animation.DecelerateInterpolator;

/** Starts fast and slows down: for a panel sliding in or out smoothly. */
public final class SmoothInterpolator extends DecelerateInterpolator {
    public SmoothInterpolator() {
        super(1.5f);
    }
}
