/*
 * Supplies details by reading field U from its owner's adParams after casting them to zzbxu.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxu;

public final class AdMetadataSupplier implements AdViewMarker {
    public final AdRequestContext owner;

    public AdMetadataSupplier(AdRequestContext owner) {
        this.owner = owner;
    }

    @Override
    public final Object getDetails() {
        return ((zzbxu) owner.adParams).U;
    }
}
