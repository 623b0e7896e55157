/*
 * Plays an AnimationDrawable by animating its currentIndex property with an ObjectAnimator. The
 * animator's duration is the sum of the frame durations, and its StepInterpolator holds each
 * frame's duration in playback order. start, stop and reverse forward to that animator. canReverse
 * reports the reversed flag given to the constructor, which is separate from the reverse argument
 * that sets direction.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimationController extends AnimationTask {

    public final boolean reversed;
    public final ObjectAnimator animator;

    public FrameAnimationController(AnimationDrawable drawable, boolean reverse, boolean reversed) {
        // per-frame durations feed the interpolator
        int startFrameIndex = reverse ? drawable.getNumberOfFrames() - 1 : 0;
        // Example: three frames lasting 100, 200 and 300 ms, played with reverse true, animate
        // index 2 to 0. The steps become 300, 200, 100 and the total is 600 ms.
        int endFrameIndex = reverse ? 0 : drawable.getNumberOfFrames() - 1;
        StepInterpolator stepInterpolator = new StepInterpolator();

        int N = drawable.getNumberOfFrames();
        stepInterpolator.stepCount = N;
        // The steps array is reallocated only when it is missing or shorter than the frame count,
        // so it can be longer than stepCount.
        if (stepInterpolator.steps == null || stepInterpolator.steps.length < N) {
            stepInterpolator.steps = new int[N];
        }
        int[] steps = stepInterpolator.steps;
        int totalDuration = 0;
        for (int i = 0; i < N; i++) {
            int duration = drawable.getDuration(reverse ? N - i - 1 : i);
            steps[i] = duration;
            totalDuration += duration;
        }
        stepInterpolator.totalDuration = totalDuration;

        // animation creation
        ObjectAnimator animator = ObjectAnimator.ofInt(drawable, "currentIndex", startFrameIndex, endFrameIndex);
        // Starting another ObjectAnimator on the same drawable and property cancels this one.
        animator.setAutoCancel(true);
        animator.setDuration(stepInterpolator.totalDuration);
        animator.setInterpolator(stepInterpolator);

        this.reversed = reversed;
        this.animator = animator;
    }

    @Override
    public final boolean canReverse() {
        return reversed;
    }

    @Override
    public final void reverse() {
        animator.reverse();
    }

    @Override
    public final void start() {
        animator.start();
    }

    @Override
    public final void stop() {
        // cancel leaves the drawable on its current frame instead of jumping to the last one.
        animator.cancel();
    }
}
