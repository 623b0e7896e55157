/*
 * isAtLeastR returns true on SDK 31 and above, false below 30, and on level 30 decides from
 * Build.VERSION.CODENAME. The static initializer, on SDK 30 or later, passes each listed value in
 * turn to xw.a's a method.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class VersionUtils {
    public static final boolean isAtLeastR() {
        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt >= 31) {
            return true;
        }

        if (sdkInt >= 30) {
            String codeName = Build.VERSION.CODENAME;
            r60.f("CODENAME", codeName);
            if (!r60.b("", codeName)) {
                // Uppercasing with Locale.ROOT keeps the comparison independent of the device's
                // language settings.
                Locale locale = Locale.ROOT;
                String codeName2 = codeName.toUpperCase(locale);
                r60.f("this as java.lang.String).toUpperCase(Locale.ROOT)", codeName2);
                String release = "".toUpperCase(locale);
                r60.f("this as java.lang.String).toUpperCase(Locale.ROOT)", release);
                return codeName2.compareTo(release) >= 0;
            }
        }
        return false;
    }

    static {
        // All four checks share the same threshold, so either every call runs or none does.
        int sdkInt = Build.VERSION.SDK_INT;
        xw versionCache = xw.a;

        if (sdkInt >= 30) {
            versionCache.a(30);
        }

        if (sdkInt >= 30) {
            versionCache.a(31);
        }

        if (sdkInt >= 30) {
            versionCache.a(33);
        }

        if (sdkInt >= 30) {
            versionCache.a(1000000);
        }
    }
}
