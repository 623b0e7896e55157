/*
 * Static helpers over android.icu.util.ULocale. Two of them take Object and cast it, so passing
 * anything other than a ULocale fails with ClassCastException.
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ULocaleCompat
{
    public static ULocale fromLocale(final Locale locale) {
        return ULocale.forLocale(locale);
    }
    
    public static String getScript2(final Object o) {
        return ((ULocale)o).getScript();
    }
    
    public static ULocale addLikelySubtags(final Object o) {
        return ULocale.addLikelySubtags((ULocale)o);
    }
}
