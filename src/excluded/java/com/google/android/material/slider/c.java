/*
 * When the animation ends, removes every he4 drawable in the slider's V collection from the
 * overlay reached through jh1.J. The ViewOverlay then no longer draws them over the slider.
 */
package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewOverlay;

import java.util.Iterator;

import unnamed.g21;
import unnamed.he4;
import unnamed.jh1;

public final class c extends AnimatorListenerAdapter {

    public final BaseSlider a;

    public c(BaseSlider baseSlider) {
        this.a = baseSlider;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        g21 overlay = jh1.J(this.a);
        Iterator it = this.a.V.iterator();
        while (it.hasNext()) {
            ((ViewOverlay) overlay.a).remove((he4) it.next());
        }
    }
}
