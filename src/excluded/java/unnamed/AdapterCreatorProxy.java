/*
 * Client-side binder proxy for ad event callbacks: onAdEvent writes the event into a parcel
 * obtained from the base proxy and hands it to transactVoid with transaction code 4.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdapterCreatorProxy extends BinderProxy2 implements AdapterCreatorCallback {

    public AdapterCreatorProxy(final IBinder binder, final String s, final int size) {
        super(binder, s, size);
    }

    @Override
    public final void onAdEvent(final zze event) {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, event);
        this.transactVoid(obtainParcel, 4);
    }
}
