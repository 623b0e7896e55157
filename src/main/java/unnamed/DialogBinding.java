/*
 * Holds the views of the rating question dialog: its root constraint layout, a guideline, the like
 * and dislike images, the title text and an int kind. All of them are passed in through the
 * constructor and stored as given.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_like_apps (the rating question); kind tells the layouts sharing this shape apart. */
public final class DialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Guideline guideline;
    public final AppCompatImageView imageDislike;
    public final AppCompatImageView imageLike;
    public final AppCompatTextView tvTitle;
    public final int kind;

    public DialogBinding(ConstraintLayout rootView, Guideline guideline, AppCompatImageView imageDislike,
            AppCompatImageView imageLike, AppCompatTextView tvTitle, int kind) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.imageDislike = imageDislike;
        this.imageLike = imageLike;
        this.tvTitle = tvTitle;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
