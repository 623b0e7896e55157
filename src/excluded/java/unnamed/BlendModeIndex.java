/*
 * Builds a lookup table from each BlendModeType constant's ordinal to a fixed case number from 1
 * to 29, so a switch can branch on numbers that don't depend on the enum's declaration order. The
 * static block fills the table once, when the class loads, one constant at a time. Any slot not
 * filled stays 0, which matches no numbered case.
 */
package unnamed;

// Maps each blend mode's ordinal to its case index for switch statements.
public abstract class BlendModeIndex {
    /**
     * Sized by values().length, so there is one slot per constant the enum has at run time; a slot
     * is written only if its constant appears below.
     */
    public static final int[] $SwitchMap$unnamed$BlendModeType = new int[BlendModeType.values().length];

    static {
        // Each store sits in its own try so that if a named constant is missing from the enum at
        // run time, the NoSuchFieldError skips only that entry and leaves its slot at 0. The
        // remaining entries are still filled. For example, if CLEAR sits at ordinal 0, slot 0
        // becomes 1, whatever order the other constants are declared in.
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SRC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SRC_OVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DST_OVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SRC_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DST_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SRC_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DST_OUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SRC_ATOP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DST_ATOP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.XOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.PLUS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.MODULATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // The case numbers follow this listing order, not the ordinals, so inserting a constant
        // into the enum changes no number here.
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SCREEN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.OVERLAY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DARKEN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.LIGHTEN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.COLOR_DODGE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.COLOR_BURN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.HARD_LIGHT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SOFT_LIGHT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DIFFERENCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.EXCLUSION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.MULTIPLY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.HUE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SATURATION.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.COLOR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        // LUMINOSITY takes 29, the largest case number; a new constant needs its own guarded store
        // to get a nonzero entry.
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.LUMINOSITY.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
    }
}
