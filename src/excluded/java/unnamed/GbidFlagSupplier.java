/*
 * Supplies a Boolean read from the parcel held by source. Kind 0 returns the R field of a zzbwv,
 * and any other kind returns getBoolean("is_gbid") on the a field of a zzbxu.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwv;
import com.google.android.gms.internal.ads.zzbxu;

public final class GbidFlagSupplier implements AdViewMarker {
    public final RequestParcelHolder source;

    public GbidFlagSupplier(RequestParcelHolder holder) {
        this.source = holder;
    }

    @Override // unnamed.AdViewMarker
    public final Object get() {
        boolean z;
        switch (this.source.kind) {
            case 0:
                z = ((zzbwv) this.source.parcel).R;
                break;
            default:
                zzbxu info = (zzbxu) this.source.parcel;
                return Boolean.valueOf(info.a.getBoolean("is_gbid"));
        }
        return Boolean.valueOf(z);
    }
}
