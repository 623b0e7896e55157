/*
 * On load, takes the ads list from the request's payload, maps it through loader.map with the
 * request and a null second argument, and passes the result to the listener. The constructor's
 * payload cast throws when the payload is another type.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.List;

public final class AdLoadListener implements AdLoadCallback {

    public final AdRequestState request;
    public final AdResultMapper loader;
    public final AdResultListener listener;
    public final AdResponseData adData;

    public AdLoadListener(AdRequestState request, AdResultListener listener, AdResultMapper loader) {
        this.request = request;
        this.listener = listener;
        this.loader = loader;
        this.adData = (AdResponseData) request.info.payload;
    }

    @Override
    public final void onAdLoaded(zze error) {
        List ads = this.adData.ads;
        ArrayList listOfAds = loader.map(this.request, null, ads);
        this.listener.onResults(listOfAds);
    }
}
