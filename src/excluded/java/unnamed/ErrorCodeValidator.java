/*
 * Treats an int as valid exactly when ErrorCode.forNumber maps it to a non-null code, and exposes
 * one shared instance.
 */
package unnamed;

public final class ErrorCodeValidator implements ResultValidator {

    public static final ErrorCodeValidator INSTANCE = new ErrorCodeValidator();

    @Override
    public final boolean isValid(int number) {
        return ErrorCode.forNumber(number) != null;
    }
}
