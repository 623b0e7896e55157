/*
 * ViewHolder for a sticker row that keeps two image views from its binding: firstChild as the
 * error image and secondChild as the sticker image.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TattooViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView errorImage;
    public final AppCompatImageView tattooImage;

    public TattooViewHolder(TattooBinding tattooBinding) {
        super(tattooBinding.getRoot());
        // Both children are cast to AppCompatImageView, and the null checks report the names
        // imageError and imageTattoo.
        AppCompatImageView error = (AppCompatImageView) tattooBinding.firstChild;
        Intrinsics.checkNotNullExpressionValue(error, "imageError");
        this.errorImage = error;
        AppCompatImageView tattoo = (AppCompatImageView) tattooBinding.secondChild;
        Intrinsics.checkNotNullExpressionValue(tattoo, "imageTattoo");
        this.tattooImage = tattoo;
    }
}
