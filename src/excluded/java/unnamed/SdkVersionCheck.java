/*
 * Works out once, when the class is first initialized, whether the device runs Android API level
 * 28 or later, and exposes the answer as a constant.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersionCheck {
    public static final boolean SDK_AT_LEAST_28;

    static {
        SDK_AT_LEAST_28 = (Build.VERSION.SDK_INT >= 28);
    }
}
