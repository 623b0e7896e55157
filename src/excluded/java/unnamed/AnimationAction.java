/*
 * Animation callback whose kind picks how target is handled: 0 treats it as a
 * FragmentTransitionState, 1 as a FragmentView, and any other value as a PopupDismissTask. On
 * start the fragment's view is made visible. On end the view gets full alpha back, the animator's
 * listener is detached and the fragment's animator field is cleared. For the popup kind, end
 * instead hides the view, dismisses its window or hands the parent view to zn4.c, calls
 * finishAnimation on the view and hands the container to zn4.c.
 */
package unnamed;

import android.view.View;

public final class AnimationAction extends AnimationTask {

    // kind selects which owner type target is
    public final int kind;
    public final Object target;

    public AnimationAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd() {
        int kind = this.kind;
        Object target = this.target;
        // Each cast below must match kind, so a target of the wrong type for its kind ends in a
        // ClassCastException.
        switch (kind) {
            case 0: {
                FragmentTransitionState state = (FragmentTransitionState) target;
                state.fragment.view.setAlpha(1f);
                // The listener is detached through the animator field, so the field can only be
                // nulled after this call.
                state.fragment.animator.setListener(null);
                state.fragment.animator = null;
                return;
            }
            case 1: {
                FragmentView fragment = (FragmentView) target;
                fragment.view.setAlpha(1f);
                fragment.animator.setListener(null);
                fragment.animator = null;
                return;
            }
            default: {
                PopupDismissTask task = (PopupDismissTask) target;
                task.fragment.view.setVisibility(View.GONE);
                FragmentView fragment = task.fragment;
                if (fragment.popupWindow != null) {
                    fragment.popupWindow.dismiss();
                } else {
                    if (fragment.view.getParent() instanceof View) {
                        zn4.c((View) fragment.view.getParent());
                    }
                }
                fragment.view.finishAnimation();
                fragment.animator.setListener(null);
                fragment.animator = null;
                zn4.c(fragment.container);
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart() {
        int kind = this.kind;
        Object target = this.target;
        // There is no default branch here, so for the popup kind the start callback does nothing.
        switch (kind) {
            case 0: {
                FragmentTransitionState state = (FragmentTransitionState) target;
                state.fragment.view.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                FragmentView fragment = (FragmentView) target;
                fragment.view.setVisibility(View.VISIBLE);
                if (fragment.view.getParent() instanceof View) {
                    zn4.c((View) fragment.view.getParent());
                }
                return;
            }
        }
    }
}
