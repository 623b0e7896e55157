/*
 * NestedScrollView whose only change is in onSizeChanged.
 */
package com.calmedor.photoframe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

public final class RestrictedFocusabilityScrollView extends NestedScrollView {
    public RestrictedFocusabilityScrollView(Context context) {
        this(context, null);
    }

    // Children lose focusability in touch mode while the size changes and get it back afterwards.
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            // Only direct children are changed; deeper descendants keep their own setting.
            for (Iterator iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext();) {
                View view = (View) iterator.next();
                view.setFocusableInTouchMode(false);
            }
            super.onSizeChanged(w, h, oldw, oldh);
            // Every direct child ends up focusable in touch mode, whatever it was before.
            for (Iterator iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext();) {
                View view = (View) iterator.next();
                view.setFocusableInTouchMode(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RestrictedFocusabilityScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
