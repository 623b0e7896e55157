/*
 * Keeps at most one back callback, built around a BackPressHandler, and registers it with or
 * removes it from the dispatcher reached through a view; the callback field links register to
 * unregister.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackHelper {

    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackPressHandler backPressHandler) {
        Objects.requireNonNull(backPressHandler);
        return new BackCallbackWrapper(3, backPressHandler);
    }

    public void register(BackPressHandler backPressHandler, View view, boolean z) {
        // A callback already held makes later calls no-ops, even with another handler or view.
        if (this.callback != null) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        // A view with no dispatcher stores nothing, so a later call can retry.
        if (dispatcher == null) {
            return;
        }
        this.callback = createCallback(backPressHandler);
        dispatcher.registerOnBackInvokedCallback(z ? 1000000 : 0, this.callback);
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }
        dispatcher.unregisterOnBackInvokedCallback(this.callback);
        this.callback = null;
    }
}
