/*
 * Holds the context, ad size, unit id and request for one app-open ad and passes them unchanged to
 * either creation path: loadAd through a supplied AdService, or loadFromAdManager through the
 * session helper's client. validateRequest only records the "app_open" format and returns an empty
 * result.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public final class AppOpenAdLoader extends AdLoaderTask {
    public final Context context;
    public final zzq adSize;
    public final String adUnitId;
    public final ParcelableRequest adRequest;
    public final AdSessionHelper sessionHelper;

    public AppOpenAdLoader(AdSessionHelper sessionHelper, Context context, zzq adSize, String adUnitId, RequestParcel adRequest) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.sessionHelper = sessionHelper;
    }

    @Override
    public final Object validateRequest() {
        AdSessionHelper.recordAdFormat(this.context, "app_open");
        return new EmptyAdResult();
    }

    @Override
    public final Object loadAd(AdService adService) {
        return adService.createAppOpenAdManager(new ClientCallback(this.context), this.adSize, this.adUnitId, this.adRequest, 241806000);
    }

    @Override
    public final Object loadFromAdManager() {
        // The cast throws ClassCastException when the helper's client is not an AdManagerClient.
        AdManagerClient adManagerClient = (AdManagerClient) this.sessionHelper.client;
        return adManagerClient.createAdManager(this.context, this.adSize, this.adUnitId, this.adRequest, 4);
    }
}
