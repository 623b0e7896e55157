/*
 * Holds a RecyclerView item's root FrameLayout and three image views taken from a
 * ViewHolderBinder, so later code reads them straight from these fields.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeItemHolder extends RecyclerView.ViewHolder {
    public final FrameLayout root;
    public final AppCompatImageView icon;
    public final AppCompatImageView vipBadge;
    public final ShapeableImageView colorImage;

    public ThemeItemHolder(ViewHolderBinder viewHolderBinder) {
        // super needs the root view before any field can be set, so asFrameLayout is called twice,
        // and the second result is the one null-checked and stored.
        super(viewHolderBinder.asFrameLayout());
        FrameLayout asFrameLayout = viewHolderBinder.asFrameLayout();
        // Each checkNotNullExpressionValue throws if the binder yields null for that view, so a
        // constructed holder never keeps a null reference.
        Intrinsics.checkNotNullExpressionValue(asFrameLayout, "getRoot(...)");
        this.root = asFrameLayout;
        // The binder's header, badge and footer fields are cast to concrete view types, and a
        // binder holding other view types fails here with ClassCastException.
        AppCompatImageView appCompatImageView = (AppCompatImageView) viewHolderBinder.header;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "icon");
        this.icon = appCompatImageView;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) viewHolderBinder.badge;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageVip");
        this.vipBadge = appCompatImageView2;
        ShapeableImageView shapeableImageView = (ShapeableImageView) viewHolderBinder.footer;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imageColor");
        this.colorImage = shapeableImageView;
    }
}
