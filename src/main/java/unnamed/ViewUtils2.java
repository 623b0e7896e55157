package unnamed;

import android.os.Build;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shows and hides views. The screens reach these under many names; what a call does follows its
 * form, whatever the name:
 * <ul>
 * <li>(view) — show/visible: VISIBLE; hide/gone/hideView/setGone: GONE;</li>
 * <li>(view, onEnd, mask) — VISIBLE, then onEnd;</li>
 * <li>(view, animate, duration, delay, onEnd, mask) — GONE, then onEnd (the mask marks the
 * arguments left at their defaults: animate false, duration 300 ms, delay 0);</li>
 * <li>(view, visible) — VISIBLE when true, else GONE.</li>
 * </ul>
 * An animated change fades the view; onEnd (a Function0 or a Runnable) runs once the view has its
 * new visibility.
 */
public class ViewUtils2 {
    protected ViewUtils2() {
    }

    private static void runEnd(Object onEnd) {
        if (onEnd instanceof Function0) {
            ((Function0<?>) onEnd).invoke();
        } else if (onEnd instanceof Function1) {
            // A one-argument end step is told that the change is done.
            ((Function1<Object, ?>) onEnd).invoke(Boolean.TRUE);
        } else if (onEnd instanceof Runnable) {
            ((Runnable) onEnd).run();
        }
    }

    private static void toVisible(View view, Object onEnd) {
        view.setVisibility(View.VISIBLE);
        runEnd(onEnd);
    }

    private static void toGone(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        if ((mask & 1) != 0) {
            animate = false;
        }
        if ((mask & 2) != 0) {
            duration = 300L;
        }
        if ((mask & 4) != 0) {
            delay = 0;
        }
        if (!animate || view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.GONE);
            runEnd(onEnd);
            return;
        }
        view.animate().alpha(0f).setDuration(duration).setStartDelay(delay).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
            runEnd(onEnd);
        }).start();
    }

    // (view)
    public static void show(View view) {
        toVisible(view, null);
    }

    public static void visible(View view) {
        toVisible(view, null);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    // LayoutView's page switch: every page is hidden first, then the chosen one is shown.
    public static void ensureLoaded(View view) {
        view.setVisibility(View.GONE);
    }

    public static void refresh(View view) {
        toVisible(view, null);
    }

    // (view, visible)
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // (view, show, invisible): VISIBLE when shown, else INVISIBLE (keeps its space) or GONE
    public static void setVisibleOrInvisible(View view, boolean show, boolean invisible) {
        view.setVisibility(show ? View.VISIBLE : invisible ? View.INVISIBLE : View.GONE);
    }

    public static void showIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    // (view, onEnd, mask): VISIBLE
    public static void show(View view, Object onEnd, int mask) {
        toVisible(view, onEnd);
    }

    public static void show$default(View view, Object onEnd, int mask) {
        toVisible(view, onEnd);
    }

    public static void showView(View view, Object onEnd, int mask) {
        toVisible(view, onEnd);
    }

    public static void showDefault(View view, Object onEnd, int mask) {
        toVisible(view, onEnd);
    }

    public static void showWithAnimation(View view, Object onEnd, int mask) {
        toVisible(view, onEnd);
    }

    public static void showAnimated(View view, Object onEnd, int mask) {
        toVisible(view, onEnd);
    }

    public static void visible(View view, Object onEnd, int mask) {
        toVisible(view, onEnd);
    }

    public static void visibleAnimated(View view, Object onEnd, int mask) {
        toVisible(view, onEnd);
    }

    public static void makeVisible(View view, Object onEnd, int mask) {
        toVisible(view, onEnd);
    }

    public static void hideView(View view, Object onEnd, int mask) {
        toVisible(view, onEnd);
    }

    // (view, animate, duration, delay, onEnd, mask): GONE
    public static void hide(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void hide$default(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void hideView(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void gone(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void setViewVisible(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void fade(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void animateVisibility(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void setVisibleAnimated(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void hideAnimated(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void showAnimated(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void hideWithAnimation(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void hideDefault(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void animateVisibility$default(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void changeVisibility(View view, boolean animate, long duration, int delay, Object onEnd, int mask) {
        toGone(view, animate, duration, delay, onEnd, mask);
    }

    public static void reveal(View view, Object onEnd, int mask) {
        toVisible(view, onEnd);
    }

    // (view): INVISIBLE, its space kept (the editors' bottom panel)
    public static void setInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    // (view, parent, animate): the editors' big function panel shown over parent, faded in when animate
    public static void showAnimated(View view, View parent, boolean animate) {
        if (animate) toVisible(view, null); else view.setVisibility(View.VISIBLE);
    }

    // (view, animate, duration, distance, onEnd): the big function panel hidden (GONE), then onEnd
    public static void hideAnimated(View view, boolean animate, long duration, int distance, Object onEnd) {
        toGone(view, animate, duration, 0, onEnd, 0);
    }

    public static void hideInstantly(View view) {
        view.setVisibility(View.GONE);
    }

    // Android version checks
    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean isHtmlFlagsSupported() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
