/*
 * Single-method contract turning a zzbxu request into an AdFuture.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxu;

public interface AdCreator {
    AdFuture createRequest(zzbxu request);
}
