/*
 * A NoWhenBranchException that passes its message to the superclass and adds nothing.
 */
package unnamed;

public final class ValidationException extends NoWhenBranchException {
    public ValidationException(String str) {
        super(str);
    }
}
