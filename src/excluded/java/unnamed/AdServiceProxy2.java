/*
 * Client-side binder proxy with one call: setAdListener writes the given zze parcelable into a
 * fresh data parcel and sends it as transaction code 4.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdServiceProxy2 extends BinderProxy2 implements AdLoadCallback {
    public AdServiceProxy2(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }

    @Override
    public final void setAdListener(zze adError) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, adError);
        sendTransaction(data, 4);
    }
}
