/*
 * Attaches a frame row's thumbnail and selection marker to its holder at construction and detaches
 * both on unbind. Unbind only has an effect after the constructor, because it works from the
 * stored target.
 */
package com.calmedor.photoframe.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.ViewFinder;

/**
 * One holder class serves both item_iframe and item_sub_iframe, so both layouts need iv_frame and
 * view_selected.
 */
public class IFrameAdapter$IFrameHolder_ViewBinding implements Unbinder {
    private IFrameAdapter.IFrameHolder target;

    public IFrameAdapter$IFrameHolder_ViewBinding(IFrameAdapter.IFrameHolder iFrameHolder, View view) {
        this.target = iFrameHolder;
        iFrameHolder.ivFrame = ViewFinder.findRequiredViewAsType(view, R.id.iv_frame, "field 'ivFrame'", ImageView.class);
        // Unlike ivFrame, viewSelected has no type check, so any View subclass under this id is
        // accepted.
        iFrameHolder.viewSelected = ViewFinder.findRequiredView(view, R.id.view_selected, "field 'viewSelected'");
    }

    @Override
    public void unbind() {
        IFrameAdapter.IFrameHolder iFrameHolder = this.target;
        if (iFrameHolder == null) {
            return;
        }
        this.target = null;
        iFrameHolder.ivFrame = null;
        iFrameHolder.viewSelected = null;
    }
}
