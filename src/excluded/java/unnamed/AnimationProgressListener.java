/*
 * Moves a progress value from the listener's current progress to a target picked by mode while an
 * Animator runs. The first update of a run reads the start and end values. Each update then
 * reports a whole-number value, and the end of the run reports the end value and resets the run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class AnimationProgressListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Set by the first update of a run and cleared on end. While it is false, the next update
     * reads the start and target again.
     */
    public boolean running;
    public float startValue;
    public float endValue;
    public final AnimationState state;

    public AnimationProgressListener(AnimationHost animationState) {
        this.state = animationState;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        float f;
        // The end value is truncated toward zero before it is reported, so an end of 7.8 reports
        // 7.0, which matches the whole numbers sent during updates.
        f = (int) this.endValue;

        ProgressListener progressListener = state.listener;
        if (progressListener != null) {
            progressListener.onProgress(f);
        }
        this.running = false;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float nextValue;
        if (!this.running) {
            AnimationState animationState = this.state;
            ProgressListener progressListener = animationState.listener;
            this.startValue = progressListener != null ? progressListener.progress.value : 0.0f;
            // The concrete listener's mode selects which end value to animate to.
            TargetedProgressListener targeted = (TargetedProgressListener) this;
            AnimationState target = targeted.target;
            switch (targeted.targetMode) {
                case 0:
                    nextValue = 0.0f;
                    break;
                case 1:
                    nextValue = target.baseValue + target.firstOffset;
                    break;
                case 2:
                    nextValue = target.baseValue + target.secondOffset;
                    break;
                default:
                    nextValue = target.baseValue;
                    break;
            }
            this.endValue = nextValue;
            this.running = true;
        }
        float animatedFraction = valueAnimator.getAnimatedFraction();
        // Linear interpolation truncated to an int: start 2, end 10 and fraction 0.4 give 2 + 3.2
        // = 5.2, which is reported as 5.
        float progress = (int) ((animatedFraction * (this.endValue - this.startValue)) + this.startValue);
        ProgressListener progressListener2 = this.state.listener;
        if (progressListener2 != null) {
            progressListener2.onProgress(progress);
        }
    }
}
