/*
 * Adds absolute seeking to rx0's input stream. Both constructors mark the stream at its start.
 * seek works out a distance, either from that mark or from the current position held in d, and
 * passes it to a.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends rx0 {
    public SeekableByteOrderedDataInputStream(byte[] bytes) {
        super(bytes);
        this.a.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        // Backward seeks depend on reset, so streams that cannot mark are refused.
        if (!inputStream.markSupported()) {
            throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        }
        this.a.mark(Integer.MAX_VALUE);
    }

    // Moves to an absolute position, rewinding to the mark when seeking backwards.
    public final void seek(long position) throws IOException {
        int current = this.d;
        // Example: at position 10, seek(4) resets and passes 4, while seek(15) passes 5.
        if (current > position) {
            this.d = 0;
            this.a.reset();
        } else {
            position -= current;
        }
        a((int) position);
    }
}
