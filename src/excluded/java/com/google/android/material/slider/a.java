/*
 * Forwards every scroll change in the view tree to the slider's z() method and does nothing else
 * with the event.
 */
package com.google.android.material.slider;

import android.view.ViewTreeObserver;

public final class a implements ViewTreeObserver.OnScrollChangedListener {

    public final BaseSlider a;

    public a(BaseSlider baseSlider) {
        this.a = baseSlider;
    }

    @Override
    public final void onScrollChanged() {
        int i = BaseSlider.e1;
        this.a.z();
    }
}
