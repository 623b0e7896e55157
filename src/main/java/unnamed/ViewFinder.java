package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups of the hand-written bindings and views: every find* form looks for the view with
 * the given id under (or at) the given root, as a binding generator's code does, and answers null
 * when there is none. The several names are one helper, kept as the callers write them.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChildById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static Animation loadAnimation(int id, Context context) {
        return AnimationUtils.loadAnimation(context, id);
    }

    /** The object's identity hash in hex, as Object.toString writes it. */
    public static String identityString(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
