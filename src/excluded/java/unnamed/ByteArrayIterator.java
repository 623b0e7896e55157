/*
 * Walks a ByteSequence front to back, one byte per nextByte call, with the length read once at
 * construction; index counts the bytes already returned.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteArrayIterator extends AbstractByteIterator {
    public final int size;
    public final ByteSequence source;
    public int index;

    public ByteArrayIterator(ByteSequence bytes) {
        super(1);
        this.index = 0;
        this.source = bytes;
        this.size = bytes.size();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // unnamed.AbstractByteIterator
    public final byte nextByte() {
        int i = this.index;
        // Past the end it throws NoSuchElementException and leaves index unchanged.
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.index = i + 1;
        return this.source.byteAt(i);
    }
}
