/*
 * Runnable that shows or hides a BaseProgressIndicator, depending on the mode given at
 * construction.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class ProgressIndicatorTask implements Runnable {
    public final int mode;
    public final BaseProgressIndicator indicator;

    public ProgressIndicatorTask(BaseProgressIndicator baseProgressIndicator, int i) {
        this.mode = i;
        this.indicator = baseProgressIndicator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 sets the indicator's visibility to VISIBLE (0).
        switch (this.mode) {
            case 0:
                int i = BaseProgressIndicator.W;
                int i2 = this.indicator.x;
                if (i2 > 0) {
                    SystemClock.uptimeMillis();
                }
                this.indicator.setVisibility(0);
                return;
            default:
                int i3 = BaseProgressIndicator.W;
                ((AnimatedVisibilityDrawable) this.indicator.getCurrentDrawable()).setVisible(false, false, true);
                if ((this.indicator.getProgressDrawable() == null || !this.indicator.getProgressDrawable().isVisible()) && (this.indicator.getIndeterminateDrawable() == null || !this.indicator.getIndeterminateDrawable().isVisible())) {
                    this.indicator.setVisibility(4);
                    return;
                }
                return;
        }
    }
}
