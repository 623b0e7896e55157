package unnamed;

public abstract class Defaults {
    /**
     * Reading this constant is inlined by the compiler and does not run the static block.
     */
    public static final int DEFAULT_VALUE = 0;

    static {
        // Touches the class loader when the class is initialised.
        Defaults.class.getClassLoader();
    }
}
