/*
 * Marker interface: an ExecutorService subtype that adds no methods.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ManagedExecutorService extends ExecutorService {
}
