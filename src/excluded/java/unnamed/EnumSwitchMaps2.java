/*
 * Ordinal-indexed lookup tables mapping TaskResult and ContentType constants to case numbers
 * starting at 1, built once in the static initializer.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$unnamed$TaskResult;
    public static final int[] $SwitchMap$unnamed$ContentType;

    static {
        int[] resultMap = new int[TaskResult.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time (NoSuchFieldError)
            // leaves its slot at 0 instead of failing class initialization.
            resultMap[TaskResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resultMap[TaskResult.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resultMap[TaskResult.TIMEOUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            resultMap[TaskResult.CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TaskResult = resultMap;
        int[] typeMap = new int[ContentType.values().length];
        try {
            typeMap[ContentType.ADS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContentType = typeMap;
    }
}
