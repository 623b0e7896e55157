/*
 * Holds one request object in a typed message whose type code is fixed at 2 by the constructor.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdRequestWrapper extends TypedMessage
{
    public final zzq request;
    public AdRequestWrapper(zzq request)
    {
        super(2);
        this.request = request;
    }
}
