/*
 * Ties the inflated tab strip layout to typed fields: inflate builds the view tree, optionally
 * attaches it to the parent, then bind looks up the RecyclerView by id and wraps the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calmedor.photoframe.R;

/** View binding of layout_custom_tab_layout (the tab strip of CustomTabLayoutView). */
public final class LayoutCustomTabLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public LayoutCustomTabLayoutBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand keeps the returned root
        // the inflated FrameLayout itself; with attachToParent true, a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_custom_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomTabLayoutBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        // A missing child fails at once with the id's resource name, instead of leaving a null
        // field to fail later.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
        }
        // The cast requires the layout's root to be a FrameLayout.
        return new LayoutCustomTabLayoutBinding((FrameLayout) rootView, recyclerView);
    }
}
