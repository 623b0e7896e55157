/*
 * Base for read-only random-access lists: mutators throw UnsupportedOperationException, while
 * search, equality, hashing, iteration and sub-views are all built on the subclass's size() and
 * get(i). Serialization goes through ListSerializedForm, and direct deserialization is rejected.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * Shared iterator returned for any empty list, so no iterator is allocated in that case.
     */
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(ArrayBackedList.EMPTY, 0);

    /**
     * A zero length returns the shared ArrayBackedList.EMPTY without wrapping objArr.
     */
    public static ArrayBackedList fromArray(int length, Object[] objArr) {
        return length == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(length, objArr);
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ImmutableCollectionBase
    public int copyToArray(Object[] objArr) {
        // objArr must have room for size() elements from index 0, or an
        // ArrayIndexOutOfBoundsException is thrown; the returned count is the number written.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override // java.util.Collection
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // With a RandomAccess peer the elements are compared by index; sizes already match, so one
        // loop covers both lists.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!UiUtils.equalsNullSafe(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        // Otherwise both iterators advance together, and the final check rejects a peer that still
        // has elements left.
        Iterator it = iterator();
        Iterator it2 = list.iterator();
        while (it.hasNext()) {
            if (!it2.hasNext()) {
                return false;
            }
            Object next = it.next();
            Object next2 = it2.next();
            if (!UiUtils.equalsNullSafe(next, next2)) {
                return false;
            }
        }
        return !it2.hasNext();
    }

    @Override // java.util.List
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // The double complement cancels, so this is the usual 31*h + e list hash; for element
            // hashes 2 and 3 it gives (31+2)*31+3 = 1026. A null element throws
            // NullPointerException.
            i = ~(~((i * 31) + get(i2).hashCode()));
        }
        return i;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        // A null argument returns -1 at once; otherwise the first index whose element equals obj
        // is returned.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.Collection, java.util.List, unnamed.ImmutableCollectionBase
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final IndexedListIterator listIterator(int i) {
        // DownloadRequestFactory.checkIndex sees the index before the empty shortcut, so its check
        // applies to empty lists too.
        DownloadRequestFactory.checkIndex(i, size());
        return isEmpty() ? EMPTY_ITERATOR : new IndexedListIterator(this, i);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public ImmutableListBase subList(int i, int i2) {
        DownloadRequestFactory.checkRange(i, i2, size());
        int i3 = i2 - i;
        // Example: with size 5, subList(1, 3) gives a 2-element SubListView starting at 1;
        // subList(0, 5) returns this, and equal bounds return EMPTY.
        return i3 == size() ? this : i3 == 0 ? ArrayBackedList.EMPTY : new SubListView(this, i, i3);
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ImmutableCollectionBase
    public Object writeReplace() {
        return new ListSerializedForm(toArray(ImmutableCollectionBase.EMPTY_ARRAY));
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }
}
