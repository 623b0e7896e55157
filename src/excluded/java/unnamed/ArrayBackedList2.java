/*
 * Exposes the first length slots of an array as a read-only indexed collection starting at offset
 * 0. The array is kept as given and is also handed out by getBackingArray, so any writes to it
 * show through this list.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList2 extends ImmutableCollectionBase {
    /**
     * Shared empty instance over a zero-length array.
     */
    public static final ArrayBackedList2 EMPTY = new ArrayBackedList2(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayBackedList2(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] dest) {
        Object[] elements = this.elements;
        int length = this.length;
        // dest must hold at least length slots, or System.arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(elements, 0, dest, 0, length);
        return length;
    }

    @Override
    public final int getEndOffset() {
        return length;
    }

    @Override
    public final int getStartOffset() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        FontLoader2.checkIndex(index, length);
        Object element = elements[index];
        // A null slot raises NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object[] getBackingArray() {
        return elements;
    }

    @Override
    public final int size() {
        return length;
    }
}
