/*
 * Binds the container for an ad banner in IFrameAdapter's ad row to its holder. Unbind clears it
 * so the holder stops referring to the inflated layout.
 */
package com.calmedor.photoframe.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.calmedor.photoframe.R;

import unnamed.ViewFinder;

/**
 * Fills nativeBanner from R.id.native_ads_banner. It must be a FrameLayout in item_natvive_banner.
 */
public class IFrameAdapter$AdsHolder_ViewBinding implements Unbinder {
    private IFrameAdapter.AdsHolder target;

    public IFrameAdapter$AdsHolder_ViewBinding(IFrameAdapter.AdsHolder adsHolder, View view) {
        this.target = adsHolder;
        adsHolder.nativeBanner = ViewFinder.findRequiredViewAsType(view, R.id.native_ads_banner, "field 'nativeBanner'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        IFrameAdapter.AdsHolder adsHolder = this.target;
        // Once a first call has nulled target, any later unbind returns here without touching the
        // holder.
        if (adsHolder == null) {
            return;
        }
        this.target = null;
        adsHolder.nativeBanner = null;
    }
}
