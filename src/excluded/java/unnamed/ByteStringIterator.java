/*
 * Iterates the bytes of a dz7 one at a time, reading each by index through f, from zero up to the
 * length q() captured at construction.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends ByteIteratorBase {
    public final dz7 bytes;
    public int position = 0;
    public final int size;

    public ByteStringIterator(dz7 byteString) {
        super(1);
        this.bytes = byteString;
        this.size = byteString.q();
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        // Reading past the stored size throws NoSuchElementException instead of calling f with an
        // out-of-range index.
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.bytes.f(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
