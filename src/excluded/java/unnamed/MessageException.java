/*
 * A RuntimeException that carries only a message string.
 */
package unnamed;

public final class MessageException extends RuntimeException {
    private static final long serialVersionUID = -2556382523004027815L;

    public MessageException(String message) {
        super(message);
    }
}
