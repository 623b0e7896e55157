/*
 * Wraps an IBinder as a proxy for the mobile ads setting manager creator interface descriptor
 * given here, passing 0 to the base class.
 */
package unnamed;

import android.os.IBinder;

public final class MobileAdsSettingManagerProxy extends BinderProxy2 {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }
}
