/*
 * Unchecked exception carrying a message and, optionally, a cause; callers need not declare it.
 */
package unnamed;

public final class DecodeException2 extends RuntimeException {
    public DecodeException2(String message, Throwable cause) {
        super(message, cause);
    }

    public DecodeException2(String message) {
        super(message);
    }
}
