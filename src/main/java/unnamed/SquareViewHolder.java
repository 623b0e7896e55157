/*
 * The item view is the binding's SquareLayout root, and the holder keeps the binding and the
 * owning adapter so that they can be used later.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.ui.view.SquareLayout;

/** A photo cell of AlbumDetailAdapter's grid (its view type 2). */
public final class SquareViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final FrameItemBinding binding;
    public final AlbumDetailAdapter adapter;
    public SquareViewHolder(AlbumDetailAdapter owner, FrameItemBinding binding) {
            // binding.root must be a SquareLayout, or the cast throws.
            super((SquareLayout)binding.root);
            this.adapter = owner;
            this.binding = binding;
    }
}
