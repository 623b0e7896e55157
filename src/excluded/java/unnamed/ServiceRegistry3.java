/*
 * Lookup contract for services keyed by class or ServiceKey: instances, sets, providers, factories
 * and metadata.
 */
package unnamed;

import java.util.Set;

public interface ServiceRegistry3 {
    Object getService(Class cls);

    Set getServices(ServiceKey key);

    ServiceProvider getProvider(Class cls);

    ServiceMetadata getMetadata(ServiceKey key);

    ServiceProvider getFactory(ServiceKey key);

    Object getInstance(ServiceKey key);
}
