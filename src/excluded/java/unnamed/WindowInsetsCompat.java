/*
 * Wraps platform WindowInsets in an implementation chosen by SDK level (30 and up, 29, 28, or
 * older). It exposes the four sides of the mandatory insets, equality, and conversion back to the
 * platform type. toWindowInsetsCompat also copies the root view's insets into the new wrapper when
 * the view is attached. CONSUMED is chosen once at class load with the same level split.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
    /**
     * Not final; the static block below assigns it by SDK level.
     */
    public static WindowInsetsCompat CONSUMED;

    static {
        CONSUMED = Build.VERSION.SDK_INT >= 30 ?
                InsetsImpl30.CONSUMED : WindowInsetsHolder.CONSUMED;
    }

    public final WindowInsetsHolder impl;

    public WindowInsetsCompat(WindowInsets windowInsets) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // The checks run from the highest level down, so the newest matching branch wins. At SDK
        // 29, for example, the first test fails and InsetsImpl29 is used.
        if (sdkVersion >= 30) {
            this.impl = new InsetsImpl30(this, windowInsets);
        } else if (sdkVersion >= 29) {
            this.impl = new InsetsImpl29(this, windowInsets);
        } else if (sdkVersion >= 28) {
            this.impl = new InsetsImpl28(this, windowInsets);
        } else {
            this.impl = new WindowInsetsCompatImpl(this, windowInsets);
        }
    }

    /**
     * Subtracts each amount from its side and clamps the result at 0. For example, (10, 20, 0, 5)
     * minus (4, 25, 0, 0) gives (6, 0, 0, 5). When no side changes, the same object is returned
     * and nothing new is allocated.
     */
    public static Insets2 subtractInsets(Insets2 dr, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, dr.left - left);
        int newTop = Math.max(0, dr.top - top);
        int newRight = Math.max(0, dr.right - right);
        int newBottom = Math.max(0, dr.bottom - bottom);
        return (newLeft == dr.left && newTop == dr.top && newRight == dr.right && newBottom == dr.bottom) ?
                dr : Insets2.of(newLeft, newTop, newRight, newBottom);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets windowInsets) {
        // A null insets argument throws here, before any wrapper is built.
        Objects.requireNonNull(windowInsets);
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(windowInsets);
        // Root insets are copied only for a non-null, attached view. Otherwise the caller gets a
        // plain wrapper around the given insets.
        if (view != null && view.isAttachedToWindow()) {
            WindowInsetsCompat rootWindowInsets = AppearanceInflater.getRootWindowInsets(view);
            WindowInsetsHolder windowInsetsHolder = windowInsetsCompat.impl;
            windowInsetsHolder.setInsets(rootWindowInsets);
            windowInsetsHolder.onApplyView(view.getRootView());
        }
        return windowInsetsCompat;
    }

    public final int getBottom() {
        return this.impl.getMandatoryInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getMandatoryInsets().left;
    }

    public final int getRight() {
        return this.impl.getMandatoryInsets().right;
    }

    public final int getTop() {
        return this.impl.getMandatoryInsets().top;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsHolder holder = ((WindowInsetsCompat) object).impl;
        // Equality is delegated entirely to the impl objects.
        return Objects.equals(this.impl, holder);
    }

    public final WindowInsets toWindowInsets() {
        WindowInsetsHolder windowInsetsHolder = this.impl;
        // Only PlatformInsetsHolder implementations carry a platform object; any other impl yields
        // null.
        if (windowInsetsHolder instanceof PlatformInsetsHolder) {
            return ((PlatformInsetsHolder) windowInsetsHolder).platformInsets;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        WindowInsetsHolder windowInsetsHolder = this.impl;
        // Hashes the same impl that equals compares, so equal wrappers get equal hashes.
        return windowInsetsHolder == null ? 0 : windowInsetsHolder.hashCode();
    }

    public WindowInsetsCompat() {
        this.impl = new WindowInsetsHolder(this);
    }
}
