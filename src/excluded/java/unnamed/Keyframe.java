/*
 * Describes one animation segment: a start and an end value, a frame range and optional
 * interpolators. It converts frames into 0 to 1 progress across a composition's frame range.
 * Progress is computed lazily and cached, with Float.MIN_VALUE marking a value not yet computed.
 * Keyframes without a composition always report progress 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
    public final float startFrame;
    public Float endFrame;
    public final Object startValue;
    public Object endValue;
    /**
     * Float.MIN_VALUE serves as the not-computed marker, so the getters below fill these on first
     * call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public final c72 composition;
    public final Interpolator interpolator;
    public final Interpolator interpolatorX;
    public final Interpolator interpolatorY;

    public float cachedStartValue = -3987645.8f;
    public float cachedEndValue = -3987645.8f;
    public int cachedStartAlpha = 784923401;
    public int cachedEndAlpha = 784923401;

    public PointF startPoint = null;
    public PointF endPoint = null;

    /**
     * Separate X and Y interpolators with no end frame, so getEndProgress returns 1.
     */
    public Keyframe(c72 composition, Object startValue,
                    Object endValue, Interpolator interpolatorX,
                    Interpolator interpolatorY, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.interpolatorX = interpolatorX;
        this.interpolatorY = interpolatorY;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * A single interpolator; endFrame may be null, which also gives an end progress of 1.
     */
    public Keyframe(c72 composition, Object startValue,
                    Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.interpolatorX = null;
        this.interpolatorY = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(c72 composition, PointF startValue,
                    PointF endValue, Interpolator interpolator, Interpolator interpolatorX,
                    Interpolator interpolatorY, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.interpolatorX = interpolatorX;
        this.interpolatorY = interpolatorY;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * A constant keyframe whose start and end share one value and which has no composition, so it
     * spans progress 0 to 1.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.interpolatorX = null;
        this.interpolatorY = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(ti1 startValue, ti1 endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.interpolatorX = null;
        this.interpolatorY = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * For example, with composition l = 0, m = 100, startFrame 20 and endFrame 50, start progress
     * is 0.2 and end progress is 0.2 + 30/100 = 0.5.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // The frame span is scaled by the composition's length and added to the start
                // progress, so the end always follows the start.
                endProgress = getStartProgress() + ((endFrame - startFrame) / (composition.m - composition.l));
            }
        }
        return endProgress;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // When m equals l this float division gives Infinity or NaN instead of throwing.
            startProgress = ((startFrame - composition.l) / (composition.m - composition.l));
        }
        return startProgress;
    }

    /**
     * True only when all three interpolators are null, as the two composition-less constructors
     * always make them.
     */
    public final boolean isStatic() {
        return interpolator == null && interpolatorX == null && interpolatorY == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
