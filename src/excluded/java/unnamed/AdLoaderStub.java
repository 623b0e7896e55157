/*
 * Receiving side of the IAdLoader binder descriptor. dispatchTransaction reads each call's
 * arguments from the data parcel, invokes the abstract loader method a subclass supplies, and
 * writes a reply that starts with the no-exception header. Results follow that header when the
 * call has one.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzl;

public abstract class AdLoaderStub extends BaseHolder implements AdLoaderInterface {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    // Dispatches incoming binder calls by transaction code
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {

        // Only codes 1 to 5 are handled. Any other code returns false, reporting the transaction
        // as not handled here.
        switch (code)
        {
            case 1:
                zzl request = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                loadAd(request);
                // writeNoException is written before any result, so the caller can read the
                // exception header first, as the Binder reply format expects.
                reply.writeNoException();
                return true;

            case 2:
                String adapterName = getAdapterName();
                reply.writeNoException();
                reply.writeString(adapterName);
                return true;

            case 3:
                boolean loading = isLoading();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                // The boolean travels as an int: 1 while loading, 0 otherwise.
                reply.writeInt(loading ? 1 : 0);
                return true;

            case 4:
                String description = getAdapterDescription();
                reply.writeNoException();
                reply.writeString(description);
                return true;

            case 5:
                zzl request2 = (zzl) ParcelUtils.createParcelable(data, zzl.CREATOR);
                // The count is read after the request, so the read order must match the order in
                // which the caller wrote the parcel; swapping the two reads would misparse both.
                int readInt = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                loadAds(request2, readInt);
                reply.writeNoException();
                return true;
        }

        return false;
    }
}
