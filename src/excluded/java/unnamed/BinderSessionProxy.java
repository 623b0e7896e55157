/*
 * Final binder proxy that forwards its IBinder, identifier and millisecond timeout unchanged to
 * BinderProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionProxy extends BinderProxy2 {
    public BinderSessionProxy(IBinder base, String identifier, int timeoutMs) {
        super(base, identifier, timeoutMs);
    }
}
