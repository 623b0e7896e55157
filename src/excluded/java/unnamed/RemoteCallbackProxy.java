/*
 * Binder proxy for AdFailedListener. onAdFailed writes the service as a strong interface and then
 * the string into a parcel, and it transacts that parcel with code 1, so the receiving side must
 * read in the same order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteCallbackProxy extends BinderProxy2 implements AdFailedListener
{
    @Override
    public final void onAdFailed(final AdService adService, final String s) {
        final Parcel data = this.obtainData();
        ParcelUtils.writeStrongInterface(data, adService);
        data.writeString(s);
        this.transact(data, 1);
    }

    public RemoteCallbackProxy(final IBinder binder, final String s, final int i) {
        super(binder, s, i);
    }
}
