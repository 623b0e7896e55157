/*
 * Maps animation progress onto a sequence of steps with given durations. Progress is scaled to a
 * time within totalDuration, and the step holding that time is found by subtracting step lengths
 * in turn. The result is that step's index over stepCount plus the leftover time divided by
 * totalDuration.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class StepInterpolator implements TimeInterpolator {
    public int[] steps;
    public int stepCount;
    public int totalDuration;

    @Override
    public final float getInterpolation(float progress) {
        int duration = (int) ((float) this.totalDuration * progress + 0.5f);
        int count = this.stepCount;
        int[] steps = this.steps;
        int i;
        for (i = 0; i < count; ++i) {
            int stepDuration = steps[i];
            if (duration < stepDuration) break;
            duration -= stepDuration;
        }
        // Example: steps {100, 300}, totalDuration 400 and progress 0.5 give time 200; the first
        // step subtracts 100, leaving 100 < 300, so i is 1 and the result is 1/2 + 100/400 = 0.75.
        // Once every step is used up, i equals count and the result is count/stepCount.
        return (float) i / (float) this.stepCount + (i < count ? (float) duration / (float) this.totalDuration : 0f);
    }
}
