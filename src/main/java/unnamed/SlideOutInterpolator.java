package unnamed;

import android.view.animation.AccelerateInterpolator;

/** Starts slowly and speeds up: for a panel leaving the screen. */
public final class SlideOutInterpolator extends AccelerateInterpolator {
    public SlideOutInterpolator() {
        super(1.5f);
    }
}
