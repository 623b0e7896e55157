/*
 * Builds a table that maps each JsonTokenType ordinal to a small case number, so a switch can
 * branch on that number instead of on the enum directly. NUMBER, STRING, BOOLEAN, BEGIN_ARRAY,
 * BEGIN_OBJECT and NULL get 1 to 6 in that order, and any other constant keeps 0.
 */
package unnamed;

/** Ordinal lookup table for switches over {@link JsonTokenType}. */
public abstract class JsonTokenMapping
{
    public static final int[] $SwitchMap$unnamed$JsonTokenType = new int[JsonTokenType.values().length];

    static {
        // Each entry is set inside its own try block, so a constant missing at run time only
        // leaves its own slot at 0 and does not stop the remaining entries.
        try {
            $SwitchMap$unnamed$JsonTokenType[JsonTokenType.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenType[JsonTokenType.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenType[JsonTokenType.BOOLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenType[JsonTokenType.BEGIN_ARRAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenType[JsonTokenType.BEGIN_OBJECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenType[JsonTokenType.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
