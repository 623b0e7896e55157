/*
 * Turns window-inset changes on a laid-out view into a 160 ms animation of the changed inset
 * types, keeping the last seen insets in lastInsets to compare against. Every path ends by passing
 * the insets on through WindowInsetsUtils.forwardInsets. When at least one type differs, it builds
 * an InsetsAnimationController, dispatches prepare, and schedules an InsetsRunnable before the
 * next draw. That runnable receives a ValueAnimator whose update listener moves from the start
 * insets to the new ones.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class InsetsApplyListener implements View.OnApplyWindowInsetsListener {
    public WindowInsetsCompat lastInsets;
    public final InsetsHolder insetsHolder;

    public InsetsApplyListener(View view, InsetsHolder insetsHolder) {
        this.insetsHolder = insetsHolder;
        // The starting snapshot is a rebuilt copy of the root insets, or null if the view has none
        // yet.
        WindowInsetsCompat rootInsets = AppearanceInflater.getRootWindowInsets(view);
        WindowInsetsCompat copiedInsets = null;
        if (rootInsets != null) {
            copiedInsets = new WindowInsetsBuilder(rootInsets).build();
        }
        this.lastInsets = copiedInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before layout there is nothing to animate from, so the insets are only recorded.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.g(view, windowInsets);
            return WindowInsetsUtils.forwardInsets(view, windowInsets);
        } else {
            WindowInsetsCompat currentInsets = WindowInsetsCompat.g(view, windowInsets);
            // With no stored insets the root insets are tried; if those are also absent, the new
            // insets become the baseline without any animation.
            if (this.lastInsets == null) {
                this.lastInsets = AppearanceInflater.getRootWindowInsets(view);
            }
            if (this.lastInsets == null) {
                this.lastInsets = currentInsets;
                return WindowInsetsUtils.forwardInsets(view, windowInsets);
            } else {
                InsetsHolder callback = WindowInsetsUtils.getCallback(view);
                // Insets equal to the ones the view's callback already dispatched are just passed
                // on, so they do not start another animation.
                if (callback != null && Objects.equals(callback.dispatchedInsets, windowInsets)) {
                    return WindowInsetsUtils.forwardInsets(view, windowInsets);
                } else {
                    WindowInsetsCompat previousInsets = this.lastInsets;
                    int changedTypes = 0;

                    // Collect every inset type (bit flags up to 256) whose value changed
                    for (int type = 1; type <= 256; type <<= 1) {
                        if (!currentInsets.a.f(type).equals(previousInsets.a.f(type))) {
                            changedTypes |= type;
                        }
                    }

                    // Example: if only types 2 and 8 differ, changedTypes is 10. Zero means
                    // nothing moved, and no animation is built.
                    if (changedTypes == 0) {
                        return WindowInsetsUtils.forwardInsets(view, windowInsets);
                    } else {
                        WindowInsetsCompat startInsets = this.lastInsets;
                        Interpolator interpolator;
                        // When type 8 is among the changes, a larger bottom picks showInterpolator
                        // and a smaller or equal one picks hideInterpolator; any other change uses
                        // defaultInterpolator.
                        if ((changedTypes & 8) != 0) {
                            Insets2 currentTypeInsets = currentInsets.a.f(8);
                            Insets2 startTypeInsets = startInsets.a.f(8);
                            if (currentTypeInsets.bottom > startTypeInsets.bottom) {
                                interpolator = WindowInsetsUtils.showInterpolator;
                            } else {
                                interpolator = WindowInsetsUtils.hideInterpolator;
                            }
                        } else {
                            interpolator = WindowInsetsUtils.defaultInterpolator;
                        }

                        InsetsAnimationController animation = new InsetsAnimationController(changedTypes, interpolator, 160L);
                        // The fraction starts at 0, and the animator's duration is read back from
                        // the controller.
                        animation.impl.setFraction(0.0F);
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.impl.getDurationMillis());
                        Insets2 current = currentInsets.a.f(changedTypes);
                        Insets2 start = startInsets.a.f(changedTypes);
                        // The bounds take each side's smaller and larger value across start and
                        // end. For example, a start bottom of 0 and an end bottom of 600 give a
                        // lower bottom of 0 and an upper bottom of 600.
                        int minLeft = Math.min(current.left, start.left);
                        int minTop = Math.min(current.top, start.top);
                        int minRight = Math.min(current.right, start.right);
                        int minBottom = Math.min(current.bottom, start.bottom);
                        Insets2 lowerBound = Insets2.of(minLeft, minTop, minRight, minBottom);
                        Insets2 upperBound = Insets2.of(Math.max(current.left, start.left), Math.max(current.top, start.top), Math.max(current.right, start.right), Math.max(current.bottom, start.bottom));
                        InsetsTriple bounds = new InsetsTriple(3, lowerBound, upperBound);
                        // Prepare is dispatched before the animator gets its listeners or is
                        // scheduled.
                        WindowInsetsUtils.dispatchOnPrepare(view, animation, windowInsets, false);
                        animator.addUpdateListener(new InsetsUpdateListener(animation, currentInsets, startInsets, changedTypes, view));
                        animator.addListener(new InsetsAnimatorListener(this, animation, view, 1));
                        ViewPreDrawHelper.add(view, new InsetsRunnable(this, view, animation, bounds, animator, 0));
                        // The new insets become the baseline only after the animation is set up,
                        // because the setup still needs the old ones as startInsets.
                        this.lastInsets = currentInsets;
                        return WindowInsetsUtils.forwardInsets(view, windowInsets);
                    }
                }
            }
        }
    }
}
