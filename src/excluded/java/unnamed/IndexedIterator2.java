/*
 * Walks one group of an IndexedCollection by position, reading each element with elementAt(pos,
 * group). It allows one remove after each next, tracked by canRemove.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator2 implements Iterator<Object> {
    public int size;
    public int cursor;
    public boolean canRemove;
    public final int group;
    public final IndexedCollection source;

    public IndexedIterator2(IndexedCollection array, int position) {
        source = array;
        canRemove = false;
        group = position;
        // The size is captured once here, and only this iterator's own remove adjusts it, so
        // hasNext compares against that count.
        size = array.size();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        int pos = cursor;
        int group = this.group;
        IndexedCollection table = source;
        Object cur = table.elementAt(pos, group);
        cursor++;
        canRemove = true;
        return cur;
    }

    @Override
    public final void remove() {
        if (!canRemove) throw new IllegalStateException();
        // Moving the cursor and size back one means index p is read again next and the bound still
        // fits. For example, after reading 0 to 2 of 5, remove leaves cursor 2 and size 4.
        int p = cursor - 1;
        cursor = p;
        size--;
        canRemove = false;
        IndexedCollection table = source;
        table.removeAt(p);
    }
}
