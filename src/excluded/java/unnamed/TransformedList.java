/*
 * List view that runs the transform on elements of the backing list as they are read, without
 * storing results. Size, emptiness and range removal act on the backing list directly, and
 * removals change it.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    public final List backing;
    public final uh7 transform;

    public TransformedList(List list, e65 function) {
        // A null list fails here with NullPointerException rather than on first use.
        list.getClass();
        this.backing = list;
        this.transform = function;
    }

    @Override
    public final Object get(int i) {
        // The transform runs again on every read, even of the same index.
        return this.transform.apply(this.backing.get(i));
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new wk7(this, this.backing.listIterator(i), 0);
    }

    @Override
    public final Object remove(int i) {
        // Removes from the backing list, then transforms the removed element for the return value.
        return this.transform.apply(this.backing.remove(i));
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Drops indices i inclusive to i2 exclusive from the backing list in one step.
        this.backing.subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return this.backing.size();
    }
}
