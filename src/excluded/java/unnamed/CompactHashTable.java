/*
 * A hash map that keeps its entries in three parallel dense arrays, packed hash-and-link ints plus
 * keys and values, filled from index 0 to elementCount-1, with a separate bucket table of 1-based
 * entry indexes. put allocates the arrays on first use, chains colliding entries through the low
 * bits of each entries int, and grows the table when the next size would exceed the mask. Removal
 * moves the last entry into the hole so the arrays stay dense. When a put finds nine or more
 * entries in one bucket chain, the contents move into a LinkedHashMap held in table, and get, put,
 * remove, size and the contains methods then delegate to it. metadata holds the expected size
 * before allocation, and afterwards the table's log2 size plus a modification count.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompactHashTable extends AbstractMap implements Serializable {

    // Sentinel returned by removeHelper when the key is not present.
    public static final Object ABSENT = new Object();
    public transient CompactMapView entrySetView;
    /**
     * Each int holds the hash bits above the mask, and in the bits under the mask the 1-based
     * index of the next entry in the same bucket, with 0 ending the chain.
     */
    public transient int[] entries;
    public transient Object[] keys;
    public transient Object[] values;
    /**
     * Number of live entries in the arrays; slots from here on hold null or 0. Not used once the
     * contents live in a LinkedHashMap.
     */
    public transient int elementCount;
    // Either the hash table array or, after too many collisions, a LinkedHashMap.
    public transient Object table;
    public transient CompactValuesView valuesView;
    public transient CompactMapView keySetView;
    // Low 5 bits: log2 of the table size; upper bits: modification counter.
    public transient int metadata = Math.min(Math.max(8, 1), 1073741823);

    /**
     * Throws NullPointerException before the first put or after the switch to a LinkedHashMap,
     * when the arrays are null.
     */
    public final int[] getEntries() {
        return (int[]) Objects.requireNonNull(this.entries);
    }

    public final Object[] getKeys() {
        return Objects.requireNonNull(this.keys);
    }

    public final Object[] getValues() {
        return Objects.requireNonNull(this.values);
    }

    @Override
    public final void clear() {
        // Before the first put there are no arrays, so there is nothing to clear.
        if (isUninitialized()) {
            return;
        }
        // Adds 1 to the modification count kept above the low 5 bits.
        metadata += 32;
        Map map = backingMap();
        if (map != null) {
            int size = size();
            // Returns to the uninitialized state with the old size, at least 3, as expected size,
            // so the next put allocates fresh arrays instead of reusing the LinkedHashMap.
            metadata = Math.min(Math.max(size, 3), 1073741823);
            map.clear();
            table = null;
            elementCount = 0;
        } else {
            // Only the first elementCount slots can hold data, so the rest need no clearing; the
            // table is zeroed in full because any bucket may point into the entries.
            Arrays.fill(getKeys(), 0, elementCount, null);
            Arrays.fill(getValues(), 0, elementCount, null);
            Object currentTable = table;
            Objects.requireNonNull(currentTable);
            if (currentTable instanceof byte[]) {
                Arrays.fill((byte[]) currentTable, (byte) 0);
            } else if (currentTable instanceof short[]) {
                Arrays.fill((short[]) currentTable, (short) 0);
            } else {
                Arrays.fill((int[]) currentTable, 0);
            }
            Arrays.fill(getEntries(), 0, elementCount, 0);
            elementCount = 0;
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Map map = backingMap();
        if (map != null) {
            return map.containsKey(key);
        }
        return indexOf(key) != -1;
    }

    @Override
    public final boolean containsValue(Object value) {
        Map map = backingMap();
        if (map != null) {
            return map.containsValue(value);
        }
        // Linear scan of the dense value array using ViewUtils2.objectsEqual.
        int index = 0;
        while (index < elementCount) {
            if (ViewUtils2.objectsEqual(value, getValues()[index])) {
                return true;
            }
            index++;
        }
        return false;
    }

    public final Map backingMap() {
        Object currentTable = table;
        if (currentTable instanceof Map) {
            return (Map) currentTable;
        }
        return null;
    }

    /**
     * Keeps the arrays dense by moving the last entry, at size-1, into dstIndex and repointing the
     * link that led to the old last slot. It must run before elementCount is decremented, because
     * size() still has to count the removed entry. Example: size 5, removing index 1 moves slot 4
     * into slot 1, and the link holding 5 (1-based) becomes 2.
     */
    public final void removeAt(int dstIndex, int mask) {
        Object currentTable = table;
        Objects.requireNonNull(currentTable);
        int[] entries = getEntries();
        Object[] keys = getKeys();
        Object[] values = getValues();
        int size = size();
        int srcIndex = size - 1;
        // When the hole is the last slot nothing moves; the slot is just cleared.
        if (dstIndex >= srcIndex) {
            keys[dstIndex] = null;
            values[dstIndex] = null;
            entries[dstIndex] = 0;
            return;
        }
        int dstNext = dstIndex + 1;
        Object movedKey = keys[srcIndex];
        keys[dstIndex] = movedKey;
        values[dstIndex] = values[srcIndex];
        keys[srcIndex] = null;
        values[srcIndex] = null;
        entries[dstIndex] = entries[srcIndex];
        entries[srcIndex] = 0;
        int tableIndex = ViewUtils2.smearedHash(movedKey) & mask;
        int next = ViewUtils2.tableGet(tableIndex, currentTable);
        // If the bucket head is not the moved slot, the chain is followed to its predecessor;
        // otherwise the head itself is rewritten after the loop.
        if (next != size) {
            // Walk the bucket chain to the entry that points at the moved slot.
            while (true) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                int nextInChain = entry & mask;
                if (nextInChain == size) {
                    // Keeps the predecessor's hash bits and replaces only its link bits with the
                    // new 1-based position.
                    entries[entryIndex] = (entry & ~mask) | (mask & dstNext);
                    return;
                }
                next = nextInChain;
            }
        }
        ViewUtils2.tableSet(tableIndex, dstNext, currentTable);
    }

    @Override
    public final Set entrySet() {
        CompactMapView view = entrySetView;
        if (view == null) {
            view = new CompactMapView(this, 0);
            entrySetView = view;
        }
        return view;
    }

    public final boolean isUninitialized() {
        return table == null;
    }

    public final int hashMask() {
        // E.g. low bits of 4 give mask 15 for a 16-bucket table.
        return (1 << (metadata & 31)) - 1;
    }

    @Override
    public final Object get(Object key) {
        Map map = backingMap();
        if (map != null) {
            return map.get(key);
        }
        int index = indexOf(key);
        if (index == -1) {
            return null;
        }
        return getValues()[index];
    }

    public final int indexOf(Object key) {
        if (isUninitialized()) {
            return -1;
        }
        int hash = ViewUtils2.smearedHash(key);
        int mask = hashMask();
        Object currentTable = table;
        Objects.requireNonNull(currentTable);
        // Table slots hold 1-based entry indexes so that 0 can mean an empty bucket.
        int next = ViewUtils2.tableGet(hash & mask, currentTable);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        do {
            int entryIndex = next - 1;
            int entry = getEntries()[entryIndex];
            // The stored high hash bits are compared first, so most mismatches skip the equals
            // call.
            if ((entry & hashPrefixMask) == hashPrefix && ViewUtils2.objectsEqual(key, getKeys()[entryIndex])) {
                return entryIndex;
            }
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    /**
     * Rebuilds the bucket table at newCapacity, a power of two from both callers, and relinks
     * every chain while the entry arrays stay in place. Each entry's full hash is rebuilt from its
     * stored high bits and the old bucket number, since the entry keeps only the bits above
     * oldMask. Returns the new mask and stores its log2 in metadata.
     */
    public final int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
        Object newTable = ViewUtils2.createTable(newCapacity);
        int newMask = newCapacity - 1;
        if (targetEntryIndex != 0) {
            // Places the entry that put is adding into its bucket first. Rehashed entries are
            // pushed in front of it, and put later writes its link as 0, so it ends up as the
            // chain tail.
            ViewUtils2.tableSet(targetHash & newMask, targetEntryIndex + 1, newTable);
        }
        Object oldTable = table;
        Objects.requireNonNull(oldTable);
        int[] entryArray = getEntries();
        for (int oldBucket = 0; oldBucket <= oldMask; oldBucket++) {
            int next = ViewUtils2.tableGet(oldBucket, oldTable);
            while (next != 0) {
                int entryIndex = next - 1;
                int entry = entryArray[entryIndex];
                // Example: oldMask 15, stored bits 0x30 and old bucket 5 give hash 0x35; with
                // newMask 63 it lands in bucket 53.
                int hash = ((~oldMask) & entry) | oldBucket;
                int newBucket = hash & newMask;
                int newNext = ViewUtils2.tableGet(newBucket, newTable);
                ViewUtils2.tableSet(newBucket, next, newTable);
                // Each entry becomes the new head of its bucket, linking to the previous head, and
                // now keeps only the hash bits above the new mask.
                entryArray[entryIndex] = ((~newMask) & hash) | (newNext & newMask);
                next = entry & oldMask;
            }
        }
        table = newTable;
        // For newMask 63, 32 - numberOfLeadingZeros is 6, so the low bits record a 64-bucket table
        // and the modification count is kept.
        metadata = ((32 - Integer.numberOfLeadingZeros(newMask)) & 0x1f) | (metadata & ~0x1f);
        return newMask;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Returns ABSENT rather than null on a miss, so a key mapped to null can be told apart from a
     * missing key.
     */
    public final Object removeHelper(Object key) {
        if (isUninitialized()) {
            return ABSENT;
        }
        int mask = hashMask();
        Object currentTable = table;
        Objects.requireNonNull(currentTable);
        int index = ViewUtils2.tableRemove(key, null, mask, currentTable, getEntries(), getKeys(), null);
        if (index != -1) {
            Object oldValue = getValues()[index];
            removeAt(index, mask);
            elementCount--;
            metadata += 32;
            return oldValue;
        }
        return ABSENT;
    }

    @Override
    public final Set keySet() {
        CompactMapView view = keySetView;
        if (view == null) {
            view = new CompactMapView(this, 1);
            keySetView = view;
        }
        return view;
    }

    @Override
    public final Object put(Object key, Object value) {
        int newCapacity;
        if (isUninitialized()) {
            ViewUtils2.checkState("Arrays already allocated", isUninitialized());
            // With the default expected size 8: max is 9, highestOneBit gives 8, and 9 exceeds it,
            // so the size doubles to 16. buckets is 16, the low bits become 4, and the arrays get
            // 8 slots.
            int expectedSize = metadata;
            int max = Math.max(expectedSize + 1, 2);
            int tableSize = Integer.highestOneBit(max);
            if (max > (int) (double) tableSize) {
                tableSize += tableSize;
                // If doubling overflows, the table is capped at 2^30 buckets.
                if (tableSize <= 0) {
                    tableSize = 1073741824;
                }
            }
            // The table never has fewer than 4 buckets.
            int buckets = Math.max(4, tableSize);
            table = ViewUtils2.createTable(buckets);
            metadata = ((32 - Integer.numberOfLeadingZeros(buckets - 1)) & 0x1f) | (metadata & ~0x1f);
            entries = new int[expectedSize];
            keys = new Object[expectedSize];
            values = new Object[expectedSize];
        }
        Map map = backingMap();
        if (map != null) {
            return map.put(key, value);
        }
        int[] entryArray = getEntries();
        Object[] keyArray = getKeys();
        Object[] valueArray = getValues();
        int newEntryIndex = elementCount;
        int newSize = newEntryIndex + 1;
        int hash = ViewUtils2.smearedHash(key);
        int mask = hashMask();
        int bucket = hash & mask;
        Object currentTable = table;
        Objects.requireNonNull(currentTable);
        int next = ViewUtils2.tableGet(bucket, currentTable);
        if (next == 0) {
            // Grows the table before linking the entry: with mask 15, a 16th entry resizes to 64
            // buckets (x4 while the mask is under 32, x2 after), and resizeTable places the new
            // entry.
            if (newSize > mask) {
                mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
            } else {
                Object tableRef = table;
                Objects.requireNonNull(tableRef);
                // Empty bucket: the new entry becomes its head, stored 1-based.
                ViewUtils2.tableSet(bucket, newSize, tableRef);
            }
        } else {
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            int bucketLength = 0;
            int entryIndex;
            int entryPrefix;
            do {
                entryIndex = next - 1;
                int entry = entryArray[entryIndex];
                entryPrefix = entry & hashPrefixMask;
                // An existing key only has its value replaced; size, metadata and the arrays stay
                // as they are.
                if (entryPrefix == hashPrefix && ViewUtils2.objectsEqual(key, keyArray[entryIndex])) {
                    Object oldValue = valueArray[entryIndex];
                    valueArray[entryIndex] = value;
                    return oldValue;
                }
                next = entry & mask;
                bucketLength++;
            } while (next != 0);
            // Too many collisions in one bucket: switch to a LinkedHashMap.
            if (bucketLength >= 9) {
                int capacity = hashMask() + 1;
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity, 1.0f);
                // Copies entries in their current array order; -1 ends the loop, and an empty map
                // copies nothing.
                int index = isEmpty() ? -1 : 0;
                while (index >= 0) {
                    linkedHashMap.put(getKeys()[index], getValues()[index]);
                    index++;
                    if (index >= elementCount) {
                        index = -1;
                    }
                }
                table = linkedHashMap;
                // The arrays are dropped; from here on backingMap returns the LinkedHashMap and
                // the delegating methods use it.
                entries = null;
                keys = null;
                values = null;
                metadata += 32;
                return linkedHashMap.put(key, value);
            }
            if (newSize > mask) {
                mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
            } else {
                // Appends the new entry after the chain's last element by writing its 1-based
                // index into that element's link bits.
                entryArray[entryIndex] = (newSize & mask) | entryPrefix;
            }
        }
        int length = getEntries().length;
        // Full arrays grow by about half, made odd and capped at 1073741823; e.g. length 8 and
        // newSize 9 give (4+8)|1 = 13.
        if (newSize > length && (newCapacity = Math.min(1073741823, (Math.max(1, length >>> 1) + length) | 1)) != length) {
            this.entries = Arrays.copyOf(getEntries(), newCapacity);
            this.keys = Arrays.copyOf(getKeys(), newCapacity);
            this.values = Arrays.copyOf(getValues(), newCapacity);
        }
        // The new entry stores only its hash bits above the mask with a link of 0, so it ends its
        // chain.
        getEntries()[newEntryIndex] = ~mask & hash;
        getKeys()[newEntryIndex] = key;
        getValues()[newEntryIndex] = value;
        this.elementCount = newSize;
        metadata += 32;
        return null;
    }

    @Override
    public final Object remove(Object key) {
        Map map = backingMap();
        if (map != null) {
            return map.remove(key);
        }
        Object removed = removeHelper(key);
        if (removed == ABSENT) {
            return null;
        }
        return removed;
    }

    @Override
    public final int size() {
        Map map = backingMap();
        return map != null ? map.size() : elementCount;
    }

    @Override
    public final Collection values() {
        CompactValuesView view = valuesView;
        if (view == null) {
            view = new CompactValuesView(1, this);
            valuesView = view;
        }
        return view;
    }

    /**
     * Writes the size, then each key and value in iteration order; every field is transient, so
     * this is the whole serialized state.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeInt(size());
        Map map = backingMap();
        if (map != null) {
            for (Object o : map.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                stream.writeObject(e.getKey());
                stream.writeObject(e.getValue());
            }
        } else {
            for (int i = 0; i < elementCount; i++) {
                stream.writeObject(getKeys()[i]);
                stream.writeObject(getValues()[i]);
            }
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int count = stream.readInt();
        // Expected size for the first put, as the field initializer does not run here.
        metadata = Math.min(Math.max(count, 1), 1073741823);
        // Entries are re-inserted through put, which rebuilds the table and may switch to a
        // LinkedHashMap again on heavy collisions.
        for (int i = 0; i < count; i++) {
            Object key = stream.readObject();
            put(key, stream.readObject());
        }
    }
}
