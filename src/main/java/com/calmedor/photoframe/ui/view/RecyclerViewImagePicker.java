/*
 * RecyclerView with two hooks set from outside. A touch listener sees every touch event before
 * normal handling, and a canScroll flag, when false, makes canScrollVertically report false in
 * both directions. The listener's return value is ignored, so it cannot stop the RecyclerView from
 * handling the event.
 */
package com.calmedor.photoframe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewImagePicker extends RecyclerView {
    public View.OnTouchListener touchListener;
    public boolean canScroll = true;

    public RecyclerViewImagePicker(Context context) {
        this(context, null);
    }

    @Override
    public final boolean canScrollVertically(int i) {
        if (this.canScroll) {
            // While canScroll is true, the RecyclerView's own answer is returned unchanged.
            return super.canScrollVertically(i);
        }
        return false;
    }

    public final View.OnTouchListener getTouchListener() {
        return this.touchListener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        View.OnTouchListener onTouchListener = this.touchListener;
        if (onTouchListener != null) {
            onTouchListener.onTouch(this, motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public final void setTouchListener(View.OnTouchListener onTouchListener) {
        this.touchListener = onTouchListener;
    }

    public RecyclerViewImagePicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The over-scroll mode is set here once. The one-argument constructor reaches this with
        // null attributes.
        setOverScrollMode(2);
    }
}
