/*
 * Animation curve contract: completion state, current progress and mapping of an input value.
 */
package unnamed;

public interface Easing {
    boolean isComplete();

    float getProgress();

    float getInterpolation(float input);
}
