/*
 * Adapts a primitive byte source to Iterator: next boxes nextByte's result, and remove always
 * throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ByteIterator2 implements Iterator {
    public abstract byte nextByte();

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return Byte.valueOf(nextByte());
    }
}
