/*
 * Wraps a remote IBinder as a client proxy, passing BinderProxy2 the interface descriptor and 0.
 */
package unnamed;

import android.os.IBinder;

public final class CorrelationIdProxy extends BinderProxy2 {
    public CorrelationIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider",0);
    }
}
