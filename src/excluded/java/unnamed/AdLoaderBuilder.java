/*
 * Binder-style (IInterface) contract for setting up an ad loader. Setters register option objects
 * and a callback for each ad kind, createAdLoader attaches one loaded and one failed listener to a
 * format id, loadAdWithSize takes loader options together with an ad size, and getAdLoaderInfo
 * returns an AdLoader.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbhk;
import com.google.android.gms.internal.ads.zzbnz;

public interface AdLoaderBuilder extends IInterface {
    void setNativeAdOptions(zzbnz options);

    void setNativeAdCallback(NativeAdCallback callback);

    void setNativeAdRequestOptions(zzbhk options);

    void setAdEventCallback(AdEventCallback callback);

    void createAdLoader(String formatId, AdLoadedListener adLoadedListener, AdFailedListener adFailedListener);

    void setContentAdCallback(ContentAdCallback callback);

    void setAdRequestCallback(AdRequestCallback callback);

    void loadAdWithSize(AdLoaderOptions adLoaderOptions, zzq adSize);

    void setInstallAdCallback(InstallAdCallback callback);

    void setCorrelatorCallback(CorrelatorCallback callback);

    void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);

    AdLoader getAdLoaderInfo();

    void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);
}
