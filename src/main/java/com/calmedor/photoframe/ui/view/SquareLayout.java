/*
 * RelativeLayout that measures itself with the width spec in both directions, so its height
 * follows whatever width its parent allows.
 */
package com.calmedor.photoframe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SquareLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // The width spec is used for both dimensions to keep the layout square.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children are measured against this same spec, so an exact width of 600px yields a
        // 600x600 layout whatever the height spec says.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
