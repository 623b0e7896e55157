/*
 * Presents the keys of an immutable map as a set. Iteration, copying and the list view all use the
 * backing list, while contains asks the map and size reads the map's entry count, so the list and
 * the map must describe the same keys.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableKeySet extends ImmutableSetBase {
    public final transient ImmutableCollectionBase backingList;
    public final transient BaseImmutableMap map;

    public ImmutableKeySet(BaseImmutableMap map, ArrayBackedList backingList) {
        this.map = map;
        this.backingList = backingList;
    }

    @Override
    public final int copyTo(Object[] objArr) {
        return this.backingList.copyTo(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is a map lookup, not a scan of the backing list, so a key mapped to null
        // reads as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.backingList.listIterator(0);
    }

    @Override
    public final ImmutableCollectionBase listView() {
        return this.backingList;
    }

    @Override
    public final int size() {
        // The map must be an EventDispatcher3, or this cast throws ClassCastException.
        return ((EventDispatcher3) this.map).entryCount;
    }
}
