package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A photo of the selected strip (ChildAlbumAdapter kind 1, item_sub_list). */
public final class SubListViewHolder extends RecyclerView.ViewHolder {
    public final ChildAlbumAdapter adapter;
    public final TattooBinding binding;

    public SubListViewHolder(ChildAlbumAdapter adapter, TattooBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
