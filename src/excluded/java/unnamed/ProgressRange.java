/*
 * Describes a progress span with start, end, interpolator keyframe and membership checks.
 */
package unnamed;

public interface ProgressRange {

   float getEndProgress();

   Keyframe getInterpolator();

   float getStartProgress();

   boolean isEmpty();

   boolean containsProgress(float progress);

   boolean isOutOfRange(float progress);
}
