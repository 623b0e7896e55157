package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The "more frames" entry at the end of the hot-frame list. */
public final class MoreFrameViewHolder extends RecyclerView.ViewHolder {
    public final View moreFrameView;

    public MoreFrameViewHolder(MoreFrameBinding binding) {
        super(binding.getRoot());
        this.moreFrameView = binding.tvMoreFrame;
    }
}
