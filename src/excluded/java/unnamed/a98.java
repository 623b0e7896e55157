/*
 * LinkedHashMap whose growth is tied to a shared qa8: while its size exceeds that qa8's field a,
 * each entry being pushed out is first appended to the qa8's list f as a Pair of its key and the
 * second element of its Pair value.
 */
package unnamed;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a98 extends LinkedHashMap {
    public final qa8 a;

    public a98(qa8 qa) {
        super();
        this.a = qa;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // The size check and the append happen under the qa8's lock; keys must be String and
        // values a Pair with a String second, or the casts throw.
        synchronized (this.a) {
            if (size() > this.a.a) {
                this.a.f.add(new Pair<>((String) entry.getKey(), (String) ((Pair) entry.getValue()).second));
                if (size() > this.a.a) {
                    return true;
                }
                return false;
            }
            return false;
        }
    }
}
