/*
 * Sets its view to GONE when the listened animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Hides (GONE) the view once its animation ends. */
public final class HideOnEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public HideOnEndListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    /**
     * Animator calls onAnimationEnd after a cancel too, so the view is hidden either way.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
