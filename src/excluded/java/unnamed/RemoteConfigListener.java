/*
 * Forwards success and error results to RemoteConfigManager's static methods a and b, along with
 * the manager captured at construction.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements SuccessListener, ErrorCallback {

    public final RemoteConfigManager remoteConfigManager;

    public RemoteConfigListener(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override
    public void onSuccess(Object obj) {
        // Casts the success value to Boolean, so any other non-null type throws
        // ClassCastException.
        RemoteConfigManager.a(this.remoteConfigManager, (Boolean) obj);
    }

    @Override
    public void onError(Exception exc) {
        RemoteConfigManager.b(this.remoteConfigManager, exc);
    }
}
