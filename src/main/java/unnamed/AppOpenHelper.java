package unnamed;

/** The app-open ad the application object may hold. */
public final class AppOpenHelper {
}
