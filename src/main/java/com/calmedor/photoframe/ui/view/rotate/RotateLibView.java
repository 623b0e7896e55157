/*
 * A rotation panel: it lays out an angle wheel, a degree label, a reset button, a done button and
 * a bottom edit bar, and passes user actions to one OnRotateListener. Turning the wheel and
 * pressing reset both go through updateAngleText(true), which rewrites the label from the wheel's
 * current angle and then sends that angle to onRotate. setAngle moves the wheel from code and
 * refreshes only the label, so the listener hears nothing back. Done goes through hide to onClose,
 * and the bottom bar's item choices are passed on as onEditItemSelected.
 */
package com.calmedor.photoframe.ui.view.rotate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.shchurov.horizontalwheelview.HorizontalWheelView;
import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.view.bottom.BottomView;

import java.util.Arrays;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import unnamed.OnRotateListener;
import unnamed.RotateLibViewBinding;

public final class RotateLibView extends ConstraintLayout {
    public final RotateLibViewBinding binding;
    /**
     * Null until setOnRotateListener is called; every callback checks for null first, so events
     * that arrive with no listener set are dropped.
     */
    public OnRotateListener onRotateListener;

    /**
     * Delegates with a null attribute set, so inflation and wiring happen only in the two-argument
     * constructor.
     */
    public RotateLibView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final OnRotateListener getOnRotateListener() {
        return this.onRotateListener;
    }

    /**
     * Changes nothing in this view itself; with no listener set a tap on done has no effect.
     */
    public final void hide() {
        OnRotateListener listener = this.onRotateListener;
        if (listener != null) {
            // The editor restores its controls and edit mode and slides the panel away.
            listener.onClose();
        }
    }

    /**
     * Passes false to the wheel and false to updateAngleText, so an angle set from code updates
     * the label without calling onRotate back.
     */
    public final void setAngle(float f) {
        ((HorizontalWheelView) this.binding.wheelView).setDegreesAngle(f, false);
        updateAngleText(false);
    }

    public final void setOnRotateListener(OnRotateListener listener) {
        this.onRotateListener = listener;
    }

    /**
     * Reads the wheel's angle in degrees, narrows it to float and writes it with one decimal and a
     * degree sign; for example 12.34 shows as "12.3°". String.format uses the default locale here,
     * so some locales show a comma instead of a point. Only when z is true does the same float go
     * to onRotate.
     */
    public final void updateAngleText(boolean z) {
        RotateLibViewBinding viewBinding = this.binding;
        float degreesAngle = (float) ((HorizontalWheelView) viewBinding.wheelView).getDegreesAngle();
        AppCompatTextView appCompatTextView = (AppCompatTextView) viewBinding.labelView;
        // The copyOf call yields the same one-element argument array, so the format receives
        // exactly one value.
        String format = String.format("%.1f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(degreesAngle)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        appCompatTextView.setText(format);
        if (z) {
            OnRotateListener listener = this.onRotateListener;
            if (listener != null) {
                listener.onRotate(degreesAngle);
            }
        }
    }

    /**
     * Inflates the layout unattached and then adds it as the only child. Each required child is
     * then looked up in order, and i is reassigned to the id being checked so that a failure can
     * name it.
     */
    public RotateLibView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.rotate_lib_view, this, false);
        addView(inflate);
        int i = R.id.bottomRotateView;
        BottomView bottomView = (BottomView) ViewBindings.findChildViewById(inflate, R.id.bottomRotateView);
        if (bottomView != null) {
            i = R.id.clHeader;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clHeader);
            if (constraintLayout != null) {
                i = R.id.flReset;
                View view = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flReset);
                if (view != null) {
                    i = R.id.horizontalWheelView;
                    HorizontalWheelView horizontalWheelView = (HorizontalWheelView) ViewBindings.findChildViewById(inflate, R.id.horizontalWheelView);
                    if (horizontalWheelView != null) {
                        i = R.id.imageDone;
                        View view2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageDone);
                        if (view2 != null) {
                            i = R.id.textRotate;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textRotate);
                            if (appCompatTextView != null) {
                                // The binding is built only after all six lookups succeed, so the
                                // listeners below can assume every view exists.
                                this.binding = new RotateLibViewBinding((ConstraintLayout) inflate, bottomView, constraintLayout, (FrameLayout) view, horizontalWheelView, (AppCompatImageView) view2, appCompatTextView);
                                view2.setOnClickListener(v -> hide());
                                // An empty click listener makes the root clickable, so taps on
                                // blank parts of the panel are consumed and do not reach views
                                // underneath.
                                this.binding.getRoot().setOnClickListener(v -> { });
                                // setAngle(0) resets the wheel and label silently; the following
                                // updateAngleText(true) then reports 0.0 to the listener exactly
                                // once.
                                view.setOnClickListener(v -> { setAngle(0f); updateAngleText(true); });
                                horizontalWheelView.setListener(new HorizontalWheelView.Listener() {
                                    @Override
                                    public void onRotationChanged(double radians) {
                                        // The radians argument is ignored; the angle is read again
                                        // from the wheel in degrees.
                                        updateAngleText(true);
                                    }
                                });
                                // Reads the field at click time, so a listener set after
                                // construction still receives bottom-bar selections.
                                bottomView.setOnSelectedEditItemListener((item, position) -> { if (onRotateListener != null) onRotateListener.onEditItemSelected(item, position); });
                                // setElevation takes pixels, so this is 12 px whatever the screen
                                // density.
                                setElevation(12.0f);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; i still holds the id that failed, so the message
        // names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
