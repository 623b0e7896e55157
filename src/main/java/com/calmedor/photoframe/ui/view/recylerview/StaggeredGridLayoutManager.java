package com.calmedor.photoframe.ui.view.recylerview;

/**
 * The hot-frame grid's layout: two staggered columns, top to bottom; a landscape frame or the
 * "more frames" entry spans both (their rows set fullSpan).
 */
public final class StaggeredGridLayoutManager extends androidx.recyclerview.widget.StaggeredGridLayoutManager {
    public static final int SPAN_COUNT = 2;

    public StaggeredGridLayoutManager() {
        super(SPAN_COUNT, VERTICAL);
    }
}
