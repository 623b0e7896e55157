/*
 * Holds the views of one row in the background pattern list: the frame around the pattern, the
 * image that shows the colour, and the row's root view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** A row of the background pattern list, item_pattern_color: a colour swatch. */
public final class ColorPatternViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout patternFrame;
    public final View clickTarget;
    public final AppCompatImageView colorImage;

    public ColorPatternViewHolder(SingleImageBinding binding) {
        super(binding.getRoot());
        this.patternFrame = binding.flPattern;
        // The row's root view is the view that takes clicks.
        this.clickTarget = binding.getRoot();
        this.colorImage = binding.imagePattern;
    }
}
