/*
 * Abstract checked exception whose constructors route the detail message through checkDetail; only
 * mode 1 checks it, and any other mode passes it on unchanged, null included. The no-argument form
 * has a null message.
 */
package unnamed;

public abstract class DetailedException extends Exception {
    public DetailedException() {
        super((String)null);
    }

    public DetailedException(int mode, String message, Throwable cause) {
        super(checkDetail(message, mode), cause);
    }

    public DetailedException(String message, int mode) {
        super(checkDetail(message, mode));
    }

    // Mode 1 requires a non-empty detail message.
    private static String checkDetail(String message, int mode) {
        if (mode == 1) {
            FontLoader2.checkNotEmpty(message, "Detail message must not be empty");
        }
        return message;
    }
}
