/*
 * A single animator update listener that serves several unrelated animations, choosing its
 * behaviour from mode and casting target and state to the types that mode needs. Mode 0 recolours
 * and transforms a spinner ring, mode 1 applies one view property to an array of views, mode 2
 * scales a TextView, and any other mode only invalidates a view. Modes 0 to 2 expect the animated
 * value to be a Float.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

public final class MultiModeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object state;
    public final Object target;
    /**
     * Arguments come in the order mode, target, state, while the constructor that takes a kind and
     * views uses a different order.
     */
    public MultiModeAnimatorListener(int mode, Object target, Object state) {
        this.mode = mode;
        this.target = target;
        this.state = state;
    }
    public static MultiModeAnimatorListener ofViews(View... views) {
        // Kind 21 makes each update set translationY on every given view.
        return new MultiModeAnimatorListener(new AnimationKind(21), views);
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int mode = this.mode;
        Object target = this.target;
        Object state = this.state;
        switch (mode) {
            case 0: {
                float fraction = (Float) animator.getAnimatedValue();
                SpinnerDrawable drawable = (SpinnerDrawable) target;
                SpinnerRing ring = (SpinnerRing) state;
                drawable.getClass();
                // The colour is updated before the transformation is applied, and invalidateSelf
                // then schedules one redraw that shows both changes.
                SpinnerDrawable.updateRingColor(fraction, ring);
                drawable.applyTransformation(fraction, ring, false);
                drawable.invalidateSelf();
                return;
            }
            case 1: {
                View[] views = (View[]) target;
                int count = views.length;
                for (int i = 0; i < count; ++i) {
                    View view = views[i];
                    // The kind is read again for each view but stays the same for the whole pass:
                    // 19 scales both axes, 20 moves on X, 21 moves on Y, and any other value sets
                    // alpha.
                    switch (((AnimationKind) state).kind) {
                        case 19: {
                            Float scale = (Float) animator.getAnimatedValue();
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            break;
                        }
                        case 20:
                            view.setTranslationX((Float) animator.getAnimatedValue());
                            break;
                        case 21:
                            view.setTranslationY((Float) animator.getAnimatedValue());
                            break;
                        default:
                            view.setAlpha((Float) animator.getAnimatedValue());
                            break;
                    }
                }

                return;
            }
            case 2: {
                float scale = (Float) animator.getAnimatedValue();
                TextView textView = (TextView) state;
                textView.setScaleX(scale);
                textView.setScaleY(scale);
                return;
            }
            default:
                ((View) state).invalidate();
        }
    }
    public MultiModeAnimatorListener(AnimationKind kind, View[] views) {
        this.mode = 1;
        this.state = kind;
        this.target = views;
    }
}
