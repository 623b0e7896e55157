/*
 * Accepts an int only when ValueCodes.findByNumber returns a non-null entry for it; INSTANCE is
 * shared.
 */
package unnamed;

public final class ValueLookupValidator implements ResultValidator {
    public static final ValueLookupValidator INSTANCE = new ValueLookupValidator();

    @Override // unnamed.ResultValidator
    public final boolean isValid(int i) {
        return ValueCodes.findByNumber(i) != null;
    }
}
