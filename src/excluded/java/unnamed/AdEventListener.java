/*
 * Callback interface for ad opened, ad closed and generic ad event notifications.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbyt;

public interface AdEventListener {
    void onAdClosed();

    void onAdEvent(zzbyt event);

    void onAdOpened();
}
