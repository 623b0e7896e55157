/*
 * Animation listener whose end action depends on mode: modes 0 and 1 drive a SwipeRefreshLayout's
 * progress circle, and any other mode hides a ResultAlertDialog's content view. The target is
 * stored as a KeyEvent.Callback and cast in each branch, so the caller must pair each mode with
 * the matching target type or the cast throws ClassCastException. The start and repeat callbacks
 * do nothing.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimationListener implements Animation.AnimationListener {
	public final int mode;
	@NonNull
	public final KeyEvent.Callback target;

	@Override
	public final void onAnimationStart(@NonNull Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(@NonNull Animation animation) {
	}

	public SwipeRefreshAnimationListener(@NonNull KeyEvent.Callback target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onAnimationEnd(@NonNull Animation animation) {
		switch (mode) {
			// Mode 0: if refreshing is still on when the animation ends, the spinner goes fully
			// opaque (alpha 255), starts, and the stored offset is synced to the circle's current
			// top; otherwise the layout is reset.
			case 0: {
				if (((SwipeRefreshLayout) target).mRefreshing) {
					((SwipeRefreshLayout) target).mProgress.setAlpha(255);
					((SwipeRefreshLayout) target).mProgress.start();
					((SwipeRefreshLayout) target).mCurrentTargetOffsetTop = ((SwipeRefreshLayout) target).mCircleView.getTop();
				} else {
					((SwipeRefreshLayout) target).reset();
				}
				break;
			}

			case 1: {
				// Mode 1: only when mScale is false, a 150 ms scale-down animation of kind 1
				// replaces the circle's listener and running animation.
				if (!((SwipeRefreshLayout) target).mScale) {
					((SwipeRefreshLayout) target).mScaleDownAnimation = new SwipeRefreshAnimation(((SwipeRefreshLayout) target), 1);
					((SwipeRefreshLayout) target).mScaleDownAnimation.setDuration(150L);
					CircleImageView circleView = ((SwipeRefreshLayout) target).mCircleView;
					circleView.mListener = null;
					circleView.clearAnimation();
					((SwipeRefreshLayout) target).mCircleView.startAnimation(((SwipeRefreshLayout) target).mScaleDownAnimation);
				}
				break;
			}

			// Any other mode hides the content view, then posts a HideRunnable of kind 18, given
			// this listener, to run later on the view's message queue.
			default: {
				((ResultAlertDialog) target).contentView.setVisibility(View.GONE);
				((ResultAlertDialog) target).contentView.post(new HideRunnable(18, this));
				break;
			}
		}

	}
}
