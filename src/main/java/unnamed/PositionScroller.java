package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.ui.view.SpeedyLinearLayoutManager;

/**
 * Smooth scroll to a position at the speed of its layout manager: a SpeedyLinearLayoutManager's
 * scrollSpeed is the milliseconds one pixel takes at the screen's density (higher is slower).
 * kind 3 snaps the target to the start.
 */
public final class PositionScroller extends LinearSmoothScroller {
    public final int kind;
    public final RecyclerView.LayoutManager owner;

    public PositionScroller(int kind, Context context, RecyclerView.LayoutManager owner) {
        super(context);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        if (owner instanceof SpeedyLinearLayoutManager) {
            return ((SpeedyLinearLayoutManager) owner).scrollSpeed / displayMetrics.densityDpi;
        }
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return kind == 3 ? SNAP_TO_START : super.getHorizontalSnapPreference();
    }
}
