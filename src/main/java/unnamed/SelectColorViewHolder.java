package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** A row of the background pattern list, item_pattern_select_color: the colour picker; its colour patch (tinted with the chosen colour) and icon. */
public final class SelectColorViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout patternFrame;
    public final View clickTarget;
    public final View colorFrame;
    public final AppCompatImageView colorIcon;

    public SelectColorViewHolder(DoubleImageBinding binding) {
        super(binding.getRoot());
        this.patternFrame = binding.flPattern;
        this.clickTarget = binding.getRoot();
        this.colorFrame = binding.first;
        this.colorIcon = (AppCompatImageView) binding.second;
    }
}
