package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A swatch of a colour strip (item_color): the colour; the space under it, shown while it is
 * selected (it stands raised), the space above it, shown while it is not; and the leading space of
 * the first swatch.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final FrameLayout firstItemFrame;
    public final FrameLayout selectedFrame;
    public final FrameLayout unselectedFrame;
    public final AppCompatImageView imagePattern;

    public ColorViewHolder(ItemColorBinding binding) {
        super(binding.getRoot());
        this.root = binding.getRoot();
        this.firstItemFrame = binding.flPattern;
        this.selectedFrame = binding.flBottom;
        this.unselectedFrame = binding.flTop;
        this.imagePattern = binding.imagePattern;
    }
}
