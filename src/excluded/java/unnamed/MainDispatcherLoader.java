/*
 * Picks a Main dispatcher once, during class initialization. Every factory from the iterator is
 * collected into a list, the one whose c() priority is highest is kept, and it is asked to build
 * the dispatcher with the full list. No factory at all, or a factory returning null, fails class
 * initialization with an IllegalStateException.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class MainDispatcherLoader {
    public static final g92 main;

    static {
        String fastService;
        int i = q54.a;
        try {
            // A SecurityException while reading the property is treated as if it were absent.
            fastService = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
            fastService = null;
        }
        if (fastService != null) {
            Boolean.parseBoolean(fastService);
        }
        Iterator iterator = BillingMessages.factoryIterator();
        ArgChecks.checkNotNull("<this>", iterator);
        mm3 sequence = new zo4(2, iterator);
        if (!(sequence instanceof za0)) {
            sequence = new za0(sequence);
        }
        // Materialised as a list so it can be both searched and handed to the chosen factory.
        List factories = nm3.f0(sequence);
        Iterator it = factories.iterator();
        Object best;
        if (!it.hasNext()) {
            best = null;
        } else {
            best = it.next();
            if (it.hasNext()) {
                // keep the factory with the highest priority
                int bestPriority = ((h92) best).c();
                do {
                    Object next = it.next();
                    int priority = ((h92) next).c();
                    // The strict comparison keeps the earlier of equal priorities, e.g. priorities
                    // 1, 3, 3 pick the second factory.
                    if (bestPriority < priority) {
                        best = next;
                        bestPriority = priority;
                    }
                } while (it.hasNext());
            }
        }
        h92 factory = (h92) best;
        g92 dispatcher = null;
        found: {
            if (factory != null) {
                try {
                    dispatcher = factory.b(factories);
                } catch (Throwable th) {
                    // If creation throws, initialization fails with the original exception as cause.
                    factory.a();
                    throw new IllegalStateException("Failed to create the Main dispatcher", th);
                }
                if (dispatcher != null) {
                    main = dispatcher;
                    break found;
                }
            }
            // Reached both when no factory was found and when the chosen one returned null.
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
    }
}
