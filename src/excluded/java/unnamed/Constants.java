package unnamed;

public abstract class Constants {
    /**
     * Always 0. Nothing else ever assigns it.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Loads the holder together with this class.
        Defaults defaults = DefaultsHolder.DEFAULT;
    }
}
