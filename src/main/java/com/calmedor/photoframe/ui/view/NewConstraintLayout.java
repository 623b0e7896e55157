/*
 * ConstraintLayout that runs an optional callback for key events with key code 4 and action 1,
 * before the input method sees them. The event is then passed to the parent implementation, so the
 * callback only observes the event and cannot consume it. A null event or a null callback simply
 * skips the call.
 */
package com.calmedor.photoframe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Action;

public final class NewConstraintLayout extends ConstraintLayout {
    public Action onBackKeyboardCallback;

    public NewConstraintLayout(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent keyEvent) {
        if (keyEvent != null && keyEvent.getKeyCode() == 4 && keyEvent.getAction() == 1) {
            Action action = this.onBackKeyboardCallback;
            if (action != null) {
                action.run();
            }
        }
        return super.dispatchKeyEventPreIme(keyEvent);
    }

    public final Action getOnBackKeyboardCallback() {
        return this.onBackKeyboardCallback;
    }

    public final void setOnBackKeyboardCallback(Action action) {
        this.onBackKeyboardCallback = action;
    }

    public NewConstraintLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public NewConstraintLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Bit 2 of mask drops the attribute set, and the style attribute is always 0. The one-argument
     * constructor passes 6 and so ends with null attrs, while the two-argument constructor passes
     * 4 and keeps them.
     */
    public NewConstraintLayout(Context context, AttributeSet attributeSet, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }
}
