/*
 * Wraps an inflated toolbar_custom_view_v2 tree in typed fields: inflate creates the tree and
 * passes it to bind. bind looks up the title row, three icons and the title text by id. It throws
 * NullPointerException naming the first view it cannot find. The root comes back from getRoot, and
 * every field is final and set once by the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.photoframe.R;

/** View binding of toolbar_custom_view_v2 (the in-place picker's toolbar, CustomToolbarV2). */
public final class ToolbarCustomViewV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final AppCompatImageView imageAction;
    @NonNull
    public final AppCompatImageView imageInfo;
    @NonNull
    public final AppCompatImageView imageUpDown;
    @NonNull
    public final TextView tvTitle;

    public ToolbarCustomViewV2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitle,
            @NonNull AppCompatImageView imageAction, @NonNull AppCompatImageView imageInfo,
            @NonNull AppCompatImageView imageUpDown, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.imageAction = imageAction;
        this.imageInfo = imageInfo;
        this.imageUpDown = imageUpDown;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarCustomViewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand only when asked;
        // attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.toolbar_custom_view_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarCustomViewV2Binding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the throw names the first one missing,
        // checked in the order clTitle, imageAction, imageInfo, imageUpDown, tvTitle.
        int id = R.id.clTitle;
        ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
        if (clTitle != null) {
            id = R.id.imageAction;
            AppCompatImageView imageAction = ViewBindings.findChildViewById(rootView, id);
            if (imageAction != null) {
                id = R.id.imageInfo;
                AppCompatImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
                if (imageInfo != null) {
                    id = R.id.imageUpDown;
                    AppCompatImageView imageUpDown = ViewBindings.findChildViewById(rootView, id);
                    if (imageUpDown != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // The cast assumes the root is a ConstraintLayout; any other root
                            // throws ClassCastException even after all five lookups pass.
                            return new ToolbarCustomViewV2Binding((ConstraintLayout) rootView, clTitle, imageAction, imageInfo, imageUpDown, tvTitle);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the int id into its readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
