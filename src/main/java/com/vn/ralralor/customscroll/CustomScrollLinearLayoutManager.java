package com.vn.ralralor.customscroll;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CustomScrollLinearLayoutManager extends LinearLayoutManager {

	/**
	 * Always answers false, whatever the layout state.
	 */
	@Override
	public final boolean supportsPredictiveItemAnimations() {
		return false;
	}

	/**
	 * The int goes unchanged to the LinearLayoutManager constructor as the orientation.
	 */
	public CustomScrollLinearLayoutManager(int i) {
		// The orientation goes to LinearLayoutManager, which does not use the (null) context.
		super(null, i, false);
	}
}
