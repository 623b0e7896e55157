package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** A row of the background pattern list, item_pattern_gradient_extra: a gradient, with the mark shown until its picture has loaded. */
public final class GradientPatternViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout patternFrame;
    public final View clickTarget;
    public final AppCompatImageView patternImage;
    public final View downloadImage;

    public GradientPatternViewHolder(DoubleImageBinding binding) {
        super(binding.getRoot());
        this.patternFrame = binding.flPattern;
        this.clickTarget = binding.getRoot();
        this.patternImage = (AppCompatImageView) binding.second;
        this.downloadImage = binding.first;
    }
}
