/*
 * Checked exception carrying only a message, without a cause.
 */
package unnamed;

public final class SettingsException extends Exception {

    public SettingsException(String message) {
        super(message);
    }
}
