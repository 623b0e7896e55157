package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/** A native ad row in a list (null: no ad loaded yet). */
public final class AdItem {
    public NativeAd nativeAd;

    public AdItem(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
