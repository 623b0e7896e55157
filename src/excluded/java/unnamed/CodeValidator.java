/*
 * Accepts a code only when CodeEnum.fromCode maps it to a non-null value; the shared INSTANCE
 * holds no state.
 */
package unnamed;

public final class CodeValidator implements ResultValidator {
    public static final CodeValidator INSTANCE = new CodeValidator();

    @Override
    public final boolean isKnownCode(int code) {
        return CodeEnum.fromCode(code) != null;
    }
}
