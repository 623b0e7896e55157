/*
 * On each animation frame, copies the animator's current float into every he4 drawable in the
 * slider's V collection, sets fixed values and an n9.b-derived field from it, and invalidates each
 * drawable.
 */
package com.google.android.material.slider;

import android.animation.ValueAnimator;

import java.util.Iterator;
import java.util.WeakHashMap;

import unnamed.he4;
import unnamed.n9;
import unnamed.no4;

public final class b implements ValueAnimator.AnimatorUpdateListener {

    public final BaseSlider a;

    public b(BaseSlider baseSlider) {
        this.a = baseSlider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        Iterator it = this.a.V.iterator();
        while (it.hasNext()) {
            he4 drawable = (he4) it.next();
            drawable.x0 = 1.2f;
            drawable.v0 = floatValue;
            drawable.w0 = floatValue;
            drawable.y0 = n9.b(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
            drawable.invalidateSelf();
        }
        WeakHashMap weakHashMap = no4.a;
        // The drawables changed above, so the slider is asked to redraw on its next animation
        // frame.
        this.a.postInvalidateOnAnimation();
    }
}
