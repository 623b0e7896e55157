/*
 * Wraps any throwable as an IOException, keeping it as the cause, with a message built from its
 * simple class name and its message when that is non-null.
 */
package unnamed;

import java.io.IOException;

public final class UnexpectedWrapperException extends IOException {
    public UnexpectedWrapperException(Throwable th) {
        super(BillingMessages.concat("Unexpected ", th.getClass().getSimpleName(), th.getMessage() != null ? ": ".concat(String.valueOf(th.getMessage())) : ""), th);
    }
}
