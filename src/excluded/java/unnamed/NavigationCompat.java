/*
 * Thin wrappers over newer Android APIs. One reads a Messenger extra from an intent by class; the
 * other registers a back callback with a dispatcher.
 */
package unnamed;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedDispatcher;

public abstract class NavigationCompat {
    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallbackWrapper callback) {
        // 1000000 is the platform's overlay priority, so this callback runs ahead of
        // default-priority callbacks.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
