/*
 * Binder proxy that turns each call into one transaction: send writes its string into the data
 * parcel under code 3, and release sends the bare parcel under code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteInterfaceProxy extends BinderProxy2 implements RemoteInterface {

    public RemoteInterfaceProxy(IBinder binder, String desc, int code) {
        super(binder, desc, code);
    }

    @Override
    public final void send(String message) {
        Parcel data = obtainData();
        data.writeString(message);
        transact(data, 3);
    }

    @Override
    public final void release() {
        transact(obtainData(), 2);
    }
}
