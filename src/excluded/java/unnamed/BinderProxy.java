/*
 * Exposes BinderProxy2, built from an IBinder, a string and an int, as a RemoteService.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderProxy2 implements RemoteService {
    public BinderProxy(IBinder context, String attrs, int code) {
        super((IBinder) context, attrs, code);
    }
}
