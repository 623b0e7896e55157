package unnamed;

/** {@link PlatformCompanion} under the name the settings screen uses. */
public final class LocaleManager {
    public static Locales getInstance() {
        return PlatformCompanion.getLocales();
    }
}
