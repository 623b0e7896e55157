package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.library.admob.ui.customview.AspectRatioLayout;

public final class FrameViewHolder5 extends RecyclerView.ViewHolder {
   public final FrameLayout root;

   public final AspectRatioLayout aspectRatioLayout;

   public final AppCompatImageView iconView;

   public final ShapeableImageView colorView;

   public final AppCompatImageView triangleView;

   public FrameViewHolder5(LayoutHolder layoutHolder) {
      super(layoutHolder.asFrameLayout());
      FrameLayout rootLayout = layoutHolder.asFrameLayout();
      ArgChecks.checkExpressionNotNull("getRoot(...)", rootLayout);
      this.root = rootLayout;
      AspectRatioLayout ratioLayout = (AspectRatioLayout)layoutHolder.primaryView;
      ArgChecks.checkExpressionNotNull("", ratioLayout);
      this.aspectRatioLayout = ratioLayout;
      AppCompatImageView icon = (AppCompatImageView)layoutHolder.tertiaryView;
      ArgChecks.checkExpressionNotNull("imageIcon", icon);
      this.iconView = icon;
      ShapeableImageView color = (ShapeableImageView)layoutHolder.secondaryView;
      ArgChecks.checkExpressionNotNull("imageColor", color);
      this.colorView = color;
      AppCompatImageView triangle = (AppCompatImageView)layoutHolder.quaternaryView;
      ArgChecks.checkExpressionNotNull("imageTriangle", triangle);
      this.triangleView = triangle;
   }
}
