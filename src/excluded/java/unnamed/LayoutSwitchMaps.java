/*
 * Lookup tables filled once in the static initializer. They turn the ordinals of DimensionMode and
 * AnchorType into fixed case numbers starting at 1. A switch over either enum indexes the array
 * with ordinal() and switches on the stored number. Because each slot is set by constant name, the
 * numbers stay tied to the constants even if the enum order changes.
 */
package unnamed;

public abstract class LayoutSwitchMaps {
    /**
     * Sized to the enum's constant count at run time, so every ordinal is a valid index. Any slot
     * not assigned below stays 0.
     */
    public static final int[] $SwitchMap$unnamed$DimensionMode = new int[DimensionMode.values().length];
    public static final int[] $SwitchMap$unnamed$AnchorType;

    static {
        // Each assignment has its own try block. A constant missing at run time raises
        // NoSuchFieldError, which leaves only that slot at 0 while the rest still fill.
        try {
            $SwitchMap$unnamed$DimensionMode[DimensionMode.FIXED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DimensionMode[DimensionMode.WRAP_CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DimensionMode[DimensionMode.MATCH_PARENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DimensionMode[DimensionMode.MATCH_CONSTRAINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Created here, after the first table, using the same scheme: the nine AnchorType
        // constants get 1 to 9 in the order listed.
        $SwitchMap$unnamed$AnchorType = new int[AnchorType.values().length];
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.BASELINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.NONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
