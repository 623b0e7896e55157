package unnamed;

import android.view.View;

/** {@link ViewFinder} under the name some bindings and views use. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChild(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }

    public static View findChildView(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }

    public static View findById(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }
}
