/*
 * Singleton helper that binds and unbinds Android services and remembers each connection that is
 * not a DirectServiceConnection in a concurrent map, so that unbind can find the connection
 * registered with the context and drop its entry. bind first refuses packages in the stopped
 * state. It then binds a DirectServiceConnection directly, or records any other connection before
 * binding and removes the record if binding fails or throws. unbind should receive the same
 * connection object given to bind, and it swallows the exceptions unbindService can raise.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Tracks bound service connections so that they can be unbound safely.
 */
public final class ServiceConnectionTracker {
    /**
     * Monitor that guards the lazy creation in getInstance, together with the volatile instance
     * field.
     */
    public static final Object lock = new Object();
    public static volatile ServiceConnectionTracker instance;
    /**
     * Key and value are the same connection object when bind stores them; an entry lives from a
     * tracked bind until unbind, a failed bind or a thrown bind removes it.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> unmappedConnections = new ConcurrentHashMap();

    /**
     * Double-checked locking: the unlocked null test skips the monitor once the instance exists,
     * and the second test inside the lock stops two racing threads from both creating one.
     */
    public static ServiceConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        ServiceConnectionTracker tracker = instance;
        FontLoader2.checkNotNull(tracker);
        return tracker;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // Direct or untracked connections are unbound as given; an IllegalArgumentException,
        // IllegalStateException or NoSuchElementException, for example from a connection that was
        // never bound, is ignored.
        if (serviceConnection instanceof DirectServiceConnection || !this.unmappedConnections.containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                return;
            }
        }
        ServiceConnection executor = this.unmappedConnections.get(serviceConnection);
        try {
            context.unbindService(executor);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        } finally {
            // Removing the entry in finally drops it even when unbindService throws, so a repeated
            // unbind takes the untracked path.
            this.unmappedConnections.remove(serviceConnection);
        }
    }

    public final boolean bind(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean z;
        boolean z2;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // refuse to bind to a package that is in the stopped state
                if ((PackageWrappers.packageManager(context).getApplicationInfo(0, packageName).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // A package missing from the package manager is not treated as stopped, and binding goes
        // ahead.
        if (serviceConnection instanceof DirectServiceConnection) {
            Executor executor2 = executor;
            if (executor2 == null) {
                executor2 = null;
            }
            // The executor-based bind is used only on API 29 or later with a non-null executor;
            // otherwise the plain bindService call is used.
            if (Build.VERSION.SDK_INT < 29 || executor2 == null) {
                z2 = context.bindService(intent, serviceConnection, i);
            } else {
                z2 = TextMeasurer.bindServiceWithExecutor(i, context, intent, serviceConnection, executor2);
            }
            return z2;
        }
        ConcurrentHashMap<ServiceConnection, ServiceConnection> concurrentHashMap = this.unmappedConnections;
        ServiceConnection putIfAbsent = concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        // putIfAbsent compares keys with equals, so this warns only when an equal but different
        // connection object is already tracked; the existing entry is kept.
        if (putIfAbsent != null && serviceConnection != putIfAbsent) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
        }
        Executor executor3 = executor;
        if (executor3 == null) {
            executor3 = null;
        }
        try {
            if (Build.VERSION.SDK_INT >= 29 && executor3 != null) {
                z = TextMeasurer.bindServiceWithExecutor(i, context, intent, serviceConnection, executor3);
            } else {
                z = context.bindService(intent, serviceConnection, i);
            }
            if (!z) {
                // The two-argument remove drops the entry only while it still maps to this exact
                // connection, so a failed bind never clears another caller's record.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
            return true;
        } catch (Throwable th) {
            // The entry is rolled back before the Throwable is rethrown unchanged.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th;
        }
    }
}
