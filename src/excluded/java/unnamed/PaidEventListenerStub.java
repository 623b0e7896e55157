/*
 * Binder stub for a paid-event listener. asInterface returns the in-process object when the
 * binder's local interface matches, and otherwise wraps the binder in a proxy. onTransact serves
 * incoming calls. Code 1 reads a parcelable event, calls ParcelUtils.assertEmpty on the data and
 * replies with no exception. Code 2 replies with no exception followed by the integer 1, and any
 * other code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzs;

public final class PaidEventListenerStub extends BaseHolder implements PaidEventCallback {
    public PaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public static PaidEventCallback asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        return queryLocalInterface instanceof PaidEventCallback ? (PaidEventCallback) queryLocalInterface : new PaidEventListenerProxy(iBinder);
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void onPaidEvent(zzs paidEvent) {
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        zzs paidEvent;
        if (code != 1) {
            if (code == 2) {
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                reply.writeInt(1);
            } else {
                return false;
            }
        } else {
            paidEvent = (zzs) ParcelUtils.readParcelable(data, zzs.CREATOR);
            ParcelUtils.assertEmpty(data);
            reply.writeNoException();
        }
        return true;
    }
}
