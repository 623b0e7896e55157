/*
 * RecyclerView holder that takes a binding holder, uses its root FrameLayout as the item view and
 * copies six child views from the binding's generic slots into typed fields, all resolved once at
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public final FrameLayout rootLayout;
    public final ShapeableImageView imagePattern;
    public final AppCompatImageView imageDownload;
    public final AppCompatImageView imageError;
    public final AppCompatImageView imageVip;
    public final ContentLoadingProgressBar progressBar;
    public final FrameLayout flPattern;

    public ImageItemHolder(final ViewBindingHolder b) {
        // A root that is not a FrameLayout throws ClassCastException here, before any field is
        // set.
        super((FrameLayout) b.root);
        final FrameLayout rootLayout = (FrameLayout) b.root;
        // Each Kotlin check throws, naming the view, if the slot is null, so an incomplete binding
        // fails when the holder is built rather than on later use.
        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
        this.rootLayout = rootLayout;
        // Slot mapping: fifth imageVip, host flPattern, third imageError, sixth progressBar,
        // fourth imagePattern, first imageDownload; a wrong view type throws ClassCastException.
        final AppCompatImageView imageVip = (AppCompatImageView) b.fifth;
        Intrinsics.checkNotNullExpressionValue(imageVip, "imageVip");
        this.imageVip = imageVip;
        final FrameLayout flPattern = (FrameLayout) b.host;
        Intrinsics.checkNotNullExpressionValue(flPattern, "flPattern");
        this.flPattern = flPattern;
        final AppCompatImageView imageError = (AppCompatImageView) b.third;
        Intrinsics.checkNotNullExpressionValue(imageError, "imageError");
        this.imageError = imageError;
        final ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) b.sixth;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        this.progressBar = progressBar;
        final ShapeableImageView imagePattern = (ShapeableImageView) b.fourth;
        Intrinsics.checkNotNullExpressionValue(imagePattern, "imagePattern");
        this.imagePattern = imagePattern;
        final AppCompatImageView imageDownload = (AppCompatImageView) b.first;
        Intrinsics.checkNotNullExpressionValue(imageDownload, "imageDownload");
        this.imageDownload = imageDownload;
    }
}
