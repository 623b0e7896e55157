/*
 * A deferred action that starts a frame-loading coroutine in the stored scope when invoked, but
 * only if the device reports a network connection at that moment. When offline it does nothing and
 * schedules no retry. The context, value, flag, API service and database captured at construction
 * go to the coroutine unchanged.
 */
package unnamed;

import android.content.Context;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.database.FrameDatabase;

public final class ConnectivityLaunchAction implements Action {
    public final ge0 scope;
    public final Context context;
    public final String value;
    public final boolean flag;
    public final ApiService apiService;
    public final FrameDatabase frameDatabase;

    public ConnectivityLaunchAction(Context context, ge0 scope, String value, boolean flag, ApiService apiService, FrameDatabase frameDatabase) {
        this.scope = scope;
        this.context = context;
        this.value = value;
        this.flag = flag;
        this.apiService = apiService;
        this.frameDatabase = frameDatabase;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        String value = this.value;
        boolean flag = this.flag;
        ApiService apiService = this.apiService;
        FrameDatabase frameDatabase = this.frameDatabase;
        Context context = this.context;
        // Connectivity is checked each time invoke runs, not at construction. One instance can
        // therefore launch on one call and skip on another.
        if (jb6.getConnectivity(context).isConnected()) {
            CollectionUtils.launch(this.scope, null, new FrameLoadCoroutine3(context, value, flag, apiService, frameDatabase, null), 3);
        }
        return nj4.a;
    }
}
