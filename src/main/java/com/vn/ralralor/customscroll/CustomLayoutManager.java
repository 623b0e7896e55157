/*
 * Horizontal, non-reversed linear layout manager whose smoothScrollToPosition starts a stock
 * LinearSmoothScroller, built from the RecyclerView's context and aimed at the requested position.
 */
package com.vn.ralralor.customscroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CustomLayoutManager extends LinearLayoutManager {

	@Override
	public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
		scroller.setTargetPosition(position);
		startSmoothScroll(scroller);
	}

	protected CustomLayoutManager() {
		// Orientation 0 is horizontal, and false keeps the layout unreversed.
		super(null, 0, false);
	}
}
