/*
 * Holds one compile-time int constant, which is inlined into every class that uses it.
 */
package unnamed;

public abstract class StartupResourceIds {
    public static final int androidx_startup = 2131755041;
}
