/*
 * Live Collection view over one column of the tp map held in backingMap. Every query and removal
 * reads or changes that map directly, while add and addAll always throw
 * UnsupportedOperationException. Element access passes 1 as the column to d, o and
 * IndexedIterator2, and the size is whatever f reports.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapValues implements Collection {

    public final tp backingMap;

    public ArrayMapValues(tp backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        backingMap.c();
    }

    @Override
    public final boolean contains(Object o) {
        // An element counts as present when h yields a non-negative index; remove passes that same
        // index to j.
        return backingMap.h(o) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator e = collection.iterator();
        while (e.hasNext())
            if (!contains(e.next()))
                return false;
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return backingMap.f() == 0;
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator2(backingMap, 1);
    }

    @Override
    public final boolean remove(Object o) {
        int index = backingMap.h(o);
        if (index >= 0) {
            backingMap.j(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean modified = false;
        int i = 0;
        int size = backingMap.f();
        // Each removal lowers i and size by one, so the same index is tested again on the next
        // pass. For example, with size 3 and a match at index 0, the loop continues at index 0
        // with size 2.
        while (i < size) {
            if (collection.contains(backingMap.d(i, 1))) {
                backingMap.j(i);
                --i;
                --size;
                modified = true;
            }
            ++i;
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean modified = false;
        int i = 0;
        int size = backingMap.f();
        while (i < size) {
            // Same walk as removeAll with the test inverted: entries that the argument does not
            // contain are removed.
            if (!collection.contains(backingMap.d(i, 1))) {
                backingMap.j(i);
                --i;
                --size;
                modified = true;
            }
            ++i;
        }
        return modified;
    }

    @Override
    public final int size() {
        return backingMap.f();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return backingMap.o(1, array);
    }

    @Override
    public final Object[] toArray() {
        // The size is read once, before the array is filled by index from d(i, 1).
        int size = backingMap.f();
        Object[] result = new Object[size];
        for (int i = 0; i < size; ++i) {
            result[i] = backingMap.d(i, 1);
        }
        return result;
    }
}
