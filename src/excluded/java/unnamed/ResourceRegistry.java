/*
 * Holds disposables in insertion order and releases them together.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ResourceRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final void disposeAll() {
        Iterator it = entries.values().iterator();
        while (it.hasNext()) {
            ((Disposable) it.next()).dispose();
        }
        // If a dispose call throws, the map is not cleared.
        entries.clear();
    }
}
