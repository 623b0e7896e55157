/*
 * Maps each Side constant's ordinal to a fixed case number from 1 to 4 for switch statements. Each
 * entry is guarded separately, so a constant missing at runtime is skipped and its slot stays 0.
 */
package unnamed;

public abstract class SideSwitchMaps {
    public static final int[] $SwitchMap$unnamed$Side = new int[Side.values().length];

    static {
        try {
            $SwitchMap$unnamed$Side[Side.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Side[Side.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Side[Side.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Side[Side.BOTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
