/*
 * Inflates or wraps the frame strip layout and finds its one required child, the list, for callers
 * that hold it as a typed binding.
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

/** View binding of frame_lib_view (the frame strip of the hot frame screen). */
public final class FrameLibViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerFrame;

    public FrameLibViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerFrame) {
        this.rootView = rootView;
        this.recyclerFrame = recyclerFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameLibViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards when asked. attachToParent set to
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.frame_lib_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both entry points end in bind, so inflate gets the same check.
        return bind(root);
    }

    @NonNull
    public static FrameLibViewBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerFrame;
        RecyclerView recyclerFrame = ViewBindings.findChildViewById(rootView, id);
        // A layout without recyclerFrame fails here, with the resource name in the message.
        if (recyclerFrame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new FrameLibViewBinding((LinearLayout) rootView, recyclerFrame);
    }
}
