package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ReadOnlyMapHolder implements AdViewMarker {
    public final Map readOnlyMap;

    /**
     * unmodifiableMap is a view, so later changes to the passed map show through, in insertion
     * order.
     */
    public ReadOnlyMapHolder(LinkedHashMap linkedHashMap) {
        this.readOnlyMap = Collections.unmodifiableMap(linkedHashMap);
    }
}
