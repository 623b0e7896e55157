/*
 * Client-side Binder proxy for the remote rewarded-ad interface named in the constructor. Each
 * method writes its arguments into a parcel from obtainParcel and sends it under a fixed
 * transaction code. Every method except getResponseInfo uses a one-way transaction and returns
 * without waiting. getResponseInfo waits for a reply and reads a binder back from it. The codes
 * must match the ones the remote implementation dispatches on.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzl;

public final class RewardedAdProxy extends BinderProxy2 implements RewardedAdApi {
    public RewardedAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", 0);
    }

    @Override // unnamed.RewardedAdApi
    public final void loadAdWithRequest(zzl request, RewardedLoadCallback callback) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // The request parcelable is written before the callback binder. The remote side reads them
        // in that same order.
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
        ParcelUtils.writeStrongBinder(obtainAndWriteInterfaceToken, callback);
        transactOneway(obtainAndWriteInterfaceToken, 14);
    }

    @Override // unnamed.RewardedAdApi
    public final void setFullScreenContentCallback(AdRequest adRequest) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeStrongBinder(obtainAndWriteInterfaceToken, adRequest);
        transactOneway(obtainAndWriteInterfaceToken, 5);
    }

    @Override // unnamed.RewardedAdApi
    public final AdLoaderCallbacks getResponseInfo() {
        // This is the only blocking call here; the calling thread waits until the remote side
        // replies.
        Parcel transactAndReadParcel = transactWithReply(obtainParcel(), 12);
        AdLoaderCallbacks asInterface = AdLoaderCallbacksStub.asInterface(transactAndReadParcel.readStrongBinder());
        // The reply is recycled only after the binder has been read from it, because a recycled
        // parcel must not be read.
        transactAndReadParcel.recycle();
        return asInterface;
    }

    @Override // unnamed.RewardedAdApi
    public final void loadAd(zzl request, RewardedLoadCallback callback) {
        // Same payload as loadAdWithRequest, sent under a different transaction code.
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
        ParcelUtils.writeStrongBinder(obtainAndWriteInterfaceToken, callback);
        transactOneway(obtainAndWriteInterfaceToken, 1);
    }

    @Override // unnamed.RewardedAdApi
    public final void setRewardedCallback(RewardedCallback callback) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelUtils.writeStrongBinder(obtainAndWriteInterfaceToken, callback);
        transactOneway(obtainAndWriteInterfaceToken, 2);
    }
}
