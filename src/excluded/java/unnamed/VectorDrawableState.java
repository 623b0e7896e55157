/*
 * Wraps another drawable's ConstantState so that every drawable it creates is a
 * VectorDrawableWrapperImpl around a fresh VectorDrawable from that state. Theme support and
 * changing configurations are answered by the delegate state. Each newDrawable overload forwards
 * its resources and theme unchanged before wrapping the result.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorDrawableState(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    /**
     * The delegate's drawable is cast to VectorDrawable, so a state that produces any other
     * drawable type makes each overload throw ClassCastException.
     */
    @Override
    public final Drawable newDrawable() {
        VectorDrawableWrapper vectorDrawableWrapperImpl = new VectorDrawableWrapperImpl();
        vectorDrawableWrapperImpl.delegate = (VectorDrawable) this.delegate.newDrawable();
        return vectorDrawableWrapperImpl;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableWrapper vectorDrawableWrapperImpl = new VectorDrawableWrapperImpl();
        vectorDrawableWrapperImpl.delegate = (VectorDrawable) this.delegate.newDrawable(resources);
        return vectorDrawableWrapperImpl;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableWrapper vectorDrawableWrapperImpl = new VectorDrawableWrapperImpl();
        vectorDrawableWrapperImpl.delegate = (VectorDrawable) this.delegate.newDrawable(resources, theme);
        return vectorDrawableWrapperImpl;
    }
}
