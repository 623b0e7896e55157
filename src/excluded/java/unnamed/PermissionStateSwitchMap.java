/*
 * Lookup table from each f88 constant's ordinal to a fixed case number from 1 to 4. A switch on
 * f88 uses these numbers, so it does not depend on the enum's declaration order.
 */
package unnamed;

public abstract class PermissionStateSwitchMap {
    /**
     * Sized to the number of f88 constants. Any entry not filled below stays 0.
     */
    public static final int[] $SwitchMap$unnamed$f88 = new int[f88.values().length];

    static {
        // Each assignment is wrapped on its own. A constant missing at run time raises
        // NoSuchFieldError, which then leaves only its own entry at 0 instead of failing class
        // initialization.
        try {
            $SwitchMap$unnamed$f88[f88.UNINITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$f88[f88.POLICY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$f88[f88.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$f88[f88.GRANTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
