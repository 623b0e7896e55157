/*
 * Frame layout that sizes itself like SquareLayoutFrame, taking its height from its width alone.
 */
package com.calmedor.photoframe.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareLayoutFrameTwo extends FrameLayout {
    public SquareLayoutFrameTwo(Context context) {
        super(context);
    }
    @Override
    public void onMeasure(int WidthMeasureSpec, int HeightMeasureSpec) {
        // height is 1.5 times the width, keeping the width's measure mode
        int heightSize = (int) (MeasureSpec.getSize(WidthMeasureSpec) * 1.5);
        // HeightMeasureSpec is ignored. Example: an AT_MOST 400 px width gives an AT_MOST 600 px
        // height.
        super.onMeasure(WidthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.getMode(WidthMeasureSpec)));
    }

    public SquareLayoutFrameTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayoutFrameTwo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
