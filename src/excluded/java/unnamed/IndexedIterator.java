/*
 * Iterator adapter with two modes chosen by constructor. Wrapping a plain iterator pairs each item
 * with its zero-based position as an IndexedItem. Wrapping a SkipSequence drops its first count
 * items from the source and then yields the rest unchanged. Removal is refused in both modes.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, ReadOnlyMarker {
    /**
     * In mode 0 this counts the items handed out so far and supplies the next index. In mode 1 it
     * holds how many leading items are still to be dropped.
     */
    public int skipCount;
    public final int mode;
    public final Iterator iterator;

    public IndexedIterator(Iterator it) {
        this.mode = 0;
        r60.g("iterator", it);
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            default:
                // Skipping is lazy, done by the first hasNext or next. If the source runs out
                // first, the loop stops and hasNext reports false.
                while (this.skipCount > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.skipCount--;
                }
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // Post-increment, so the first item gets index 0 and the second gets 1.
                int i = this.skipCount;
                this.skipCount = i + 1;
                // The counter is negative only after int overflow, and that path ends in a throw
                // rather than an item.
                if (i < 0) {
                    h86.c0();
                    throw null;
                }
                Object next = this.iterator.next();
                return new IndexedItem(i, next);
            default:
                while (this.skipCount > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.skipCount--;
                }
                return this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public IndexedIterator(SkipSequence sequence) {
        this.mode = 1;
        this.iterator = sequence.source.iterator();
        this.skipCount = sequence.count;
    }
}
