/*
 * Starts a frame sync when the device is online, and otherwise runs the fallback action directly.
 */
package unnamed;

import android.content.Context;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.database.FrameDatabase;

public final class FrameSyncAction implements Action {
    public final ApiService apiService;
    public final LaunchScope scope;
    public final Context context;
    public final Action fallback;
    public final FrameDatabase database;

    public FrameSyncAction(Context context, LaunchScope launchScope, Action action, ApiService apiService, FrameDatabase frameDatabase) {
        this.context = context;
        this.scope = launchScope;
        this.fallback = action;
        this.apiService = apiService;
        this.database = frameDatabase;
    }

    @Override
    public final Object execute() {
        boolean isConnected = NetworkUtils.getConnectivity(this.context).isConnected();
        Action action = this.fallback;
        if (isConnected) {
            // The worker is launched in the scope and is handed the fallback. It is not awaited,
            // so execute returns before the sync finishes.
            CollectionUtils.launch(this.scope, null, new FrameSyncWorker(this.apiService, this.database, null, action), 3);
        } else {
            // When offline, the fallback runs synchronously on the caller's thread.
            action.execute();
        }
        return UnitValue.INSTANCE;
    }
}
