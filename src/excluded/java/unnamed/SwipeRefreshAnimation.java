/*
 * Drives a SwipeRefreshLayout from applyTransformation, where f is the interpolated time from 0 to
 * 1 and mode picks the effect. Modes 0 and 1 set animation progress to f and to 1 - f. Mode 2
 * moves the target linearly toward an end offset chosen by a flag and sets the ring's p to 1 - f.
 * Mode 3 calls k(f). Other modes call k(f) while shrinking progress.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final int mode;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(final SwipeRefreshLayout swipeRefreshLayout, final int mode) {
        super();
        this.mode = mode;
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(final float f, final Transformation transformation) {
        switch(this.mode) {
            case 0: {
                this.layout.setAnimationProgress(f);
                return;
            }
            case 1: {
                this.layout.setAnimationProgress(1.0f - f);
                return;
            }
            case 2: {
                int endTarget = this.layout.u0 ? this.layout.l0 : (this.layout.l0 - Math.abs(this.layout.k0));
                int from = this.layout.i0;
                int distance = (endTarget - from);
                int top = this.layout.g0.getTop();
                // The offset is applied relative to the current top: with start 0, end 100, f 0.5
                // and top 30, the move is 20, which leaves the top at 50.
                this.layout.setTargetOffsetTopAndBottom(((int)(((float)distance) * f)) + from - top);
                CircularProgressDrawable progress = this.layout.n0;
                float f1 = 1.0f - f;
                Ring ring = progress.a;
                if(f1 != ring.p) {
                    ring.p = f1;
                }

                progress.invalidateSelf();
                return;
            }
            case 3: {
                this.layout.k(f);
                return;
            }
            default: {
                float startingScale = this.layout.j0;
                // -s*f + s equals s*(1 - f), so progress falls from s at f = 0 to 0 at f = 1.
                this.layout.setAnimationProgress(-startingScale * f + startingScale);
                this.layout.k(f);
            }
        }
    }
}
