package com.vn.ralralor.customscroll;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CustomScrollLinearLayoutManager extends LinearLayoutManager {

	/**
	 * Always answers false, whatever the layout state.
	 */
	@Override
	public final boolean G0() {
		return false;
	}

	/**
	 * The int goes unchanged to the LinearLayoutManager constructor.
	 */
	public CustomScrollLinearLayoutManager(int i) {
		super(i);
	}
}
