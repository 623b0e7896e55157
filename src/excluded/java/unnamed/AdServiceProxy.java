/*
 * Sends lifecycle-style callbacks across a binder. Each method fills a fresh parcel from newParcel
 * and sends it with its own transaction code: 1 for setParams, 2 resume, 3 pause, 4 stop, 5
 * destroy. The binder, descriptor string and int go to BinderProxy2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdServiceProxy extends BinderProxy2 implements AdCallbacks {
    @Override // unnamed.AdCallbacks
    public final void onPause() {
        transact(newParcel(), 3);
    }

    @Override // unnamed.AdCallbacks
    public final void onResume() {
        transact(newParcel(), 2);
    }

    @Override // unnamed.AdCallbacks
    public final void onDestroy() {
        transact(newParcel(), 5);
    }

    @Override // unnamed.AdCallbacks
    public final void setParams(zze params) {
        Parcel parcel = newParcel();
        // Only setParams writes an argument before transact; the other calls send the parcel just
        // as newParcel returns it.
        vi5.c(parcel, params);
        transact(parcel, 1);
    }

    @Override // unnamed.AdCallbacks
    public final void onStop() {
        transact(newParcel(), 4);
    }

    public AdServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
