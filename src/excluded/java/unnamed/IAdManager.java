/*
 * Binder-style contract, since it extends IInterface, for driving a single ad: loading it from a
 * request, showing, pausing, resuming, stopping and destroying it. It also wires listeners for
 * events, clicks, paid events, purchases, metadata and rewards. Getters report size, metadata,
 * response info and mediation adapter details.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

public interface IAdManager extends IInterface {

    IAdListener getAdListener();

    zzq getAdSize();

    Bundle getAdMetadata();

    IAppEventListener getAppEvents();

    IVideoController getVideoController();

    IResponseInfo getResponseInfo();

    String getAdUnitId();

    String getMediationVersion();

    String getMediationAdapterClassName();

    /**
     * Getter paired with setWrappedObject, so callers can attach an opaque wrapped object and read
     * it back.
     */
    IWrappedObject getWrappedObject();

    void pause();

    void reload();

    /**
     * isLoading, isReady and isDestroyed let a caller check the ad's state before calling show or
     * load.
     */
    boolean isLoading();

    void cancel();

    void destroy();

    void performClick();

    void recordImpression();

    void resume();

    void showInterstitial();

    void stopLoading();

    void recordInteraction();

    void setAdListener(IAdListener listener);

    void setAdClickListener(IAdClickListener listener);

    void setAppEventListener(IAppEventListener listener);

    void setManualImpressionsEnabled(boolean enabled);

    void setOnCustomRenderedAdListener(IOnCustomRenderedAdListener listener);

    void setRequestOptions(zzfk options);

    void setImmersiveMode(boolean immersive);

    void setAdSize(zzq adSize);

    void setAdCallback(IAdCallback callback);

    void setPurchaseListener(IPurchaseListener listener);

    void setAdMetadataListener(IAdMetadataListener listener);

    void setCorrelator(zzw correlator);

    void setOnPaidEventListener(IOnPaidEventListener listener);

    void setRewardedListener(IRewardedListener listener);

    void setWrappedObject(IWrappedObject wrappedObject);

    void showVideo();

    boolean isReady();

    /**
     * One of two loadAd overloads: this one reports through its boolean result, and the other
     * reports through an IAdLoadCallback.
     */
    boolean loadAd(zzl request);

    boolean isDestroyed();

    void loadAd(zzl request, IAdLoadCallback callback);
}
