/*
 * Index-based iterator over two map types: kind 0 walks a CompactHashStore and kind 1 a
 * LinkedBackedMap, chosen by which constructor ran. Subclasses supply the element at an index
 * through compactElementAt or linkedElementAt. next() and remove() compare a snapshot of the map's
 * modification counter with the live one and throw ConcurrentModificationException on a mismatch.
 * remove() deletes the key at the last returned index and steps nextIndex back.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MapIterator implements Iterator {
    /**
     * Counter snapshot taken at construction; remove() advances it by 32 to account for its own
     * deletion.
     */
    public int expectedModCount;
    /**
     * Index returned by the last next(), or -1 when none has been returned since construction or
     * the last remove().
     */
    public int lastIndex;
    public final AbstractMap map;
    /**
     * Index of the next element to return; any negative value means the iteration is exhausted.
     */
    public int nextIndex;
    /**
     * 0 selects the CompactHashStore branches, any other value the LinkedBackedMap ones.
     */
    public int kind = 0;

    public MapIterator(CompactHashStore map) {
        this.map = map;
        expectedModCount = map.metadata;
        // An empty map starts at -1, so hasNext() is false at once.
        nextIndex = map.isEmpty() ? -1 : 0;
        lastIndex = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int kind = this.kind;
        int i = 0;
        switch (kind) {
            case 0:
                if (nextIndex >= 0) {
                    i = 1;
                }
                return i != 0;
            default:
                if (nextIndex >= 0) {
                    i = 1;
                }
                return i != 0;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = -1;
        Object obj = this.map;
        switch (this.kind) {
            case 0:
                if (((CompactHashStore) obj).metadata != expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                lastIndex = nextIndex;
                Object element = compactElementAt(lastIndex);
                // Example: with keyCount 3, after index 2 is returned the candidate 3 is not below
                // 3, so nextIndex becomes -1 and hasNext() turns false.
                int i2 = nextIndex + 1;
                if (i2 < ((CompactHashStore) obj).keyCount) {
                    i = i2;
                }
                nextIndex = i;
                return element;
            default:
                if (((LinkedBackedMap) obj).modCount != expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                lastIndex = nextIndex;
                Object element2 = linkedElementAt(lastIndex);
                int i3 = nextIndex + 1;
                if (i3 < ((LinkedBackedMap) obj).keyCount) {
                    i = i3;
                }
                nextIndex = i;
                return element2;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        Object obj = this.map;
        boolean isExportPrivateNotSavePublic = true;
        switch (this.kind) {
            case 0:
                if (((CompactHashStore) obj).metadata != expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                Checks.checkState("no calls to next() since the last call to remove()", lastIndex < 0 ? false : isExportPrivateNotSavePublic);
                // Raised before the store's remove so that the check in the next call still
                // matches, provided that removal advances metadata by the same 32.
                expectedModCount += 32;
                CompactHashStore store = (CompactHashStore) obj;
                store.remove(store.getKeys()[lastIndex]);
                // Example: after next() returned index 2, nextIndex is 3; stepping back to 2 makes
                // the following next() read index 2 again.
                nextIndex--;
                // Cleared so that a second remove() without an intervening next() fails the state
                // check.
                lastIndex = -1;
                return;
            default:
                if (((LinkedBackedMap) obj).modCount != expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                if (lastIndex < 0) {
                    throw new IllegalStateException("no calls to next() since the last call to remove()");
                }
                expectedModCount += 32;
                LinkedBackedMap linkedBackedMap = (LinkedBackedMap) obj;
                linkedBackedMap.remove(linkedBackedMap.getKeys()[lastIndex]);
                nextIndex--;
                lastIndex = -1;
                return;
        }
    }

    public MapIterator(LinkedBackedMap linkedBackedMap) {
        kind = 1;
        this.map = linkedBackedMap;
        expectedModCount = linkedBackedMap.modCount;
        nextIndex = linkedBackedMap.isEmpty() ? -1 : 0;
        lastIndex = -1;
    }

    // The extra argument is ignored.
    public MapIterator(LinkedBackedMap linkedBackedMap, int unused) {
        this(linkedBackedMap);
    }

    public abstract Object linkedElementAt(int index);

    public abstract Object compactElementAt(int index);
}
