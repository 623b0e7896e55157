/*
 * Assigns a FilterHolder's icon, effect-name and selection-marker fields from lookups of the item
 * view by id. On unbind it clears all three fields and the target.
 */
package com.calmedor.photoframe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.ViewFinder;

public class FilterAdapter$FilterHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind, which makes any later unbind call a no-op.
     */
    private FilterAdapter.FilterHolder target;

    public FilterAdapter$FilterHolder_ViewBinding(FilterAdapter.FilterHolder filterHolder, View view) {
        this.target = filterHolder;
        filterHolder.ivFilter = ViewFinder.findRequiredViewAsType(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        filterHolder.tvEffectName = ViewFinder.findRequiredViewAsType(view, R.id.tv_effect_name, "field 'tvEffectName'", TextView.class);
        // Looked up with no type argument because the holder field is a plain View, which
        // FilterAdapter only shows or hides.
        filterHolder.view_selected = ViewFinder.findRequiredView(view, R.id.view_selected, "field 'view_selected'");
    }

    @Override
    public void unbind() {
        FilterAdapter.FilterHolder filterHolder = this.target;
        if (filterHolder == null) {
            return;
        }
        this.target = null;
        filterHolder.ivFilter = null;
        filterHolder.tvEffectName = null;
        filterHolder.view_selected = null;
    }
}
