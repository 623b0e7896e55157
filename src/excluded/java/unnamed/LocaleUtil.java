/*
 * Static helper that returns a Locale's script code through Locale.getScript.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtil {

    public static String scriptOf(Locale locale) {
        return locale.getScript();
    }
}
