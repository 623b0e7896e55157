/*
 * Accepts an int only when MessageKind.forValue maps it to a non-null value. One shared INSTANCE
 * is provided.
 */
package unnamed;

public final class EnumValidator implements ResultValidator {
    public static final EnumValidator INSTANCE = new EnumValidator();

    @Override
    public final boolean isValid(int value) {
        return MessageKind.forValue(value) != null;
    }
}
