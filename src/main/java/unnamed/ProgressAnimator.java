/*
 * Base for a progress control tied to a FilterState, with 50 as the starting and reset value.
 * Subclasses supply the maximum and apply progress.
 */
package unnamed;

public abstract class ProgressAnimator {
    public abstract int getMaxProgress();

    public abstract void setProgress(int i);

    public final FilterState target;
    public int progress;

    public ProgressAnimator(FilterState target) {
        this.target = target;
        this.progress = 50;
    }

    public static float lerp(float f, float f2, int i) {
        // Interpolates from f to f2 by a 0 to 100 percentage: lerp(10, 20, 50) = 15.
        return (f2 - f) * i / 100.0F + f;
    }

    public final boolean isAtTarget() {
        return this.progress == getMaxProgress();
    }

    public void reset() {
        setProgress(50);
    }

}
