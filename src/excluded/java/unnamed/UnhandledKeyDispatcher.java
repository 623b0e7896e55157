/*
 * Searches a view tree for a target for an unhandled key event, descending only through views
 * registered in keyListeners.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList pendingViews = new ArrayList();
    public WeakHashMap keyListeners;
    public WeakReference rootView;
    public SparseArray sparseTargets;

    public final View findUnhandledTarget(View view) {
        WeakHashMap weakHashMap = this.keyListeners;
        // A null map or an unregistered view ends this branch at once, so unregistered subtrees
        // are never visited.
        if (weakHashMap == null || !weakHashMap.containsKey(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are tried from the highest index down, and the first non-null result wins.
            for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                View target = findUnhandledTarget(viewGroup.getChildAt(childCount));
                if (target != null) {
                    return target;
                }
            }
        }
        // Only after the children comes the view's own list under the unhandled-key tag, scanned
        // from its last entry to its first.
        ArrayList arrayList = (ArrayList) view.getTag(CoreIds.tag_unhandled_key_listeners);
        if (arrayList != null) {
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                k0.v(arrayList.get(size));
                throw null;
            }
        }
        return null;
    }
}
