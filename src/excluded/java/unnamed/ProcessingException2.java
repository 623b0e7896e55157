/*
 * Checked exception that wraps a cause and carries an ErrorInfo in its detail field.
 */
package unnamed;

public final class ProcessingException2 extends Exception {
    public final ErrorInfo detail;

    public ProcessingException2(Exception e, ErrorInfo error) {
        super(e);
        this.detail = error;
    }
}
