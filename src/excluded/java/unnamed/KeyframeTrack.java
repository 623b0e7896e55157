/*
 * Tracks which keyframe of an ordered list covers the current progress, for use as a
 * ProgressRange. isOutOfRange keeps currentKeyframe while the progress stays within its b()/a()
 * window and looks up a new one otherwise. containsProgress memoizes the last keyframe and
 * progress pair it saw.
 */
package unnamed;

import java.util.List;

public final class KeyframeTrack implements ProgressRange {
    public final List keyframes;
    public ww1 currentKeyframe;

    // Keyframe interpolation caching
    public ww1 lastKeyframe = null;
    public float lastProgress = -1.0f;

    /**
     * The list must hold at least one keyframe, because findKeyframe reads the last element
     * unconditionally.
     */
    public KeyframeTrack(List list) {
        this.keyframes = list;
        this.currentKeyframe = findKeyframe(0.0f);
    }

    /**
     * Take windows (0,0.3), (0.3,0.6) and (0.6,1). For f = 0.4 the last's b() of 0.6 is not
     * reached, so index 1 matches. For f = 0.1 no middle entry matches, so index 0 is returned
     * without testing its bounds.
     */
    public final ww1 findKeyframe(float f) {
        List list = this.keyframes;
        ww1 keyframe = (ww1) list.get(list.size() - 1);
        if (f >= keyframe.b()) {
            return keyframe;
        }
        // The current keyframe is skipped because isOutOfRange calls this only after f has fallen
        // outside it. The constructor calls it while currentKeyframe is still null.
        for (int size = list.size() - 2; size >= 1; size--) {
            ww1 keyframe2 = (ww1) list.get(size);
            if (this.currentKeyframe != keyframe2 && f >= keyframe2.b() && f < keyframe2.a()) {
                return keyframe2;
            }
        }
        return (ww1) list.get(0);
    }

    @Override // unnamed.ProgressRange
    public final boolean isEmpty() {
        return false;
    }

    @Override // unnamed.ProgressRange
    public final boolean isOutOfRange(float f) {
        ww1 keyframe = this.currentKeyframe;
        // Inside the current window the answer depends only on that keyframe's c(). Outside it,
        // the window moves and true is returned.
        if (f >= keyframe.b() && f < keyframe.a()) {
            return !this.currentKeyframe.c();
        }
        this.currentKeyframe = findKeyframe(f);
        return true;
    }

    @Override // unnamed.ProgressRange
    public final float getStartProgress() {
        return ((ww1) this.keyframes.get(0)).b();
    }

    @Override // unnamed.ProgressRange
    public final float getEndProgress() {
        List list = this.keyframes;
        return ((ww1) list.get(list.size() - 1)).a();
    }

    @Override // unnamed.ProgressRange
    public final ww1 getInterpolator() {
        return this.currentKeyframe;
    }

    @Override // unnamed.ProgressRange
    public final boolean containsProgress(float f) {
        // Returns true only when both keyframe and progress match the previous call. The initial
        // null and -1 make the first call return false.
        if (this.lastKeyframe == this.currentKeyframe && this.lastProgress == f) {
            return true;
        }
        this.lastKeyframe = this.currentKeyframe;
        this.lastProgress = f;
        return false;
    }
}
