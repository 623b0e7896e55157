/*
 * Binder interface whose single method hands a result object to the receiver.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventCallback extends IInterface {
    void onResult(final zze p0);
}
