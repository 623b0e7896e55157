/*
 * Holds a global lock object and a replaceable default StateFactory kept in a volatile field.
 */
package unnamed;

public abstract class SharedState {
    public static final Object lock = new Object();
    public static volatile StateFactory defaultFactory = DefaultFactories.factory;
}
