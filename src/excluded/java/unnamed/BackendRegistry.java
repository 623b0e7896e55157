/*
 * Keeps one backend per name, built on first request from a factory found for that name and a
 * context made of the held context values plus the name.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

    public final HashMap backends = new HashMap<>();
    public final ContextHolder contextHolder;
    public final InsetsTriple factoryLookup;

    public BackendRegistry(Context context, ContextHolder contextHolder) {
        InsetsTriple factoryLookup = new InsetsTriple(context);
        this.factoryLookup = factoryLookup;
        this.contextHolder = contextHolder;
    }

    /**
     * Synchronized, so concurrent first requests for one name build a single backend; a name with
     * no factory returns null and is not cached, so it is looked up again next time.
     */
    public final synchronized Backend getBackend(String name) {
        if (backends.containsKey(name)) {
            return (Backend) backends.get(name);
        }
        CctBackendFactory factory = factoryLookup.findFactory(name);
        if (factory == null) {
            return null;
        }
        ContextHolder contextHolder = this.contextHolder;
        BackendContext backendContext = new BackendContext(contextHolder.context, contextHolder.first, contextHolder.second, name);
        Backend backend = factory.create(backendContext);
        backends.put(name, backend);
        return backend;
    }
}
