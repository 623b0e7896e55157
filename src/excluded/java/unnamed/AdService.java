/*
 * Binder interface that exposes ad info and an ad unit id, and requests or checks ads for a given
 * wrapper.
 */
package unnamed;

import android.os.IInterface;

public interface AdService extends IInterface {

    RemoteObject getAdInfo();

    String getAdUnitId();

    boolean requestAd(RemoteObject wrapper);

    boolean isLoaded(RemoteObject wrapper);

}
