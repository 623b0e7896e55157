/*
 * Horizontal, non-reversed linear layout manager that hands smooth scrolling to a PositionScroller
 * built with this manager. Positions below 0 or at or past the item count are ignored, and any
 * exception during setup is printed rather than thrown.
 */
package com.calmedor.photoframe.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PositionScroller;

public final class SpeedyLinearLayoutManager extends LinearLayoutManager {
    public final float scrollSpeed;

    public SpeedyLinearLayoutManager(Context context, float speed) {
        super(context, 0, false);
        this.scrollSpeed = speed;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        try {
            Context context = recyclerView.getContext();
            // The scroller is built before the range check, so an out-of-range position still
            // creates one but never starts it.
            PositionScroller positionScroller = new PositionScroller(3, context, this);
            if (position < 0) {
                return;
            }
            if (position >= getItemCount()) {
                return;
            }
            positionScroller.setTargetPosition(position);
            startSmoothScroll(positionScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
