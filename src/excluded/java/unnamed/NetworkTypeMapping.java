/*
 * Holds a table from each wl2 constant's ordinal to a fixed case number, 1 for NOT_REQUIRED
 * through 5 for METERED; a constant absent at run time raises NoSuchFieldError, which is
 * swallowed, leaving 0 in its slot.
 */
package unnamed;

public abstract class NetworkTypeMapping {
    public static final int[] $SwitchMap$unnamed$wl2 = new int[wl2.values().length];

    static {
        try {
            $SwitchMap$unnamed$wl2[wl2.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$wl2[wl2.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$wl2[wl2.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$wl2[wl2.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$wl2[wl2.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
