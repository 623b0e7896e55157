/*
 * Binder stub that receives RTB banner-load results over IPC. It decodes each transaction code
 * into an update of the shared BannerAdHolder and a call on the MediationLoadListener kept in
 * CallbackHolder. Codes 1 and 4 store a banner view or an interscroller ad and then report
 * success. Code 2 reports a failure message, and code 3 reads an error object and forwards it
 * through onAdError.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.internal.client.zze;

public final class BannerCallbackStub extends BaseHolder implements RtbBannerCallback {
    public final BannerAdHolder holder;
    public final CallbackHolder listenerHolder;

    public BannerCallbackStub(BannerAdHolder adHolder, CallbackHolder callbackHolder) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
        this.holder = adHolder;
        this.listenerHolder = callbackHolder;
    }

    /**
     * Each handled code reads its arguments, checks that no data is left in the parcel, and then
     * acts. Handled codes write a no-exception reply and return true. Any other code returns false
     * without writing a reply.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        BannerAdHolder adHolder = this.holder;
        CallbackHolder callbackHolder = this.listenerHolder;
        if (i == 1) {
            AdRequest AdRequestWrapper = ClientCallback.asInterface(parcel.readStrongBinder());
            ParcelUtils.enforceNoDataAvail(parcel);
            // The unwrapped binder is cast to View and stored before onAdLoaded fires, so the
            // listener already sees the loaded view.
            adHolder.bannerView = (View) ClientCallback.unwrap(AdRequestWrapper);
            ((MediationLoadListener) callbackHolder.listener).onAdLoaded();
        } else if (i == 2) {
            // The failure reaches the listener as code 0, with the sent string as its message.
            String readString = parcel.readString();
            ParcelUtils.enforceNoDataAvail(parcel);
            ((MediationLoadListener) callbackHolder.listener).onLoadFailed(0, readString);
        } else if (i != 3) {
            if (i != 4) {
                return false;
            }
            IBinder readStrongBinder = parcel.readStrongBinder();
            // A null binder leaves the stored ad null. Otherwise a same-process implementation is
            // used directly, and a remote one is wrapped in InterscrollerAdProxy.
            InterscrollerAd interscrollerAd = null;
            if (readStrongBinder != null) {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
                interscrollerAd = queryLocalInterface instanceof InterscrollerAd ? (InterscrollerAd) queryLocalInterface : new InterscrollerAdProxy(readStrongBinder);
            }
            ParcelUtils.enforceNoDataAvail(parcel);
            adHolder.interscrollerAd = interscrollerAd;
            ((MediationLoadListener) callbackHolder.listener).onAdLoaded();
        } else {
            // Code 3 goes through onAdError, so it shares the same listener path as errors raised
            // directly on this stub.
            zze error = (zze) ParcelUtils.readTypedObject(parcel, zze.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            onAdError(error);
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onAdError(zze error) {
        ((MediationLoadListener) this.listenerHolder.listener).onLoadError(error);
    }
}
