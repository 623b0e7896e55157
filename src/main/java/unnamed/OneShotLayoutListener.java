/*
 * Global-layout listener that fires its callback once for a BaseTemplateView.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView;

public final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Action callback;
    public final View view;

    public OneShotLayoutListener(BaseTemplateView view, Action callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Unregistering before invoking means later layout passes, including any the callback
        // triggers, do not call it again.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.callback.invoke();
    }
}
