package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A native-ad row of a list: it shows the loaded ad (selection) once there is one. The lists of
 * frames and fonts build it with the category the row sits in.
 */
public final class AdListItem {
    public final Object category;
    public NativeAd selection;

    public AdListItem() {
        this(null);
    }

    public AdListItem(Object category) {
        this.category = category;
    }
}
