/*
 * Holds a zero constant, and fetches this class's loader once when the class initializes.
 */
package unnamed;

public abstract class ClassLoaderInit {
    public static final int DEFAULT_VALUE = 0;

    static {
        ClassLoaderInit.class.getClassLoader();
    }
}
