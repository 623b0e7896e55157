/*
 * Base listener with empty enter, exit and view-attached hooks, so subclasses override only the
 * ones they need.
 */
package unnamed;

import android.view.View;

public abstract class FragmentTransitionListener {
    public void onEnter(androidx.fragment.app.b fragment) {
    }

    public void onExit(androidx.fragment.app.b fragment) {
    }

    public void onViewAttached(androidx.fragment.app.d manager, androidx.fragment.app.b fragment, View view) {
    }
}
