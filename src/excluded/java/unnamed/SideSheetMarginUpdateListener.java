/*
 * Animates one horizontal margin of a content view along with a side sheet, setting the margin and
 * requesting layout on each animator frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior sheetBehavior;
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int startMargin;
    public final View contentView;

    public SideSheetMarginUpdateListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params,
                                          int start, View content) {
        this.sheetBehavior = behavior;
        this.marginParams = params;
        this.startMargin = start;
        this.contentView = content;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The edge state is read on every frame, so the margin that changes follows the sheet's
        // current edge.
        SheetEdgeDelegate sheetState = sheetBehavior.a;
        float fraction = animator.getAnimatedFraction();
        int margin = LerpUtils.lerp(startMargin, fraction, 0);
        // Edge type 0 writes the left margin; any other value writes the right margin.
        switch (sheetState.edgeType) {
            case 0:
                marginParams.leftMargin = margin;
                break;
            default:
                marginParams.rightMargin = margin;
                break;
        }
        // Changing the params object alone does not lay the view out again, so requestLayout is
        // needed for each frame to show.
        contentView.requestLayout();
    }
}
