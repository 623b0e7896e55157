/*
 * Accepts an int only when ResultCode.fromValue returns a matching code.
 */
package unnamed;

public final class ValidCodeFilter implements ResultValidator {
    public static final ValidCodeFilter instance = new ValidCodeFilter();

    @Override
    public final boolean isValid(int value) {
        return ResultCode.fromValue(value) != null;
    }
}
