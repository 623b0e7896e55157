/*
 * Keeps the chosen language as a language tag under "language_key", plus a follow-system flag, in
 * the app-private "locale_prefs" preferences. getLocale and getDefaultLocale return the same
 * stored value. Both setters write in the background with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/** Where the chosen language is kept. */
public final class LocalePrefs {
    public final SharedPreferences prefs;

    public LocalePrefs(Context context) {
        this.prefs = context.getSharedPreferences("locale_prefs", 0);
    }

    /** The stored locale, or {@link Locales#defaultLocale} when none was stored. */
    public final Locale getDefaultLocale() {
        String tag = prefs.getString("language_key", null);
        // A tag written by setLocale reads back as an equal locale, e.g. pt-BR is stored as
        // "pt-BR" and parsed back by forLanguageTag.
        return tag == null ? Locales.defaultLocale : Locale.forLanguageTag(tag);
    }

    public final Locale getLocale() {
        return getDefaultLocale();
    }

    public final void setLocale(Locale locale) {
        prefs.edit().putString("language_key", locale.toLanguageTag()).apply();
    }

    public final boolean isFollowingSystemLocale() {
        // False until setFollowSystemLocale has stored a value.
        return prefs.getBoolean("follow_system_locale_key", false);
    }

    public final void setFollowSystemLocale(boolean follow) {
        prefs.edit().putBoolean("follow_system_locale_key", follow).apply();
    }
}
