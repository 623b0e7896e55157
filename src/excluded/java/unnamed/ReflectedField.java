/*
 * Wraps a Field with a kind tag. Kind 1 only null-checks the field and prints it through
 * Field.toString; any other kind makes the field accessible and falls back to Object's toString.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Objects;

public final class ReflectedField {
    public final int kind;
    public final Field field;

    public ReflectedField(Field field, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.field = field;
            field.setAccessible(true);
            return;
        }
        Objects.requireNonNull(field);
        this.field = field;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return this.field.toString();
            default:
                return super.toString();
        }
    }
}
