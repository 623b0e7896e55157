package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Iterating the synchronized map still requires synchronizing on it manually.
 */
public abstract class WeakCache {

    /** Thread-safe map with weakly held keys. */
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap());

    public WeakCache() {
        super();
    }

}
