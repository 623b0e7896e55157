/*
 * Exposes the shared AppLogger instance, fetched once when the class is initialized.
 */
package unnamed;

public final class LoggerHolder implements LoggingComponent {

  public static final AppLogger LOGGER = AppLogger.getInstance();

}
