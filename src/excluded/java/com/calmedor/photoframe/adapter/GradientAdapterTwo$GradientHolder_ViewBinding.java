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
    public GradientAdapterTwo$GradientHolder_ViewBinding(GradientAdapterTwo.GradientHolder gradientHolder, View view) {
        gradientHolder.ivSticker = ViewFinder.findRequiredViewAsType(view, R.id.ivSticker, "field 'ivSticker'", ImageView.class);
        gradientHolder.view_selected = ViewFinder.findRequiredView(view, R.id.view_selected, "field 'view_selected'");
    }
}
