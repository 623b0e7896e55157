/*
 * Applies XML appearance and tints to a CompoundButton or a CheckedTextView, and in a separate
 * mode attaches a global layout listener for an activity. The kind field picks the mode:
 * loadAppearance treats the view as a CheckedTextView for 0 and as a CompoundButton for any other
 * value, and the activity constructor sets 2. applyButtonTint and applyCheckMarkTint act only when
 * a tint flag is set, and they tint a wrapped, mutated copy of the drawable. In the layout mode
 * the same fields hold other objects, and addLayoutListener does its work only once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class CompoundButtonHelper {
    public final int kind;
    public final View view;
    /**
     * Typed as Object so the layout mode can store an Activity here; the tint methods cast it to
     * ColorStateList.
     */
    public Object tintList;
    /**
     * Cast to PorterDuff.Mode by the tint methods, and to the layout listener in the activity
     * mode.
     */
    public Object tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
    public boolean attached;

    /**
     * The kind given here decides whether view is later cast to CheckedTextView or CompoundButton;
     * a view of the other type fails with ClassCastException on first use.
     */
    public CompoundButtonHelper(TextView textView, int kind) {
        this.kind = kind;
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
        this.view = textView;
    }

    // In this mode tintList holds the activity, tintMode the layout listener and hasTintList marks it as added.
    public CompoundButtonHelper(Activity activity, View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        // hasTintList and hasTintMode keep their default of false, so the guard in
        // addLayoutListener lets the first call through.
        this.kind = 2;
        this.tintList = activity;
        this.view = view;
        this.tintMode = onGlobalLayoutListener;
    }

    /**
     * Does nothing when the button has no drawable or when neither tint flag is set, and the
     * original drawable stays in place.
     */
    public final void applyButtonTint() {
        View view = this.view;
        Drawable buttonDrawable = SupportUtils.getButtonDrawable((CompoundButton) view);
        if (buttonDrawable != null) {
            if (this.hasTintList || this.hasTintMode) {
                // Wrapping and mutating gives a drawable whose tint can change without reaching
                // other views that share the original drawable state.
                Drawable mutate = CoroutineScopeProvider.wrap(buttonDrawable).mutate();
                if (this.hasTintList) {
                    DrawableTintCompat.setTintList(mutate, (ColorStateList) this.tintList);
                }
                if (this.hasTintMode) {
                    DrawableTintCompat.setTintMode(mutate, (PorterDuff.Mode) this.tintMode);
                }
                // The tinted stateful copy is synced with the button's current state so the right
                // colour shows before the next state change.
                if (mutate.isStateful()) {
                    mutate.setState(((CompoundButton) view).getDrawableState());
                }
                ((CompoundButton) view).setButtonDrawable(mutate);
            }
        }
    }

    /**
     * Follows the same steps as applyButtonTint, applied to the check mark of a CheckedTextView.
     */
    public final void applyCheckMarkTint() {
        View view = this.view;
        Drawable checkMarkDrawable = ((CheckedTextView) view).getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            if (this.hasTintList || this.hasTintMode) {
                Drawable mutate = CoroutineScopeProvider.wrap(checkMarkDrawable).mutate();
                if (this.hasTintList) {
                    DrawableTintCompat.setTintList(mutate, (ColorStateList) this.tintList);
                }
                if (this.hasTintMode) {
                    DrawableTintCompat.setTintMode(mutate, (PorterDuff.Mode) this.tintMode);
                }
                if (mutate.isStateful()) {
                    mutate.setState(((CheckedTextView) view).getDrawableState());
                }
                ((CheckedTextView) view).setCheckMarkDrawable(mutate);
            }
        }
    }

    /**
     * Reads the view's styleable attributes from attributeSet with the style argument i, passes
     * them to AppearanceInflater, then sets the drawable, tint list and tint mode from them. The
     * typed array is recycled in finally, so exceptions recycle it as well.
     */
    public final void loadAppearance(AttributeSet attributeSet, int i) {
        switch (this.kind) {
            // Kind 0 reads CheckedTextView attributes; every other kind falls to default and reads
            // CompoundButton attributes.
            case 0:
                View view = this.view;
                Context context = ((CheckedTextView) view).getContext();
                int[] iArr = StyleableIds.CheckedTextView;
                TypedArrayWrapper obtain = TypedArrayWrapper.obtain(context, attributeSet, iArr, i);
                View view2 = this.view;
                AppearanceInflater.applyAttributes(view2, ((CheckedTextView) view2).getContext(), iArr, attributeSet, (TypedArray) obtain.typedArray, i);
                try {
                    // The compat check mark wins; the platform one is only used when it is missing or fails to load.
                    boolean checkMarkSet = false;
                    int i2 = StyleableIds.CheckedTextView_checkMarkCompat;
                    if (obtain.hasValue(i2)) {
                        int resourceId = obtain.getResourceId(i2, 0);
                        // A resource id of 0 is no usable reference, so the compat drawable is
                        // skipped and checkMarkSet stays false.
                        if (resourceId != 0) {
                            try {
                                ((CheckedTextView) view).setCheckMarkDrawable(SupportUtils.getDrawable(((CheckedTextView) view).getContext(), resourceId));
                                checkMarkSet = true;
                            } catch (Resources.NotFoundException unused) {
                            }
                        }
                    }
                    if (!checkMarkSet) {
                        int i3 = StyleableIds.CheckedTextView_android_checkMark;
                        if (obtain.hasValue(i3)) {
                            int resourceId2 = obtain.getResourceId(i3, 0);
                            if (resourceId2 != 0) {
                                ((CheckedTextView) view).setCheckMarkDrawable(SupportUtils.getDrawable(((CheckedTextView) view).getContext(), resourceId2));
                            }
                        }
                    }
                    int i4 = StyleableIds.CheckedTextView_checkMarkTint;
                    if (obtain.hasValue(i4)) {
                        ((CheckedTextView) view).setCheckMarkTintList(obtain.getColorStateList(i4));
                    }
                    // getInt falls back to -1, although hasValue has already confirmed the
                    // attribute is present.
                    int i5 = StyleableIds.CheckedTextView_checkMarkTintMode;
                    if (obtain.hasValue(i5)) {
                        ((CheckedTextView) view).setCheckMarkTintMode(PorterDuffUtils.parseTintMode(obtain.getInt(i5, -1), null));
                    }
                    // Returning inside try still runs the finally block, so the typed array is
                    // recycled on this path too.
                    return;
                } finally {
                    obtain.recycle();
                }
            default:
                View view3 = this.view;
                Context context2 = ((CompoundButton) view3).getContext();
                int[] iArr2 = StyleableIds.CompoundButton;
                TypedArrayWrapper obtain2 = TypedArrayWrapper.obtain(context2, attributeSet, iArr2, i);
                View view4 = this.view;
                AppearanceInflater.applyAttributes(view4, ((CompoundButton) view4).getContext(), iArr2, attributeSet, (TypedArray) obtain2.typedArray, i);
                try {
                    // The compat button wins; the platform one is only used when it is missing or fails to load.
                    boolean buttonSet = false;
                    int i6 = StyleableIds.CompoundButton_buttonCompat;
                    if (obtain2.hasValue(i6)) {
                        int resourceId3 = obtain2.getResourceId(i6, 0);
                        if (resourceId3 != 0) {
                            try {
                                ((CompoundButton) view3).setButtonDrawable(SupportUtils.getDrawable(((CompoundButton) view3).getContext(), resourceId3));
                                buttonSet = true;
                            } catch (Resources.NotFoundException unused2) {
                            }
                        }
                    }
                    if (!buttonSet) {
                        int i7 = StyleableIds.CompoundButton_android_button;
                        if (obtain2.hasValue(i7)) {
                            int resourceId4 = obtain2.getResourceId(i7, 0);
                            if (resourceId4 != 0) {
                                ((CompoundButton) view3).setButtonDrawable(SupportUtils.getDrawable(((CompoundButton) view3).getContext(), resourceId4));
                            }
                        }
                    }
                    int i8 = StyleableIds.CompoundButton_buttonTint;
                    if (obtain2.hasValue(i8)) {
                        // Button tint goes through ButtonTintUtils, while the check mark branch
                        // calls the CheckedTextView setters directly.
                        ButtonTintUtils.setButtonTintList((CompoundButton) view3, obtain2.getColorStateList(i8));
                    }
                    int i9 = StyleableIds.CompoundButton_buttonTintMode;
                    if (obtain2.hasValue(i9)) {
                        ButtonTintUtils.setButtonTintMode((CompoundButton) view3, PorterDuffUtils.parseTintMode(obtain2.getInt(i9, -1), null));
                    }
                    return;
                } finally {
                    obtain2.recycle();
                }
        }
    }

    /**
     * Later calls return at once because the flag is set at the end. The listener is added to the
     * activity's decor view and, through a WeakGlobalLayoutListener, to this view's own observer.
     */
    public final void addLayoutListener() {
        if (this.hasTintList) {
            return;
        }
        Activity activity = (Activity) this.tintList;
        ViewTreeObserver viewTreeObserver = null;
        // A null activity, window or decor view skips only the decor registration; the view
        // registration below still runs.
        if (activity != null) {
            ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) this.tintMode;
            Window window = activity.getWindow();
            View decorView;
            ViewTreeObserver viewTreeObserver2 = (window == null || (decorView = window.getDecorView()) == null) ? null : decorView.getViewTreeObserver();
            if (viewTreeObserver2 != null) {
                viewTreeObserver2.addOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener2 = (ViewTreeObserver.OnGlobalLayoutListener) this.tintMode;
        ViewTreeUtils viewTreeUtils = AppGlobals2.instance.viewTreeUtils;
        // The wrapper holds the view through a WeakReference; if the view has already been
        // collected, get returns null and nothing is attached.
        WeakGlobalLayoutListener weakGlobalLayoutListener = new WeakGlobalLayoutListener(this.view, onGlobalLayoutListener2);
        View view = (View) ((WeakReference) weakGlobalLayoutListener.viewReference).get();
        if (view != null) {
            ViewTreeObserver viewTreeObserver3 = view.getViewTreeObserver();
            // An observer that is no longer alive is not used, because adding a listener to it
            // would throw IllegalStateException.
            if (viewTreeObserver3 != null && viewTreeObserver3.isAlive()) {
                viewTreeObserver = viewTreeObserver3;
            }
        }
        if (viewTreeObserver != null) {
            weakGlobalLayoutListener.attachListener(viewTreeObserver);
        }
        // Set even when neither registration took place, so a failed attach is not retried.
        this.hasTintList = true;
    }
}
