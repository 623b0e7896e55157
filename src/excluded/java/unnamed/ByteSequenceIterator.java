/*
 * Walks a byte sequence from index 0 up to its size, which is read once in the constructor; a()
 * hands out one byte per call and advances, while hasNext() reports whether any remain.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteSequenceIterator extends yx {
    public final ey bytes;
    public int position;
    public final int size;

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    public ByteSequenceIterator(ey bytes) {
        this.bytes = bytes;
        this.position = 0;
        this.size = bytes.size();
    }

    @Override
    public final byte a() {
        int i = this.position;
        if (i < this.size) {
            this.position = i + 1;
            return this.bytes.l(i);
        }
        // Reached once position equals size, for example on a fourth call over a three-byte
        // sequence.
        throw new NoSuchElementException();
    }
}
