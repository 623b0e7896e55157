package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

public final class TattooViewHolder extends androidx.recyclerview.widget.n {
    public final AppCompatImageView errorImage;
    public final AppCompatImageView tattooImage;

    /**
     * The binding must hold the error image as firstChild and the tattoo image as secondChild.
     * Otherwise the casts or the null checks fail.
     */
    public TattooViewHolder(TattooBinding tattooBinding) {
        super(tattooBinding.getRoot());
        AppCompatImageView error = (AppCompatImageView) tattooBinding.firstChild;
        ArgChecks.checkNotNullExpressionValue("imageError", error);
        this.errorImage = error;
        AppCompatImageView tattoo = (AppCompatImageView) tattooBinding.secondChild;
        ArgChecks.checkNotNullExpressionValue("imageTattoo", tattoo);
        this.tattooImage = tattoo;
    }
}
