/*
 * Frame layout that can force its own size to a fixed aspect ratio. The width-to-height or
 * height-to-width ratio comes from XML attributes or the setters, and -1 means unset. Measuring
 * derives one side from the other and passes both sides to FrameLayout as exact sizes.
 */
package com.library.admob.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.calmedor.photoframe.R;

import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioLayout extends FrameLayout {
   /**
    * When this ratio is not -1, it takes precedence over heightToWidthRatio in onMeasure.
    */
   public float widthToHeightRatio;
   public float heightToWidthRatio;

   public final void setWidthToHeight(float ratio) {
      this.widthToHeightRatio = ratio;
      this.invalidate();
   }

   public final void setHeightToWidth(float ratio) {
      this.heightToWidthRatio = ratio;
      this.invalidate();
   }

   public final float getHeightToWidth() {
      return this.heightToWidthRatio;
   }

   public final float getWidthToHeight() {
      return this.widthToHeightRatio;
   }

   /**
    * Mask 6 has bit 2 set, so the attribute set passed on is null.
    */
   public AspectRatioLayout(Context context) {
      this(context, (AttributeSet)null, 6, 0);
   }

   /**
    * An attribute missing from the XML keeps -1, because the current field value is the default
    * passed to getFloat. The TypedArray is recycled after both reads.
    */
   public AspectRatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.widthToHeightRatio = -1.0F;
      this.heightToWidthRatio = -1.0F;
      if (attrs != null) {
         TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout);
         Intrinsics.checkNotNullExpressionValue(styledAttributes, "obtainStyledAttributes(...)");
         this.setWidthToHeight(styledAttributes.getFloat(R.styleable.AspectRatioLayout_widthToHeight, this.widthToHeightRatio));
         this.setHeightToWidth(styledAttributes.getFloat(R.styleable.AspectRatioLayout_heightToWidth, this.heightToWidthRatio));
         styledAttributes.recycle();
      }

   }

   // Bit 2 of mask drops the attribute set; the style attribute is always 0.
   public AspectRatioLayout(Context context, AttributeSet attrs, int mask, int marker) {
      this(context, (mask & 2) != 0 ? null : attrs, 0);
   }

   /**
    * Mask 4 lacks bit 2, so the XML attributes are kept and read.
    */
   public AspectRatioLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 4, 0);
   }

   /**
    * With a height size of 300 and width-to-height 1.5, the width becomes 450. With only
    * height-to-width 0.5 and a width of 301, the height truncates to 150. Both ratios are compared
    * to -1 exactly.
    */
   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int width;
      int height;
      if (this.widthToHeightRatio == -1.0F) {
         if (this.heightToWidthRatio == -1.0F) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
         }

         width = MeasureSpec.getSize(widthMeasureSpec);
         height = (int)((float)width * this.heightToWidthRatio);
      } else {
         height = MeasureSpec.getSize(heightMeasureSpec);
         width = (int)((float)height * this.widthToHeightRatio);
      }

      // 1073741824 is MeasureSpec.EXACTLY, so FrameLayout measures at the computed size whatever
      // mode the parent's specs had.
      super.onMeasure(MeasureSpec.makeMeasureSpec(width, 1073741824), MeasureSpec.makeMeasureSpec(height, 1073741824));
   }
}
