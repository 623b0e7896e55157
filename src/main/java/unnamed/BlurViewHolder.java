package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A row of the blur list (item_blur_background): the blurred photo, and the frame around it that
 * marks the selected one.
 */
public final class BlurViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final FrameLayout imageIcon;
    public final ShapeableImageView imageBlur;

    public BlurViewHolder(ItemBlurBackgroundBinding binding) {
        super(binding.getRoot());
        this.root = binding.getRoot();
        this.imageIcon = binding.flImageIcon;
        this.imageBlur = binding.imageIcon;
    }
}
