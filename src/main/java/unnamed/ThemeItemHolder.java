package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ThemeItemHolder extends androidx.recyclerview.widget.n {
    public final FrameLayout root;
    public final AppCompatImageView icon;
    public final AppCompatImageView vipBadge;
    public final ShapeableImageView colorImage;

    public ThemeItemHolder(ViewHolderBinder viewHolderBinder) {
        super(viewHolderBinder.asFrameLayout());
        FrameLayout asFrameLayout = viewHolderBinder.asFrameLayout();
        ArgChecks.checkNotNullValue("getRoot(...)", asFrameLayout);
        this.root = asFrameLayout;
        AppCompatImageView appCompatImageView = (AppCompatImageView) viewHolderBinder.header;
        ArgChecks.checkNotNullValue("icon", appCompatImageView);
        this.icon = appCompatImageView;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) viewHolderBinder.badge;
        ArgChecks.checkNotNullValue("imageVip", appCompatImageView2);
        this.vipBadge = appCompatImageView2;
        ShapeableImageView shapeableImageView = (ShapeableImageView) viewHolderBinder.footer;
        ArgChecks.checkNotNullValue("imageColor", shapeableImageView);
        this.colorImage = shapeableImageView;
    }
}
