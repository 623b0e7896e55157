/*
 * Connects a gradient holder to its preview image and its selection marker when the binding is
 * constructed. Unbind drops both references so the holder no longer points into the item view.
 */
package com.calmedor.photoframe.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.ViewFinder;

/**
 * Binds ivSticker and view_selected from item_sticker. The marker may be any View type, but
 * ivSticker must be an ImageView.
 */
public class GradientAdapterTwo$GradientHolder_ViewBinding implements Unbinder {
    private GradientAdapterTwo.GradientHolder target;

    public GradientAdapterTwo$GradientHolder_ViewBinding(GradientAdapterTwo.GradientHolder gradientHolder, View view) {
        this.target = gradientHolder;
        gradientHolder.ivSticker = ViewFinder.findRequiredViewAsType(view, R.id.ivSticker, "field 'ivSticker'", ImageView.class);
        gradientHolder.view_selected = ViewFinder.findRequiredView(view, R.id.view_selected, "field 'view_selected'");
    }

    @Override
    public void unbind() {
        GradientAdapterTwo.GradientHolder gradientHolder = this.target;
        // Returning early when target is already null keeps repeated unbind calls harmless,
        // because the first call clears target before it clears the fields.
        if (gradientHolder == null) {
            return;
        }
        this.target = null;
        gradientHolder.ivSticker = null;
        gradientHolder.view_selected = null;
    }
}
