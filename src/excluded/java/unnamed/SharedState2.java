/*
 * A static lock object, together with an initialized flag and a counter.
 */
package unnamed;

public abstract class SharedState2 {
    public final static Object LOCK = new Object();
    public static boolean initialized;
    public static int count;
}
