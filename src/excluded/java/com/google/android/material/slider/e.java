/*
 * Exposes each slider value as its own accessibility item, indexed by its position in getValues().
 * It hit-tests points against each thumb's bounds, lists every index, and runs scroll and
 * set-progress actions through v(). It also fills node info with the range, the SeekBar class,
 * spoken text and bounds. The Rect r is overwritten as scratch space by both n and u.
 */
package com.google.android.material.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.hy0;
import unnamed.jb6;
import unnamed.m1;
import unnamed.r1;
import unnamed.w33;

public final class e extends hy0 {
    public final Rect r;
    public final BaseSlider q;

    public e(BaseSlider baseSlider) {
        super(baseSlider);
        this.q = baseSlider;
        this.r = new Rect();
    }

    @Override
    public final int n(float f, float f2) {
        for (int i = 0; i < this.q.getValues().size(); i++) {
            this.q.x(i, this.r);
            if (this.r.contains((int) f, (int) f2)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void o(ArrayList arrayList) {
        for (int i = 0; i < this.q.getValues().size(); i++) {
            arrayList.add(i);
        }
    }

    @Override
    public final boolean s(int i, int i2, Bundle bundle) {
        int i3;
        if (!this.q.isEnabled()) {
            return false;
        }
        if (i2 == 8192 || i2 == 4096) {
            // I0 is the step; a zero step is treated as 1.
            float f = this.q.I0;
            if (f == 0.0f) {
                f = 1.0f;
            }
            int i4 = BaseSlider.e1;
            BaseSlider baseSlider = this.q;
            // Above 20 steps the increment grows. For example, E0-D0 = 100 with step 1 gives 100
            // steps, so the increment becomes 1*round(5) = 5.
            float f3 = (baseSlider.E0 - baseSlider.D0) / f;
            if (!(f3 <= 20)) {
                f *= (float) Math.round(f3 / 20);
            }
            // 8192 is the backward scroll action, so the increment is negated; m() flips it again.
            if (i2 == 8192) {
                f = -f;
            }
            if (this.q.m()) {
                f = -f;
            }
            BaseSlider baseSlider2 = this.q;
            // A false return from v means nothing changed and the action reports failure.
            if (baseSlider2.v(jb6.f(((Float) baseSlider2.getValues().get(i)).floatValue() + f, this.q.getValueFrom(), this.q.getValueTo()), i)) {
                this.q.y();
                this.q.postInvalidate();
                i3 = 1;
            } else {
                i3 = 0;
            }
            if (i3 == 0) {
                return false;
            }
        } else {
            if (i2 != android.R.id.accessibilityActionSetProgress) {
                return false;
            }
            // A set-progress action without the progress argument is rejected.
            if (bundle == null || !bundle.containsKey("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE")) {
                return false;
            }
            float f2 = bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
            int i5 = BaseSlider.e1;
            if (!this.q.v(f2, i)) {
                return false;
            }
            this.q.y();
            this.q.postInvalidate();
        }
        // Runs only after v succeeded in either branch.
        p(i);
        return true;
    }

    @Override
    public final void u(int i, r1 nodeInfo) {
        String string;
        nodeInfo.b(m1.o);
        List values = this.q.getValues();
        float floatValue = ((Float) values.get(i)).floatValue();
        float valueFrom = this.q.getValueFrom();
        float valueTo = this.q.getValueTo();
        // Each scroll action is offered only when the value can move that way: backward above
        // valueFrom, forward below valueTo.
        if (this.q.isEnabled()) {
            if (floatValue > valueFrom) {
                nodeInfo.a(8192);
            }
            if (floatValue < valueTo) {
                nodeInfo.a(4096);
            }
        }
        // Type 1 is the float range type.
        AccessibilityNodeInfo.RangeInfo obtain = AccessibilityNodeInfo.RangeInfo.obtain(1, valueFrom, valueTo, floatValue);
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a;
        accessibilityNodeInfo.setRangeInfo(obtain);
        nodeInfo.j(SeekBar.class.getName());
        StringBuilder sb = new StringBuilder();
        if (this.q.getContentDescription() != null) {
            sb.append(this.q.getContentDescription());
            sb.append(",");
        }
        String g = this.q.g(floatValue);
        String string2 = this.q.getContext().getString(w33.material_slider_value);
        // A single value gets the plain value label; otherwise the last index is the range end and
        // index 0 the start. With two values, index 0 is the start and index 1 the end, and any
        // middle index gets an empty label.
        if (values.size() <= 1) {
            string = string2;
        } else if (i == this.q.getValues().size() - 1) {
            string = this.q.getContext().getString(w33.material_slider_range_end);
        } else {
            string = i == 0 ? this.q.getContext().getString(w33.material_slider_range_start) : "";
        }
        sb.append(String.format(Locale.US, "%s, %s", string, g));
        nodeInfo.m(sb.toString());
        this.q.x(i, this.r);
        accessibilityNodeInfo.setBoundsInParent(this.r);
    }
}
