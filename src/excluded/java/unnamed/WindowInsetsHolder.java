/*
 * Base window-insets holder that returns neutral defaults. isConsumed and isRound are false, the
 * setters and onApplyView do nothing, and the per-type, mandatory and system insets are
 * Insets2.NONE. getInsets, getInsetsIgnoringVisibility and getSystemGestureInsets return the
 * stored insets. Stable, tappable and waterfall insets delegate to getMandatoryInsets, so a
 * subclass that overrides that one method changes all three.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public class WindowInsetsHolder {
    /**
     * Computed once at class initialization by building insets and following getInsets,
     * getInsetsIgnoringVisibility and getSystemGestureInsets through each impl.
     */
    public static final ViewInsets CONSUMED = new WindowInsetsBuilder(6).build().impl.getInsets().impl
            .getInsetsIgnoringVisibility().impl.getSystemGestureInsets();
    public final ViewInsets insets;

    public ViewInsets getSystemGestureInsets() {
        return this.insets;
    }

    public WindowInsetsHolder(ViewInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public ViewInsets inset(int left, int top, int right, int bottom) {
        // Returns the shared CONSUMED value whatever the four offsets are.
        return CONSUMED;
    }

    public void setDisplayCutout(Insets2 insets) {
    }

    public void setInsets(ViewInsets viewInsets) {
    }

    public void setBoundingRects(Insets2[] insetsArray) {
    }

    public ViewInsets getInsets() {
        return this.insets;
    }

    public ViewInsets getInsetsIgnoringVisibility() {
        return this.insets;
    }

    public Insets2 getInsetsAt(int type) {
        return Insets2.NONE;
    }

    public CutoutInfo getDisplayCutout() {
        // No display cutout in the base case; equals and hashCode compare this null through
        // Objects.equals and Objects.hash.
        return null;
    }

    public void onApplyView(View view) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsHolder)) {
            return false;
        }
        WindowInsetsHolder windowInsetsHolder = (WindowInsetsHolder) obj;
        // Compares through the overridable getters rather than the stored insets field, so two
        // holders with different insets are still equal here when those five getters agree.
        return isConsumed() == windowInsetsHolder.isConsumed() && isRound() == windowInsetsHolder.isRound() && Objects.equals(getMandatoryInsets(), windowInsetsHolder.getMandatoryInsets()) && Objects.equals(getSystemInsets(), windowInsetsHolder.getSystemInsets()) && Objects.equals(getDisplayCutout(), windowInsetsHolder.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, which keeps equal holders on equal
        // hash codes.
        return Objects.hash(new Object[]{Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getMandatoryInsets(), getSystemInsets(), getDisplayCutout()});
    }

    public Insets2 getMandatoryInsets() {
        return Insets2.NONE;
    }

    public Insets2 getStableInsets() {
        return getMandatoryInsets();
    }

    public Insets2 getSystemInsets() {
        return Insets2.NONE;
    }

    public Insets2 getTappableInsets() {
        return getMandatoryInsets();
    }

    public Insets2 getWaterfallInsets() {
        return getMandatoryInsets();
    }
}
