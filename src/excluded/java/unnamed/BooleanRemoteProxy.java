/*
 * Binder client that sends transaction code 7 and reads a boolean back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BooleanRemoteProxy extends BinderProxy2 implements BooleanProxyApi {

    public final boolean queryFlag() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        Parcel transact = transact(obtainRequest, 7);
        int marker = ParcelConstants.TRUE_VALUE;
        // Any non-zero int reads as true and zero as false; the reply parcel is recycled before
        // returning, so it must not be used afterwards.
        int readInt = transact.readInt();
        transact.recycle();
        return readInt != 0;
    }

    public BooleanRemoteProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
