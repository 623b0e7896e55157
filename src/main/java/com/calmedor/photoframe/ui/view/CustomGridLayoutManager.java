package com.calmedor.photoframe.ui.view;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CustomGridLayoutManager extends GridLayoutManager {
    public boolean verticalScrollEnabled = true;
    public boolean horizontalScrollEnabled = true;

    public CustomGridLayoutManager(int i) {
        super(i);
    }

    /**
     * Returns horizontalScrollEnabled; both flags start true.
     */
    @Override
    public final boolean e() {
        return this.horizontalScrollEnabled;
    }

    /**
     * Returns verticalScrollEnabled.
     */
    @Override
    public final boolean f() {
        return this.verticalScrollEnabled;
    }
}
