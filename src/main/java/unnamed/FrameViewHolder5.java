/*
 * RecyclerView view holder whose root is the FrameLayout from a LayoutHolder, caching four child
 * views taken from that holder: an aspect ratio layout, an icon, a color image and a triangle
 * image.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.library.admob.ui.customview.AspectRatioLayout;

import kotlin.jvm.internal.Intrinsics;

public final class FrameViewHolder5 extends RecyclerView.ViewHolder {
   public final FrameLayout root;

   public final AspectRatioLayout aspectRatioLayout;

   public final AppCompatImageView iconView;

   public final ShapeableImageView colorView;

   public final AppCompatImageView triangleView;

   public FrameViewHolder5(LayoutHolder layoutHolder) {
      // asFrameLayout is called twice, once to give the superclass its item view and once more for
      // the root field.
      super(layoutHolder.asFrameLayout());
      FrameLayout rootLayout = layoutHolder.asFrameLayout();
      // Each view goes through a Kotlin non-null check, so a holder with a missing view fails at
      // construction instead of at a later dereference.
      Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
      this.root = rootLayout;
      // The holder's view slots are mapped by cast: primaryView to the ratio layout, secondaryView
      // to the color image, tertiaryView to the icon and quaternaryView to the triangle; a slot of
      // another type throws ClassCastException.
      AspectRatioLayout ratioLayout = (AspectRatioLayout)layoutHolder.primaryView;
      Intrinsics.checkNotNullExpressionValue(ratioLayout, "");
      this.aspectRatioLayout = ratioLayout;
      AppCompatImageView icon = (AppCompatImageView)layoutHolder.tertiaryView;
      Intrinsics.checkNotNullExpressionValue(icon, "imageIcon");
      this.iconView = icon;
      ShapeableImageView color = (ShapeableImageView)layoutHolder.secondaryView;
      Intrinsics.checkNotNullExpressionValue(color, "imageColor");
      this.colorView = color;
      AppCompatImageView triangle = (AppCompatImageView)layoutHolder.quaternaryView;
      Intrinsics.checkNotNullExpressionValue(triangle, "imageTriangle");
      this.triangleView = triangle;
   }
}
