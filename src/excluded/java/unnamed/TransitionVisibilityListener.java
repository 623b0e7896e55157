/*
 * Applies a target visibility to a view when its animation ends, and suppresses layout of the
 * view's parent in the meantime. The constructor starts suppression at once. An animation end, a
 * forward end with isReverse false, and a transition pause each lift suppression, and a resume
 * suppresses again. A cancel sets a flag that stops the final visibility from being applied.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

public final class TransitionVisibilityListener extends AnimatorListenerAdapter implements TransitionEventListener {

    public final View view;
    public final int visibility;
    public final ViewGroup parent;
    public final boolean suppressAllowed;
    public boolean canceled=false;
    public boolean layoutSuppressed;

    public TransitionVisibilityListener(int visibility, View view) {
        this.view=view;
        this.visibility=visibility;
        // The parent is captured once. If the view has no parent, the suppressLayout and
        // invalidate steps are skipped.
        parent=(ViewGroup) view.getParent();
        suppressAllowed = true;
        suppressLayout(true);
    }

    @Override
    public final void onTransitionEnded(Transition transition) {
        transition.B(this);
    }

    @Override
    public final void onTransitionStarted(Transition transition) {

    }

    @Override
    public final void onTransitionCanceled(Transition transition) {
        transition.B(this);
    }

    @Override
    public final void onTransitionFinished(Transition transition) {

    }

    @Override
    public final void onTransitionStartAfterDelay(Transition transition) {
        throw null;
    }

    public final void suppressLayout(boolean suppress) {
        if (suppressAllowed) {
            // Tracking layoutSuppressed makes repeated calls with the same value do nothing, so
            // the parent is only toggled when the state changes.
            if (layoutSuppressed != suppress) {
                if(parent!=null){
                    layoutSuppressed=suppress;
                    ViewFinder.setLayoutSuppressed(parent,suppress);
                }
            }
        }

    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        canceled=true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!canceled) {
            ViewVisibility.set(view, visibility);
            if (parent != null) {
                parent.invalidate();
            }
        }
        suppressLayout(false);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {

    }

    @Override
    public final void onAnimationStart(Animator animator) {

    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        if(isReverse){
            // A reverse start shows the view first (0 is View.VISIBLE).
            ViewVisibility.set(view,0);
            if(parent!=null){
                parent.invalidate();
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        // Only a forward end applies the target visibility and lifts suppression; a reverse end
        // changes neither.
        if(!isReverse){
            if(!canceled){
                ViewVisibility.set(view,visibility);
                if(parent!=null){
                    parent.invalidate();
                }
            }
            suppressLayout(false);
        }
    }

    @Override
    public final void onTransitionPause() {
        suppressLayout(false);
        if (!canceled) {
            ViewVisibility.set(view, visibility);
        }
    }

    @Override
    public final void onTransitionResume() {
        suppressLayout(true);
        if (!canceled) {
            ViewVisibility.set(view, 0);
        }
    }
}
