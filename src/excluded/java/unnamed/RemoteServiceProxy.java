/*
 * Gives ServiceInterface a Binder-backed proxy, passing all constructor arguments unchanged to
 * BinderProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxy2 implements ServiceInterface {
    public RemoteServiceProxy(IBinder iBinder, String str, int code) {
        super(iBinder, str, code);
    }
}
