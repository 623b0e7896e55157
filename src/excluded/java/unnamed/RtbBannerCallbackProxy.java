/*
 * Sends banner ad results across a binder: onAdResult writes the interface token, then the result
 * parcelable, then passes the parcel to transactOneway with code 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class RtbBannerCallbackProxy extends BinderProxy2 implements RtbBannerCallback {
    public RtbBannerCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback", 0);
    }

    @Override
    public final void onAdResult(zze result) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(data, result);
        transactOneway(data, 3);
    }
}
