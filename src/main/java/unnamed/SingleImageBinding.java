package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of the one-picture pattern rows: kind 0 item_pattern_color, kind 1
 * item_pattern_color_extra (a FrameLayout root, the selection frame flPattern, the picture).
 */
public final class SingleImageBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout flPattern;
    public final ShapeableImageView imagePattern;
    public final int kind;

    public SingleImageBinding(FrameLayout root, FrameLayout flPattern, ShapeableImageView imagePattern, int kind) {
        this.root = root;
        this.flPattern = flPattern;
        this.imagePattern = imagePattern;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
