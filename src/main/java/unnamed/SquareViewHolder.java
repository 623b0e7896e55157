package unnamed;

import com.calmedor.photoframe.ui.view.SquareLayout;

public final class SquareViewHolder extends androidx.recyclerview.widget.n {
    public static final int DEFAULT_TYPE = 0;
    public final FrameItemBinding binding;
    public final AlbumDetailAdapter owner;
    public SquareViewHolder(AlbumDetailAdapter owner, FrameItemBinding binding) {
            super((SquareLayout)binding.root);
            this.owner = owner;
            this.binding = binding;
    }
}
