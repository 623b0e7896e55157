/*
 * Server-side binder stub for the IAdapterCreator interface. asInterface turns an IBinder into an
 * AdapterCreator, returning the in-process object when the binder is local and otherwise wrapping
 * it in AdapterCreatorRemote. onTransact dispatches codes 1 to 4: each reads one string, checks
 * that no data is left, and calls createAdapter, isSupported, getAdapterInfo or hasAdapter. It
 * then writes a no-exception header followed by the result.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdapterCreatorStub extends BaseHolder implements AdapterCreator {
    public static AdapterCreator asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        // A binder living in this process returns its own object, so calls skip parceling
        // entirely.
        if (localInterface instanceof AdapterCreator) {
            return (AdapterCreator) localInterface;
        }
        // The descriptor handed to the remote wrapper is the same one used in the local lookup
        // above.
        return new AdapterCreatorRemote(binder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator", 0);
    }

    @Override
    public final boolean onTransact(int n, final Parcel parcel, final Parcel parcel2) throws RemoteException {
        // Codes other than 1 to 4 fall through to return false, meaning the transaction was not
        // handled.
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        return false;
                    } else {
                        final String s = parcel.readString();
                        ParcelUtils.checkNoData(parcel);
                        // The cast requires every concrete subclass to also implement
                        // AdapterCreatorMethods, otherwise ClassCastException. Booleans go back as
                        // an int, e.g. hasAdapter true writes 1 and false writes 0.
                        n = ((AdapterCreatorMethods) this).hasAdapter(s) ? 1 : 0;
                        parcel2.writeNoException();
                        parcel2.writeInt(n);
                    }
                } else {
                    final String s = parcel.readString();
                    ParcelUtils.checkNoData(parcel);
                    final AdapterInfo adapterInfo = ((AdapterCreatorMethods) this).getAdapterInfo(s);
                    parcel2.writeNoException();
                    ParcelUtils.writeParcelableValue(parcel2, adapterInfo);
                }
            } else {
                final String s = parcel.readString();
                ParcelUtils.checkNoData(parcel);
                n = ((AdapterCreatorMethods) this).isSupported(s) ? 1 : 0;
                parcel2.writeNoException();
                parcel2.writeInt(n);
            }
        } else {
            final String s = parcel.readString();
            ParcelUtils.checkNoData(parcel);
            final AdapterResponse adapterResponse = ((AdapterCreatorMethods) this).createAdapter(s);
            parcel2.writeNoException();
            ParcelUtils.writeParcelableValue(parcel2, adapterResponse);
        }
        return true;
    }

    public AdapterCreatorStub(final String s) {
        super(s);
    }
}
