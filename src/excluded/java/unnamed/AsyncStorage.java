/*
 * Gates background work on a check that runs only on API 24 and later, so older devices always
 * pass it. When the check passes, a HeartbeatCallable built from this object and a mode number is
 * handed to t98.j with the supplied executor. When it fails, t98.w is called instead and no
 * callable is created.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.Executor;

public final class AsyncStorage implements kk1, lk1 {
    public final kz2 database;
    public final Set pendingTasks;
    public final Executor executor;
    public final kz2 dataStore;
    public final Context context;

    public AsyncStorage(Context context, String identifier, Set pendingTasks, kz2 dataStore, Executor executor) {
        this.database = new DatabaseHelper(context, identifier);
        this.pendingTasks = pendingTasks;
        this.executor = executor;
        this.dataStore = dataStore;
        this.context = context;
    }

    /**
     * Mode 0 runs only if the check passes, and the t98 result is returned to the caller either
     * way.
     */
    public final cp8 loadIfAllowed() {
        boolean allowed;
        if (Build.VERSION.SDK_INT >= 24) {
            allowed = nl4.a(this.context);
        } else {
            allowed = true;
        }
        return allowed ? t98.j(new HeartbeatCallable(this, 0), this.executor) : t98.w("");
    }

    public final void flushPending() {
        boolean allowed;
        // An empty pendingTasks set skips both the check and the executor; the t98 results here
        // are discarded because the method returns nothing.
        if (this.pendingTasks.size() <= 0) {
            t98.w(null);
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            allowed = nl4.a(this.context);
        } else {
            allowed = true;
        }
        if (!allowed) {
            t98.w(null);
        } else {
            t98.j(new HeartbeatCallable(this, 1), this.executor);
        }
    }
}
