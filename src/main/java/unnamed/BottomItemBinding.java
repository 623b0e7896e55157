/*
 * Inflates bottom_item_view and exposes its root LinearLayout and its recyclerItem RecyclerView.
 * inflate always builds the view unattached, adds it to parent only when asked, then hands the
 * root to bind. bind looks up the one required child.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.photoframe.R;

/** View binding of bottom_item_view (the per-photo action strip). */
public final class BottomItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public BottomItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout root itself; when
        // attachToParent is true, parent must be non-null for addView to work.
        View root = inflater.inflate(R.layout.bottom_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomItemBinding bind(@NonNull View rootView) {
        RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, R.id.recyclerItem);
        // A layout lacking recyclerItem fails at once, naming the missing id's resource name.
        if (recyclerItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerItem)));
        }
        // The cast requires the layout's root to be a LinearLayout.
        return new BottomItemBinding((LinearLayout) rootView, recyclerItem);
    }
}
