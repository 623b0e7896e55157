package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.calmedor.photoframe.ui.view.SpeedyLinearLayoutManager;

/**
 * Smooth scroller of SpeedyLinearLayoutManager: scrolls at the manager's speed (milliseconds per
 * inch) and snaps the target to the start.
 */
public final class PositionScroller extends LinearSmoothScroller {
    public final int kind;
    public final SpeedyLinearLayoutManager layoutManager;

    public PositionScroller(int kind, Context context, SpeedyLinearLayoutManager layoutManager) {
        super(context);
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return layoutManager.scrollSpeed / displayMetrics.densityDpi;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
