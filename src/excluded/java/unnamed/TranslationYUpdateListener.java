/*
 * Animator listener that copies each animated Integer value onto the owner's target as
 * translationY.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class TranslationYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideAnimator owner;

    public TranslationYUpdateListener(SlideAnimator owner) {
        this.owner = owner;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values; any other type fails the cast with
        // ClassCastException.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        Easing easing = SlideAnimator.EASING;
        this.owner.target.setTranslationY(intValue);
    }
}
