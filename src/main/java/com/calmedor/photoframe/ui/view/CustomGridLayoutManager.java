/*
 * Grid layout manager whose horizontal and vertical scrolling can each be turned off by clearing a
 * public flag. Both flags start true, and the two canScroll methods return them as they stand, so
 * a change takes effect at the next query.
 */
package com.calmedor.photoframe.ui.view;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CustomGridLayoutManager extends GridLayoutManager {
    public boolean verticalScrollEnabled = true;
    public boolean horizontalScrollEnabled = true;

    public CustomGridLayoutManager(int i) {
        super(null, i); // GridLayoutManager(Context, int) does not read the context
    }

    @Override
    public final boolean canScrollHorizontally() {
        return this.horizontalScrollEnabled;
    }

    @Override
    public final boolean canScrollVertically() {
        return this.verticalScrollEnabled;
    }
}
