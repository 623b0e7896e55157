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
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;
import com.calmedor.photoframe.ui.view.bottom.BottomView;

import java.util.Arrays;

import unnamed.ConsumeClickListener;
import unnamed.EditActivityListener;
import unnamed.EditItemSelectedListener;
import unnamed.LayoutBinding;
import unnamed.NullChecks;
import unnamed.OnRotateListener;
import unnamed.RotateClickListener;
import unnamed.RotateWheelListener;
import unnamed.ViewExtensions;
import unnamed.ViewFinder;

/**
 * Bottom panel for rotating the image. It inflates rotate_lib_view, requires every child listed in
 * the constructor, and reports wheel changes to the editor through the listener.
 */
public final class RotateLibView extends ConstraintLayout {
    public final LayoutBinding binding;
    public OnRotateListener onRotateListener;

    public RotateLibView(Context context) {
        // The null check can only run after delegation, because this() must be the first
        // statement.
        this(context, null);
        NullChecks.checkParameter("context", context);
    }

    public final OnRotateListener getOnRotateListener() {
        return this.onRotateListener;
    }

    public final void hide() {
        OnRotateListener listener = this.onRotateListener;
        if (listener != null) {
            // This assumes the listener is an EditActivityListener; any other OnRotateListener
            // implementation throws ClassCastException here.
            BaseEditActivity baseEditActivity = ((EditActivityListener) listener).activity;
            baseEditActivity.setControlsEnabled(true);
            baseEditActivity.refreshControls();
            baseEditActivity.getEditorView().setEditMode(0);
            // Only slides the panel when the activity still holds a rotate view; the editor
            // controls are restored either way.
            RotateLibView rotateLibView = baseEditActivity.getRotateLibView();
            if (rotateLibView != null) {
                ViewExtensions.slideVertical(rotateLibView, true, 0L, baseEditActivity.getBottomContainer().getHeight(), null, 10);
            }
        }
    }

    public final void setAngle(float f) {
        ((HorizontalWheelView) this.binding.wheelView).setDegreesAngle(f, false);
        // Passing false refreshes only the label, so setting the angle from code does not apply a
        // rotation to the editor a second time.
        updateAngleText(false);
    }

    public final void setOnRotateListener(OnRotateListener listener) {
        this.onRotateListener = listener;
    }

    /**
     * The label is always refreshed. The rotation reaches the editor only when z is true and a
     * listener is set.
     */
    public final void updateAngleText(boolean z) {
        LayoutBinding viewBinding = this.binding;
        float degreesAngle = (float) ((HorizontalWheelView) viewBinding.wheelView).getDegreesAngle();
        AppCompatTextView appCompatTextView = (AppCompatTextView) viewBinding.labelView;
        // One decimal plus a degree sign, e.g. 12.34 becomes "12.3°". The default locale decides
        // the decimal separator.
        String format = String.format("%.1f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(degreesAngle)}, 1));
        NullChecks.checkExpression("format(...)", format);
        appCompatTextView.setText(format);
        if (z) {
            OnRotateListener listener = this.onRotateListener;
            if (listener != null) {
                ((EditActivityListener) listener).activity.getEditorView().applyRotation(degreesAngle);
            }
        }
    }

    public RotateLibView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkParameter("context", context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.rotate_lib_view, this, false);
        addView(inflate);
        // i always holds the ID being looked up, so the exception below names the first missing
        // child.
        int i = R.id.bottomRotateView;
        BottomView bottomView = (BottomView) ViewFinder.findChildViewById(R.id.bottomRotateView, inflate);
        if (bottomView != null) {
            i = R.id.clHeader;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clHeader, inflate);
            if (constraintLayout != null) {
                i = R.id.flReset;
                View view = (FrameLayout) ViewFinder.findChildViewById(R.id.flReset, inflate);
                if (view != null) {
                    i = R.id.horizontalWheelView;
                    HorizontalWheelView horizontalWheelView = (HorizontalWheelView) ViewFinder.findChildViewById(R.id.horizontalWheelView, inflate);
                    if (horizontalWheelView != null) {
                        i = R.id.imageDone;
                        View view2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imageDone, inflate);
                        if (view2 != null) {
                            i = R.id.textRotate;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.textRotate, inflate);
                            if (appCompatTextView != null) {
                                this.binding = new LayoutBinding((ConstraintLayout) inflate, bottomView, constraintLayout, view, horizontalWheelView, view2, appCompatTextView, 8);
                                view2.setOnClickListener(new RotateClickListener(this, 0));
                                // Setting a click listener makes the root clickable, so taps on
                                // the panel do not fall through to views underneath.
                                this.binding.getRoot().setOnClickListener(new ConsumeClickListener(21));
                                view.setOnClickListener(new RotateClickListener(this, 1));
                                horizontalWheelView.setListener(new RotateWheelListener(this));
                                bottomView.setOnSelectedEditItemListener(new EditItemSelectedListener(this, 1));
                                setElevation(12.0f);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
