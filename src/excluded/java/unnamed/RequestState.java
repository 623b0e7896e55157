/*
 * A mutable holder with a loaded flag that starts false and two new, empty maps.
 */
package unnamed;

import java.util.HashMap;

public final class RequestState {
    public boolean loaded = false;
    public final CompactMap lock = new CompactMap(0);
    public final HashMap entries = new HashMap<>();
}
