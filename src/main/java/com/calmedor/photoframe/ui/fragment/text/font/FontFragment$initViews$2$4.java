/*
 * Grid layout manager with no overrides; it only forwards the context and span count to
 * GridLayoutManager.
 */
package com.calmedor.photoframe.ui.fragment.text.font;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FontFragment$initViews$2$4 extends GridLayoutManager {
    public FontFragment$initViews$2$4(Context context, int i) {
        super(context, i);
    }
}
