/*
 * Copies bytes from a private view of a ByteBuffer into caller buffers and signals exhaustion with
 * -1; close does nothing.
 */
package unnamed;

import java.io.Closeable;
import java.nio.ByteBuffer;

public final class ByteBufferReader implements Closeable {
    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer byteBuffer) {
        // duplicate() shares the content but keeps its own position, so reads never move the
        // caller's buffer.
        this.buffer = byteBuffer.duplicate();
    }

    public final int read(ByteBuffer byteBuffer) {
        // An empty destination yields 0 even at end of data; -1 needs both exhausted data and free
        // room.
        if (this.buffer.remaining() == 0 && byteBuffer.remaining() > 0) {
            return -1;
        }
        // Copies as much as both sides allow, e.g. 10 bytes left and 4 free gives 4.
        int min = Math.min(byteBuffer.remaining(), this.buffer.remaining());
        byte[] bArr = new byte[min];
        this.buffer.get(bArr);
        byteBuffer.put(bArr);
        return min;
    }

    public final long position() {
        return this.buffer.position();
    }

    @Override
    public final void close() {
    }
}
