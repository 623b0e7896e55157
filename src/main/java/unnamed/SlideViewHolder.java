package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.ortiz.touchview.TouchImageView;

/** A full-screen page of the slide show (ChildAlbumAdapter kind 2, item_slide_show). */
public final class SlideViewHolder extends RecyclerView.ViewHolder {
    public final TouchImageView touchImage;

    public SlideViewHolder(SlideBinding binding) {
        super(binding.getRoot());
        this.touchImage = binding.imageSlide;
    }
}
