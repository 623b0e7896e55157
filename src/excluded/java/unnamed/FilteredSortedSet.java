/*
 * View of a sorted set that shows only the elements accepted by the predicate d, held with the
 * wrapped set a by the superclass. Lookups walk or narrow the wrapped set and test each candidate.
 * Range methods wrap the matching range of the wrapped set with the same predicate.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends tl7 implements SortedSet {
    @Override
    public final Comparator comparator() {
        // Each sorted-set method casts the wrapped set to SortedSet, so a plain Set given to the
        // constructor fails with ClassCastException on first use.
        return ((SortedSet) this.a).comparator();
    }

    @Override
    public final Object first() {
        // Walks in ascending order and returns the first accepted element, so cost grows with the
        // rejected elements before it; a set with no accepted element ends in
        // NoSuchElementException.
        Iterator it = this.a.iterator();
        it.getClass();
        yh7 predicate = this.d;
        predicate.getClass();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            Object next = it.next();
            if (predicate.i(next)) {
                return next;
            }
        }
    }

    @Override
    public final SortedSet headSet(Object obj) {
        // The new view keeps the same predicate, so filtering carries over to nested ranges.
        return new FilteredSortedSet(((SortedSet) this.a).headSet(obj), this.d);
    }

    @Override
    public final Object last() {
        SortedSet set = (SortedSet) this.a;
        // Walks down from the top: each rejected element is dropped by narrowing to headSet(last),
        // which excludes it; when nothing passes, last() on the emptied range throws
        // NoSuchElementException.
        while (true) {
            Object last = set.last();
            if (this.d.i(last)) {
                return last;
            }
            set = set.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) this.a).subSet(obj, obj2), this.d);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) this.a).tailSet(obj), this.d);
    }

    public FilteredSortedSet(Set set, yh7 predicate) {
        super(set, predicate);
    }
}
