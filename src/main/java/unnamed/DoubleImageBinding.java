package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the two-picture pattern rows: kind 7 item_pattern_gradient_extra (first imageError,
 * second imagePattern), kind 8 item_pattern_select_color (first imageColor, second imageIcon);
 * flPattern is the selection frame.
 */
public final class DoubleImageBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout flPattern;
    public final ImageView first;
    public final ImageView second;
    public final int kind;

    public DoubleImageBinding(FrameLayout root, FrameLayout flPattern, ImageView first, ImageView second, int kind) {
        this.root = root;
        this.flPattern = flPattern;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
