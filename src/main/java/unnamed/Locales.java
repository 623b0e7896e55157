package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * The app's language: the locale chosen in the language screen, or the system's when it follows
 * the system. Applied to the application at start, to every activity created, and again after a
 * configuration change.
 */
public final class Locales {
    /** The locale used while none was chosen. */
    public static final Locale defaultLocale = Locale.ENGLISH;
    public static final Locale DEFAULT_LOCALE = defaultLocale;
    public static final Locale current = defaultLocale;
    /** Set once, at the end of the application's start. */
    public static Locales instance;

    public final LocalePrefs store;
    /** The same store, under the name the language screen reads. */
    public final LocalePrefs localeStore;
    public final DefaultLocaleSource delegate;
    /** The system's locale, kept up to date by configuration changes. */
    public static Locale systemLocale = Locale.getDefault();

    public Locales(LocalePrefs store, DefaultLocaleSource delegate) {
        this.store = store;
        this.localeStore = store;
        this.delegate = delegate;
    }

    /** Applies the locale to this context (and its application) without storing it. */
    public final void apply(Context context, Locale locale) {
        delegate.applyLocale(context, locale);
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            delegate.applyLocale(app, locale);
        }
    }

    /** The locale in force: the system's when following it, else the stored one. */
    public final Locale getLocale() {
        return store.isFollowingSystemLocale() ? systemLocale : store.getDefaultLocale();
    }

    /** Stores the chosen locale (no longer following the system) and applies it. */
    public final void setLocale(Context context, Locale locale) {
        store.setFollowSystemLocale(false);
        store.setLocale(locale);
        apply(context, locale);
    }

    /** Stores the locale (the follow-system flag is left as it is) and applies it. */
    public final void applyLocale(Context context, Locale locale) {
        store.setLocale(locale);
        apply(context, locale);
    }

    /** Stores that the system's locale is followed and applies it. */
    public final void followSystemLocale(Context context) {
        store.setFollowSystemLocale(true);
        apply(context, systemLocale);
    }

    /** A first start follows the system's language until the user picks one. */
    public final void init(Context context) {
        followSystemLocale(context);
    }

    public final void applyForActivity(Activity activity) {
        delegate.applyLocale(activity, getLocale());
    }

    public final void onConfigurationChanged(Context context, Configuration configuration) {
        systemLocale = Build.VERSION.SDK_INT >= 24 ? configuration.getLocales().get(0) : configuration.locale;
        apply(context, getLocale());
    }
}
