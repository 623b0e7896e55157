/*
 * Gathers the rotate panel's views (bottom bar, header, reset frame, wheel, done mark and label)
 * so the panel uses them as fields. The constructor only stores each view it is given, and getRoot
 * returns the outer constraint layout.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.ui.view.bottom.BottomView;
import com.github.shchurov.horizontalwheelview.HorizontalWheelView;

/** View binding of rotate_lib_view (the rotate panel): the wheel and its angle label. */
public final class RotateLibViewBinding implements ViewBinding {
    /**
     * Private, so the outer layout is reached only through getRoot, whose ConstraintLayout return
     * type narrows ViewBinding's View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BottomView bottomRotateView;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final FrameLayout flReset;
    /**
     * Each public field is final and set once in the constructor, so a binding refers to the same
     * views for its whole life.
     */
    @NonNull
    public final HorizontalWheelView wheelView;
    @NonNull
    public final AppCompatImageView imageDone;
    @NonNull
    public final AppCompatTextView labelView;

    public RotateLibViewBinding(@NonNull ConstraintLayout rootView, @NonNull BottomView bottomRotateView, @NonNull ConstraintLayout clHeader, @NonNull FrameLayout flReset, @NonNull HorizontalWheelView wheelView, @NonNull AppCompatImageView imageDone, @NonNull AppCompatTextView labelView) {
        this.rootView = rootView;
        this.bottomRotateView = bottomRotateView;
        this.clHeader = clHeader;
        this.flReset = flReset;
        this.wheelView = wheelView;
        this.imageDone = imageDone;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
