/*
 * Wraps a list of locales in one of two implementations, chosen by API level: the platform
 * LocaleList from API 24 on, and LegacyLocaleList before that. Equality, hashing and text all go
 * to that implementation.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Built at class load with no locales. forLanguageTags returns it for null or empty input.
     */
    public static final LocaleListCompat EMPTY = forLocales();
    public final LocaleListCompat2 impl;

    public LocaleListCompat(LocaleListCompat2 impl) {
        this.impl = impl;
    }

    public static LocaleListCompat forLocales(Locale... locales) {
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = LocaleListFactory.create(locales);
            return new LocaleListCompat(new LocaleListWrapper(localeList));
        }
        return new LocaleListCompat(new LegacyLocaleList(locales));
    }

    public static LocaleListCompat forLanguageTags(String languageTags) {
        if (languageTags == null || languageTags.isEmpty()) {
            return EMPTY;
        }
        // The limit of -1 keeps trailing empty parts. For example, "en,fr," splits into three
        // entries, and the last one is empty; each entry goes to LocaleParser.
        String[] split = languageTags.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            localeArr[i] = LocaleParser.parse(split[i]);
        }
        return forLocales(localeArr);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof LocaleListCompat) && this.impl.equals(((LocaleListCompat) obj).impl);
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public String toString() {
        return this.impl.toString();
    }
}
