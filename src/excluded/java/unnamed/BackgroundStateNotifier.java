/*
 * Relays a background or foreground change to the listeners of every AppInstance whose
 * backgroundFlag is set, all under the shared instancesLock. When the app returns to the
 * foreground (background false), each listener entry's app flushes its pending storage. When it
 * moves to the background, no work is done for the entry.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements ForegroundListener {

    public static final AtomicReference listenerRef = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        synchronized (AppInstance.instancesLock) {
            // Loops over a new list copied from the instance map's values, not over the live map
            // view.
            for (AppInstance appInstance : new ArrayList<>(AppInstance.instances.values())) {
                if (appInstance.backgroundFlag.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (AppListenerEntry entry : (CopyOnWriteArrayList<AppListenerEntry>) appInstance.listeners) {
                        AppInstance app = entry.app;
                        if (!background) {
                            ((PendingStorage) app.storage.get()).flushPending();
                            continue;
                        }
                        app.getClass();
                    }
                }
            }
        }
    }
}
