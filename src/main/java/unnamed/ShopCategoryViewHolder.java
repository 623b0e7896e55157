package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShopCategoryViewHolder extends androidx.recyclerview.widget.n
{
    public final AppCompatImageView imageVip;
    public final FrameLayout flShopError;
    public final ShapeableImageView imageShopLogo;
    public final AppCompatTextView tvNameShopCategory;
    public final AppCompatTextView tvNumberShopCategory;
    
    /**
     * Each view is cast to its concrete type and passed through checkNotNullValue before being
     * stored, so binding code later reads the fields directly.
     */
    public ShopCategoryViewHolder(final ItemBinding binding) {
        super(binding.getRoot());
        final AppCompatImageView imageVip = (AppCompatImageView)binding.imageVip;
        Checks.checkNotNullValue("imageVip", (Object)imageVip);
        this.imageVip = imageVip;
        final FrameLayout flShopError = (FrameLayout)binding.flShopError;
        Checks.checkNotNullValue("flShopError", (Object)flShopError);
        this.flShopError = flShopError;
        final ShapeableImageView imageShopLogo = (ShapeableImageView)binding.imageShopLogo;
        Checks.checkNotNullValue("imageShopLogo", (Object)imageShopLogo);
        this.imageShopLogo = imageShopLogo;
        final AppCompatTextView tvNameShopCategory = (AppCompatTextView)binding.tvNameShopCategory;
        Checks.checkNotNullValue("tvNameShopCategory", (Object)tvNameShopCategory);
        this.tvNameShopCategory = tvNameShopCategory;
        final AppCompatTextView tvNumberShopCategory = (AppCompatTextView)binding.tvNumberShopCategory;
        Checks.checkNotNullValue("tvNumberShopCategory", (Object)tvNumberShopCategory);
        this.tvNumberShopCategory = tvNumberShopCategory;
    }
}
