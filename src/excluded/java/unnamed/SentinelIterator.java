/*
 * Yields the value held in current once: next returns it and replaces it with the shared sentinel,
 * after which hasNext is false and next throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SentinelIterator extends SizedIterator {
    public static final Object SENTINEL = new Object();
    public Object current;

    @Override
    public final boolean hasNext() {
        return current != SENTINEL;
    }

    @Override
    public final Object next() {
        Object next = current;
        Object sentinel = SENTINEL;
        if (next == sentinel) {
            throw new NoSuchElementException();
        }
        current = sentinel;
        return next;
    }

    public SentinelIterator(int size) {
        super(size);
    }
}
