/*
 * Adapts a platform WindowInsets to the wrapper API. Each consume call wraps the platform's
 * consumed copy in a new wrapper. Stable insets are read from the platform once and then served
 * from a cache.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends BaseWindowInsetsImpl {
    public Insets2 cachedStableInsets = null;

    public WindowInsetsCompatImpl(WindowInsetsWrapper windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsWrapper consumeStableInsets() {
        return WindowInsetsWrapper.wrap(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return WindowInsetsWrapper.wrap(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final Insets2 getStableInsets() {
        // Null means not yet computed; the first call copies the four platform edges into one
        // Insets2.
        if (this.cachedStableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.cachedStableInsets = Insets2.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.cachedStableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets2 insets2) {
        // Overrides what later getStableInsets calls return; setting null makes the next call
        // re-read the platform values.
        this.cachedStableInsets = insets2;
    }
}
