/*
 * A RecyclerView view holder for one shop category row. It reads the row's views from the view
 * binding once, in the constructor, and keeps them in final fields, so binding code reaches them
 * without lookups. Each view is null-checked as it is read. A binding that lacks one throws at
 * that check, naming the view, so the failure comes when the holder is built rather than later
 * when the row is bound.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ShopCategoryViewHolder extends RecyclerView.ViewHolder
{
    public final AppCompatImageView imageVip;
    public final FrameLayout flShopError;
    public final ShapeableImageView imageShopLogo;
    public final AppCompatTextView tvNameShopCategory;
    public final AppCompatTextView tvNumberShopCategory;
    
    public ShopCategoryViewHolder(final ItemShopCategoryBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        // The casts fix each view's type; a binding field of another type fails here with
        // ClassCastException.
        final AppCompatImageView imageVip = (AppCompatImageView)binding.imageVip;
        Intrinsics.checkNotNullExpressionValue((Object)imageVip, "imageVip");
        this.imageVip = imageVip;
        final FrameLayout flShopError = (FrameLayout)binding.flShopError;
        Intrinsics.checkNotNullExpressionValue((Object)flShopError, "flShopError");
        this.flShopError = flShopError;
        final ShapeableImageView imageShopLogo = (ShapeableImageView)binding.imageShopLogo;
        Intrinsics.checkNotNullExpressionValue((Object)imageShopLogo, "imageShopLogo");
        this.imageShopLogo = imageShopLogo;
        final AppCompatTextView tvNameShopCategory = (AppCompatTextView)binding.tvNameShopCategory;
        Intrinsics.checkNotNullExpressionValue((Object)tvNameShopCategory, "tvNameShopCategory");
        this.tvNameShopCategory = tvNameShopCategory;
        final AppCompatTextView tvNumberShopCategory = (AppCompatTextView)binding.tvNumberShopCategory;
        Intrinsics.checkNotNullExpressionValue((Object)tvNumberShopCategory, "tvNumberShopCategory");
        this.tvNumberShopCategory = tvNumberShopCategory;
    }
}
