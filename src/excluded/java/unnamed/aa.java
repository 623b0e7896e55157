/*
 * Animator update listener that cross-fades between two color lists: on each frame it blends their
 * default colors by the animated value, hands a single-color list of the result to d.o, and passes
 * the same color with the app bar's i0 to wq0.g when the bar's j0 equals the captured e.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class aa implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout a;
    public final ColorStateList b;
    public final ColorStateList c;
    public final nc2 d;
    public final Integer e;

    public aa(AppBarLayout appBarLayout, ColorStateList colorStateList, ColorStateList colorStateList2, nc2 drawable, Integer num) {
        this.a = appBarLayout;
        this.b = colorStateList;
        this.c = colorStateList2;
        this.d = drawable;
        this.e = num;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int i = AppBarLayout.m0;
        AppBarLayout appBarLayout = this.a;
        appBarLayout.getClass();
        // The animator must emit Float values; any other type fails at this cast.
        float floatValue = ((Float) animator.getAnimatedValue()).floatValue();
        int blendColors = UiUtils.blendColors(this.b.getDefaultColor(), floatValue, this.c.getDefaultColor());
        ColorStateList valueOf = ColorStateList.valueOf(blendColors);
        nc2 drawable = this.d;
        drawable.o(valueOf);
        // The blended color reaches i0 only when i0 exists and j0 is non-null and equal to e, so a
        // null e never matches.
        if (appBarLayout.i0 != null) {
            Integer num = appBarLayout.j0;
            if (num != null && num.equals(this.e)) {
                wq0.g(appBarLayout.i0, blendColors);
            }
        }
        ArrayList arrayList = appBarLayout.e0;
        if (!arrayList.isEmpty()) {
            for (Object listener : arrayList) {
                k0.v(listener);
                if (drawable.a.c != null) {
                    throw null;
                }
            }
        }
    }
}
