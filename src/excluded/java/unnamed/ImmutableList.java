/*
 * Base class for read-only random-access lists: subclasses supply size and get, and every search,
 * equality, hashing, copying, sub-list and iterator operation here is built on those two. All
 * mutators throw UnsupportedOperationException. Iteration always goes through
 * ImmutableListIterator, with one shared iterator for any empty list. Sub-lists are views
 * (SubListView) over the parent rather than copies.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractImmutableCollection
        implements List, RandomAccess {
  /**
   * Shared by every empty list, so listIterator on an empty list never allocates.
   */
  public static final ImmutableListIterator EMPTY_ITERATOR =
          new ImmutableListIterator(EmptyList.INSTANCE, 0);

  @Override
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(int index, Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int copyInto(Object[] dst) {
    // dst must hold at least size() slots; the return value is the number of elements written.
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[i] = get(i);
    }
    return size;
  }

  @Override
  public final boolean contains(Object target) {
    return (indexOf(target) >= 0);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof List) {
      List that = (List) obj;
      int size = size();
      // Lists of different sizes are rejected before any element is compared.
      if (size != that.size()) {
        return false;
      } else if (that instanceof RandomAccess) {
        for (int i = 0; i < size; i++) {
          Object thisElement = get(i);
          Object thatElement = that.get(i);
          if (thisElement != thatElement
                  && (thisElement == null || !thisElement.equals(thatElement))) {
            return false;
          }
        }
        return true;
      } else {
        ListIterator thisIterator = listIterator(0);
        Iterator thatIterator = that.iterator();
        while (thisIterator.hasNext()) {
          if (!thatIterator.hasNext()) {
            return false;
          }
          Object thisElement = thisIterator.next();
          Object thatElement = thatIterator.next();
          if (thisElement != thatElement
                  && (thisElement == null || !thisElement.equals(thatElement))) {
            return false;
          }
        }
        return !thatIterator.hasNext();
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int size = size();
    int hash = 1;
    for (int i = 0; i < size; i++) {
      // Matches the List hash formula, so [a, b] hashes to 31*(31*1 + a.hashCode()) +
      // b.hashCode(); a null element would throw here.
      hash = hash * 31 + get(i).hashCode();
    }
    return hash;
  }

  @Override
  public final int indexOf(Object target) {
    // A null target is reported as absent without scanning.
    if (target == null) {
      return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
      if (target.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final int lastIndexOf(Object target) {
    if (target == null) {
      return -1;
    }
    for (int i = size() - 1; i >= 0; i--) {
      if (target.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public ImmutableList subList(int fromIndex, int toIndex) {
    // For a size-5 list, subList(0, 5) returns this list, subList(2, 2) returns the shared empty
    // list, and subList(1, 3) returns a view starting at 1 with length 2.
    IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    if (length == size()) {
      return this;
    } else if (length == 0) {
      return EmptyList.INSTANCE;
    } else {
      return new SubListView(this, fromIndex, length);
    }
  }

  @Override
  public final ImmutableListIterator listIterator(int index) {
    int size = size();
    // index may equal size, which places the iterator after the last element.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(IndexChecks.badPositionIndex("index", index, size));
    }
    if (isEmpty()) {
      return EMPTY_ITERATOR;
    }
    return new ImmutableListIterator(this, index);
  }

  @Override
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }
}
