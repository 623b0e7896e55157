/*
 * Serves as either the entry set (kind 0) or the key set (any other kind) of a LinkedBackedMap.
 * Each operation first asks store.b() for a plain java.util.Map and, when it gets one, works
 * through that map's entrySet or keySet; otherwise it works on the store's own indexed arrays.
 * clear and size behave the same for both kinds and act on the whole store.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapKeyValueSet extends AbstractSet {

    public final int kind;
    public final LinkedBackedMap store;

    public MapKeyValueSet(final LinkedBackedMap store, final int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            default: {
                this.store.clear();
                return;
            }
            case 0: {
                this.store.clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(final Object o) {
        final int kind = this.kind;
        final boolean b = false;
        switch (kind) {
            default: {
                return this.store.containsKey(o);
            }
            case 0: {
                final LinkedBackedMap store = this.store;
                // An entry matches only if d() finds its key and the value at that index in j()
                // equals the entry's value, nulls included; on this path anything that is not a
                // Map.Entry gives false.
                final Map javaMap = store.b();
                if (javaMap != null) {
                    return javaMap.entrySet().contains(o);
                }
                boolean b2 = b;
                if (o instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry) o;
                    final int d = store.d(entry.getKey());
                    b2 = b;
                    if (d != -1) {
                        b2 = b;
                        if (UiUtils.equalsNullSafe(store.j()[d], entry.getValue())) {
                            return true;
                        }
                    }
                }
                return b2;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        // Both views iterate the java.util.Map when b() supplies one; otherwise each builds a
        // PageSource over the store, passing 0 for the key view and 1 for the entry view.
        switch (this.kind) {
            default: {
                final LinkedBackedMap store = this.store;
                final Map javaMap = store.b();
                Iterator iterator;
                if (javaMap != null) {
                    iterator = javaMap.keySet().iterator();
                }
                else {
                    iterator = new PageSource(store, 0);
                }
                return iterator;
            }
            case 0: {
                final LinkedBackedMap store2 = this.store;
                final Map javaMap2 = store2.b();
                Iterator iterator;
                if (javaMap2 != null) {
                    iterator = javaMap2.entrySet().iterator();
                }
                else {
                    iterator = new PageSource(store2, 1);
                }
                return iterator;
            }
        }
    }

    @Override
    public final boolean remove(final Object obj) {
        final int kind = this.kind;
        boolean b = true;
        final boolean b2 = false;
        switch (kind) {
            default: {
                final LinkedBackedMap store = this.store;
                final Map javaMap = store.b();
                if (javaMap != null) {
                    return javaMap.keySet().remove(obj);
                }
                // A result equal to LinkedBackedMap.T means false; any other return counts as a
                // removal.
                if (store.g(obj) == LinkedBackedMap.T) {
                    b = false;
                }
                return b;
            }
            case 0: {
                final LinkedBackedMap store2 = this.store;
                final Map javaMap2 = store2.b();
                if (javaMap2 != null) {
                    return javaMap2.entrySet().remove(obj);
                }
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                final Map.Entry entry = (Map.Entry)obj;
                // When store.f() is true no lookup happens and the entry is reported as not
                // removed.
                if (store2.f()) {
                    return false;
                }
                final int mask = store2.c();
                final Object key = entry.getKey();
                final Object value = entry.getValue();
                final Object table = store2.a;
                Objects.requireNonNull(table);
                // yi0.C receives both the key and the value along with the store's mask and
                // arrays; an index of -1 removes nothing and returns false, any other index is
                // passed with the same mask to e().
                final int index = yi0.C(key, value, mask, table, store2.h(), store2.i(), store2.j());
                if (index != -1) {
                    store2.e(index, mask);
                    final LinkedBackedMap linkedBackedMap = this.store;
                    // Both counters change only after e() has run for a found index: y drops by
                    // one and x grows by 32.
                    --linkedBackedMap.y;
                    this.store.x += 32;
                    b = true;
                }
                else {
                    b = b2;
                }
                return b;
            }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            default: {
                return this.store.size();
            }
            case 0: {
                return this.store.size();
            }
        }
    }
}
