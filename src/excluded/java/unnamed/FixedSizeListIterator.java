/*
 * A bidirectional list iterator over positions 0 to size-1, where subclasses supply each element
 * through elementAt. The cursor sits between elements: next reads at the cursor and then advances,
 * and previous steps back and then reads.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class FixedSizeListIterator extends ListIteratorBase {

    public final int size;

    public int cursor;

    public FixedSizeListIterator(int i, int i2) {
        super(1);
        // The start position is checked against size before either value is stored.
        FontLoader2.checkPositionIndex(i2, i);
        size = i;
        cursor = i2;
    }

    public abstract Object elementAt(int i);

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return elementAt(cursor++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--cursor);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Example: with the cursor at 0, previousIndex is -1 and hasPrevious is false.
        return cursor - 1;
    }
}
