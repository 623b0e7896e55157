/*
 * Lookup table that turns an EditorMode constant into a fixed case number from 1 to 7, so switch
 * code can branch on a mode by indexing the table with its ordinal.
 */
package unnamed;

public abstract class EditorModeSwitchMap {
    // Maps each mode's ordinal to its case number in switch statements.
    public static final int[] $SwitchMap$unnamed$EditorMode;

    static {
        // Sized from values() at run time, so any ordinal not set below stays 0, a value no case
        // uses.
        int[] ordinals = new int[EditorMode.values().length];
        // Each assignment has its own NoSuchFieldError catch, so a constant missing from
        // EditorMode at run time skips only its own entry.
        try {
            ordinals[EditorMode.COLLAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EditorMode.SCRAPBOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EditorMode.FRAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EditorMode.EDITOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EditorMode.STITCH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EditorMode.ROTATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EditorMode.MIRROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EditorMode = ordinals;
    }
}
