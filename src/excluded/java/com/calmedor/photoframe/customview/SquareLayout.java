/*
 * Relative layout forced to be square, with its height always matching its measured width.
 */
package com.calmedor.photoframe.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context) {
        super(context);
    }
    @Override
    public void onMeasure(int WidthMeasureSpec, int HeightMeasureSpec) {
        // The width spec is passed as the height spec too, so the parent's height limit is
        // ignored.
        super.onMeasure(WidthMeasureSpec, WidthMeasureSpec);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
