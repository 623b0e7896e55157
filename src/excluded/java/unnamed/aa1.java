/*
 * Error type for adding a fragment to a container; the first constructor keeps the container in d
 * and picks its message by i, where 1 gives the non-FragmentContainerView message and any other
 * value the fragment tag message.
 */
package unnamed;

import android.view.ViewGroup;

public final class aa1 extends yr4 {
    public ViewGroup d;

    public aa1(androidx.fragment.app.b bVar, ViewGroup viewGroup, int i) {
        super(bVar, i != 1 ? "Attempting to use <fragment> tag to add fragment " + bVar + " to container " + viewGroup : "Attempting to add fragment " + bVar + " to container " + viewGroup + " which is not a FragmentContainerView");
        this.d = viewGroup;
    }

    public aa1(androidx.fragment.app.b bVar, String str) {
        super(bVar, str);
    }
}
