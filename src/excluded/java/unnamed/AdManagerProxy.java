/*
 * Builds ad managers, loaders and rewarded ads through a binder, one fixed code per method: banner
 * 2, loader 4, rewarded 7, manager with extras 8. Each method takes a fresh data parcel and writes
 * its arguments in a fixed order. It then sends the parcel with transact rather than the one-way
 * form, so there is a result. Combiner.readWrapper turns that result into the returned AdRequest.
 * Binder failures reach the caller as RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdManagerProxy extends BinderProxy2 {
    public final AdRequest createBannerAdManager(ClientCallback clientCallback, String str, int i) throws RemoteException {
        Parcel parcel = obtainData();
        // The receiver reads fields in write order, so swapping any two of these writes changes
        // what it decodes.
        ParcelConstants.writeInterface(parcel, clientCallback);
        parcel.writeString(str);
        parcel.writeInt(i);
        return Combiner.readWrapper(transact(parcel, 2));
    }

    public final AdRequest createAdManagerWithExtras(ClientCallback clientCallback, String str, int i, ClientCallback clientCallback2) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelConstants.writeInterface(parcel, clientCallback);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The second callback is written last, after the int, and must stay there to keep the
        // layout the receiver expects for code 8.
        ParcelConstants.writeInterface(parcel, clientCallback2);
        return Combiner.readWrapper(transact(parcel, 8));
    }

    public final AdRequest createAdLoader(ClientCallback clientCallback, String str, int i) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelConstants.writeInterface(parcel, clientCallback);
        parcel.writeString(str);
        parcel.writeInt(i);
        return Combiner.readWrapper(transact(parcel, 4));
    }

    public final AdRequest createRewardedAd(ClientCallback clientCallback, String str, boolean z, long j) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelConstants.writeInterface(parcel, clientCallback);
        parcel.writeString(str);
        // The flag goes in as an int, 1 for true and 0 for false, followed by the long.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        return Combiner.readWrapper(transact(parcel, 7));
    }

    public AdManagerProxy(IBinder iBinder, String descriptor, int flags) {
        super(iBinder, descriptor, flags);
    }
}
