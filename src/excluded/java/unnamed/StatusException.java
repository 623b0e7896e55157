/*
 * Checked exception that carries an ErrorInfo status alongside either a message or a StatusCause
 * as its cause.
 */
package unnamed;

public final class StatusException extends Exception {

    public final ErrorInfo status;

    public StatusException(final String s, final ErrorInfo errorInfo) {
        super(s);
        this.status = errorInfo;
    }

    public StatusException(final StatusCause cause, final ErrorInfo errorInfo) {
        super(cause);
        this.status = errorInfo;
    }
}
