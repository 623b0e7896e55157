/*
 * Holds a fixed ViewOwner alongside an entries map that starts empty and allows concurrent access.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {
    public final ViewOwner owner;
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public ConcurrentRegistry(final ViewOwner owner) {
        this.owner = owner;
    }
}
