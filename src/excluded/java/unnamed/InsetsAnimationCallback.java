/*
 * Adapts platform window-insets animation callbacks to an InsetsHolder listener. Each platform
 * animation gets an AnimationState the first time stateFor sees it. That state stays in
 * animationStates until onEnd dispatches it and removes it. onProgress pushes each running
 * animation's fraction into its state's controller and hands the listener a read-only list of
 * those states. onStart converts the lower and upper bounds the listener returns back into
 * platform bounds.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

    public final InsetsHolder insetsListener;
    /**
     * Read-only view over mutableAnimations, created once; refilling the backing list on each
     * frame changes what this view shows without allocating a new list.
     */
    public List runningAnimations;
    public ArrayList mutableAnimations;

    public final HashMap animationStates = new HashMap();

    public InsetsAnimationCallback(InsetsHolder listener) {
        super(listener.dispatchMode);
        this.insetsListener = listener;
    }

    public final AnimationState stateFor(WindowInsetsAnimation animation) {
        AnimationState state = (AnimationState) animationStates.get(animation);
        if(state==null) {
            state = new AnimationState(0, null, 0L);
            // The controller is only created on API 30 and later; on older levels the state's
            // controller is left untouched.
            if(Build.VERSION.SDK_INT>=30) {
                state.controller = new PlatformAnimationController(animation);
            }
            animationStates.put(animation, state);
        }
        return state;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        insetsListener.dispatchEnd(stateFor(animation));
        // Removal comes after dispatch, so the listener still receives the same state object that
        // onPrepare or onStart created.
        this.animationStates.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        stateFor(animation);
        insetsListener.dispatchPrepare();
    }

    @Override
    public final WindowInsets onProgress(WindowInsets platform, List running) {
        if(mutableAnimations==null) {
            mutableAnimations = new ArrayList(running.size());
            runningAnimations = Collections.unmodifiableList(mutableAnimations);
        } else {
            mutableAnimations.clear();
        }
        // Walks running from last to first, so the listener receives the states in reverse
        // platform order.
        for(int i = running.size()-1; -1<i; i+=-1) {
            WindowInsetsAnimation anim = (WindowInsetsAnimation) running.get(i);
            AnimationState state = stateFor(anim);
            float fraction = anim.getFraction();
            state.controller.setFraction(fraction);
            mutableAnimations.add(state);
        }
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(null, platform);
        List cb = runningAnimations;
        return insetsListener.dispatchProgress(insets, cb).toWindowInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation,
            WindowInsetsAnimation.Bounds bounds) {
        stateFor(animation);
        InsetsTriple result = insetsListener.dispatchStart(new InsetsTriple(bounds));
        AnimationBoundsApi.init();
        return AnimationBoundsApi.createBounds(((InsetsValue) result.lowerBound).toPlatformInsets(),
                ((InsetsValue) result.upperBound).toPlatformInsets());
    }
}
