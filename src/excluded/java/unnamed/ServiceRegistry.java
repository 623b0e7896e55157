/*
 * Copies the pair's two maps into new HashMaps, so later changes to the pair's maps don't show
 * here.
 */
package unnamed;

import java.util.HashMap;

public final class ServiceRegistry {
    public final HashMap services;
    public final HashMap providers;

    public ServiceRegistry(MapPair pair) {
        this.services = new HashMap(pair.first);
        this.providers = new HashMap(pair.second);
    }
}
