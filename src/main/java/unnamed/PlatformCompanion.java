package unnamed;

/** Reaches the app's {@link Locales}, set up when the application starts. */
public final class PlatformCompanion {
    public static Locales getInstance() {
        return getLocales();
    }

    public static Locales getLocales() {
        Locales locales = Locales.instance;
        if (locales == null) {
            throw new IllegalStateException("Locales are not set up yet");
        }
        return locales;
    }
}
