/*
 * Forwards five ad listener callbacks across a binder, one fixed transaction code each: closed 1,
 * opened 2, failed 3, clicked 4, loaded 5. Every callback takes a fresh data parcel from the base
 * proxy and sends it one-way, so no callback waits for or reads a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerProxy extends BinderProxy2 implements AdListenerBinder {
    @Override
    public final void onAdOpened() {
        transactOneWay(obtainData(), 2);
    }

    @Override
    public final void onAdClosed() {
        transactOneWay(obtainData(), 1);
    }

    @Override
    public final void onAdLoaded() {
        transactOneWay(obtainData(), 5);
    }

    @Override
    public final void onAdFailed(zze zzeVar) {
        Parcel parcel = obtainData();
        // The failure object is the only payload any callback writes; the other four send the
        // parcel with nothing added.
        ParcelUtils.writeParcelable(parcel, zzeVar);
        transactOneWay(parcel, 3);
    }

    @Override
    public final void onAdClicked() {
        transactOneWay(obtainData(), 4);
    }

    public AdListenerProxy(IBinder iBinder, String descriptor, int flags) {
        super(iBinder, descriptor, flags);
    }
}
