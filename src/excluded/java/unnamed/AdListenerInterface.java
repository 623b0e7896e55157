/*
 * Binder interface callback that reports either a successful load or an integer failure code.
 */
package unnamed;

import android.os.IInterface;

public interface AdListenerInterface extends IInterface {
    void onAdFailed(int i);

    void onAdLoaded();
}
