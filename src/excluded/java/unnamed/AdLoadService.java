/*
 * Binder interface that asks for an ad load and answers through a callback.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzcbk;

public interface AdLoadService extends IInterface {
    void loadAd(AdRequest request, zzcbk requestParcel, AdResponseCallback callback);
}
