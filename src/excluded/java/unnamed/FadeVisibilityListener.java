/*
 * Animator listener that, when visible is true, shows the target view as the animation starts.
 * Otherwise it hides the view as INVISIBLE, keeping its layout space, once the animation ends.
 * Either way the view stays on screen for the whole animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeVisibilityListener extends AnimatorListenerAdapter {

    public final boolean visible;
    public final View targetView;


    public FadeVisibilityListener(boolean z, View view) {
        this.visible = z;
        this.targetView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.visible) {
            this.targetView.setVisibility(4);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.visible) {
            this.targetView.setVisibility(0);
        }
    }
}
