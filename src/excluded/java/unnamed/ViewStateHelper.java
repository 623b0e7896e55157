/*
 * Picks a back-callback helper from the Android version at construction; applyState passes the
 * host, the view and the flag to that helper. Below API 33 there is no helper and applyState does
 * nothing.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class ViewStateHelper {
    public final BackPressHandler host;
    public final View view;
    public final BackCallbackHelper implementation;

    /**
     * This form requires the view itself to implement BackPressHandler; otherwise the cast throws
     * ClassCastException.
     */
    public ViewStateHelper(View view) {
        this((BackPressHandler) view, view);
    }

    public ViewStateHelper(BackPressHandler host, View view) {
        BackCallbackHelper implementation;
        // API 34 and up gets BackInvokedCallbackProvider, API 33 gets the base BackCallbackHelper,
        // and anything older gets null.
        implementation = Build.VERSION.SDK_INT >= 34
            ? new BackInvokedCallbackProvider()
            : Build.VERSION.SDK_INT >= 33
            ? new BackCallbackHelper()
            : null;
        this.implementation = implementation;
        this.host = host;
        this.view = view;
    }

    public final void applyState(boolean enabled) {
        var implementation = this.implementation;
        if (implementation != null) {
            implementation.register(host, view, enabled);
        }
    }
}
