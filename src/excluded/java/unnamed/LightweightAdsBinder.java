/*
 * Implements the ads binder for the case the warning text names, where Google Play services is
 * missing or out of date. Almost every setter ignores its argument, and the getters return false,
 * null, an empty string or a new empty Bundle. Both load methods log the same warning and then
 * post an AdErrorRunnable with code 26 and the caller's callback to MainHandler.handler. The
 * callback therefore always gets an error, and it gets it after the load call has returned, not
 * inside it.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbzo;

public final class LightweightAdsBinder extends AdsBinderBase {
    @Override
    public void setAdListener(AdListener adListener) {
    }

    @Override
    public void setAppEventListener(AppEventListener appEventListener) {
    }

    @Override
    public boolean isLoading() {
        // No request is ever started here, so nothing can be in flight.
        return false;
    }

    @Override
    public void loadAd(zzl requestParcel, AdLoadCallback adLoadCallback) {
        Logger2.warn(
                "This app is using a lightweight version of the Google Mobile Ads SDK"
                        + " that requires the latest Google Play services to be installed, but"
                        + " Google Play services is either missing or out of date.");
        // Posting defers the error delivery, so the callback never runs inside loadAd itself.
        MainHandler.handler.post(new AdErrorRunnable(
                26,
                adLoadCallback
        ));
    }

    @Override
    public void setImmersiveMode(AdRequest adRequest, boolean immersive) {
    }

    @Override
    public void setUserId(AdRequest adRequest) {
    }

    @Override
    public AdLoaderCallbacks getVideoController() {
        return null;
    }

    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public AdMetadata getResponseInfo() {
        return null;
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public Bundle getExtras() {
        // A new Bundle is built on each call, so a caller that changes it does not affect what
        // later calls return.
        return new Bundle();
    }

    @Override
    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
    }

    @Override
    public void setFullScreenListener(FullScreenListener fullScreenListener) {
    }

    @Override
    public void setAdMetadataListener(zzbzo metadataListener) {
    }

    @Override
    public void loadAdWithOptions(zzl requestParcel, AdLoadCallback adLoadCallback) {
        // Takes the same warning-and-error path as loadAd; the request parcel is never read.
        Logger2.warn(
                "This app is using a lightweight version of the Google Mobile Ads SDK"
                        + " that requires the latest Google Play services to be installed, but"
                        + " Google Play services is either missing or out of date.");
        MainHandler.handler.post(new AdErrorRunnable(
                26,
                adLoadCallback
        ));
    }
}
