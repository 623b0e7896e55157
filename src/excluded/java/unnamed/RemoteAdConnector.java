package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzbxu;

import java.util.concurrent.Executor;

// Base connector to a remote ad service.
public abstract class RemoteAdConnector implements ConnectionListener, ConnectionCallbacks {

    public zzbxu remoteAdapter;

    // Connection to the remote service.
    public RemoteConnection connection;

    public final HttpCacheCallback pendingCallbacks = new HttpCacheCallback();

    // Guards access to the connection.
    public final Object lock = new Object();

    public boolean serviceConnected = false;

    // Set once disconnect() has been called.
    public boolean clientShutdown = false;

    // Adds the callback only when either flag is enabled.
    public static void attachIfEnabled(
        Context context, HttpCacheCallback pendingConnector, Executor executor) {
        // Returns without attaching unless at least one of the two flags is true.
        if (!(Boolean) AdFlags.FLAG_FIRST.getValue()
            && !(Boolean) AdFlags.FLAG_SECOND.getValue()) {
            return;
        }
        ContextCallback callback = new ContextCallback(1,context);
        Futures.addCallback(pendingConnector, callback, executor);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Losing the connection only logs a warning.
        Logger2.warn("Cannot connect to remote service, fallback to local instance.");
    }

    // Closes the connection to the remote service.
    public final void disconnect() {
        synchronized (this.lock) {
            this.clientShutdown = true;
            // clientShutdown is set even when the connection is already closed. close is called
            // only while the connection is connected or connecting.
            if (this.connection.isConnected() || this.connection.isConnecting()) {
                this.connection.close();
            }
            // Pushes any binder commands queued on this thread to the kernel before the lock is
            // released.
            Binder.flushPendingCommands();
        }
    }
}
