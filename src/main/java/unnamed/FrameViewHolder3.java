package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.library.admob.ui.customview.AspectRatioLayout;

/** A hot frame's cell: its picture in a box of the frame's proportions, a VIP mark, an error state. */
public final class FrameViewHolder3 extends RecyclerView.ViewHolder {
    public final FrameHomeBinding binding;
    public final ShapeableImageView imageView;
    public final View contentView;
    public final View errorView;
    public final AspectRatioLayout ratioLayout;
    public final View vipView;
    public final View clickView;

    public FrameViewHolder3(FrameHomeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.imageView = binding.imageView;
        this.contentView = binding.flItem;
        this.errorView = binding.flError;
        this.ratioLayout = binding.ratioLayout;
        this.vipView = binding.llVip;
        this.clickView = binding.getRoot();
    }
}
