package unnamed;

// Maps Mode ordinals to the case labels of switches over Mode.
public abstract class ModeOrdinalMap {

    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] is = new int[Mode.values().length];
        try {
            is[Mode.COLLAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Mode.FREE_STYLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Mode.EDITOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = is;
    }
}
