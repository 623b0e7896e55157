/*
 * Builds a lookup from each LoopKind ordinal to a fixed case number, 1 for FOR_IN through 8 for
 * WHILE, so a switch can branch on these numbers instead of on ordinals. Each assignment sits in
 * its own try block, so a constant that no longer exists is skipped and the rest are still filled.
 */
package unnamed;

public abstract class LoopKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$LoopKind;

    static {
        // The array is sized to the enum, so any kind not listed keeps 0 and falls to a switch's
        // default case.
        $SwitchMap$unnamed$LoopKind = new int[LoopKind.values().length];
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_IN.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_IN_CONST.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_IN_LET.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_LET.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_OF.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_OF_CONST.ordinal()] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.FOR_OF_LET.ordinal()] = 7;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$unnamed$LoopKind[LoopKind.WHILE.ordinal()] = 8;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
