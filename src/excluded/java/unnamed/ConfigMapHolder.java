/*
 * Wraps the given HashMap as entries, keeping the same reference without copying it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConfigMapHolder {
    public final Map entries;

    public ConfigMapHolder(HashMap hashMap) {
        this.entries = hashMap;
    }
}
