/*
 * Declares what a concrete native ad adapter must supply on top of NativeAdBase: a destroy step, a
 * type code, its view, two image assets, a video controller, and filling a FrameLayout using zzq
 * options.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzq;

public abstract class NativeAdAdapter extends NativeAdBase {
    public abstract void destroy();

    public abstract int getAdType();

    public abstract View getAdView();

    public abstract ImageSize getPrimaryAsset();

    public abstract ImageSize getSecondaryAsset();

    public abstract IVideoController getVideoController();

    public abstract void populateAdView(FrameLayout frameLayout, zzq options);

    public NativeAdAdapter(AdViewInfo adViewInfo) {
        super(adViewInfo);
    }
}
