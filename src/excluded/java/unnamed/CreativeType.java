/*
 * Two-value enum whose members carry a number, 0 or 1, which toString and zza return.
 */
package unnamed;

public enum CreativeType implements d08 {
    TYPE_UNKNOWN(0),
    TYPE_CREATIVE(1);

    private static final e08 CONVERTER = new d38(6);
    private final int number;

    CreativeType(int n) {
        this.number = n;
    }

    public static CreativeType fromNumber(int n) {
        if (n == 0) {
            return TYPE_UNKNOWN;
        }
        // Any number other than 0 or 1, such as 2 or -1, yields null instead of throwing.
        if (n != 1) {
            return null;
        }
        return TYPE_CREATIVE;
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }

    public final int zza() {
        return number;
    }
}
