/*
 * Immutable list over the first count slots of an Object array. The base class reads elements
 * through internalArray in the range from internalArrayStart to internalArrayEnd, and get, size
 * and copyIntoArray all use count rather than the array's length.
 */
package unnamed;

public final class ArrayBackedList extends BaseImmutableList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);

    public final transient Object[] elements;
    public final transient int count;

    public ArrayBackedList(int i, Object[] objArr) {
        // The array reference is stored as given, so its length may exceed count, and the slots
        // past count are never read here.
        this.elements = objArr;
        this.count = i;
    }

    @Override public final Object[] internalArray() {
        return this.elements;
    }

    @Override public final int internalArrayStart() {
        return 0;
    }

    @Override public final int internalArrayEnd() {
        return this.count;
    }

    @Override public final Object get(int i) {
        Checks.checkElementIndex(i, this.count);
        return this.elements[i];
    }

    @Override public final boolean isPartialView() {
        return false;
    }

    /**
     * Copies exactly count elements to the start of the destination and returns count, so the
     * destination must hold at least count slots.
     */
    @Override public final int copyIntoArray(Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, 0, this.count);
        return this.count;
    }

    @Override public final int size() {
        return this.count;
    }
}
