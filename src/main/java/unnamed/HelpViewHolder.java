/*
 * Holds a help page's views. The constructor only passes the root on, so the four fields start
 * null and must be assigned by whoever creates the holder before a page is bound.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/** A help page of AlbumAdapter (item_help_collage): animation, text and a next button. */
public final class HelpViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout helpLayout;
    public AppCompatTextView helpText;
    public AppCompatButton nextButton;
    public LottieAnimationView animationView;

    public HelpViewHolder(View root) {
        super(root);
    }
}
