/*
 * Runnable that calls R.x on the slider with index a, which starts at -1, and 4.
 */
package com.google.android.material.slider;

public final class d implements Runnable {

    public int a;
    public final BaseSlider d;

    public d(BaseSlider baseSlider) {
        this.d = baseSlider;
        this.a = -1;
    }

    @Override
    public final void run() {
        BaseSlider baseSlider = this.d;
        baseSlider.R.x(this.a, 4);
    }
}
