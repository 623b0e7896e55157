/*
 * Buffers writes to a file stream in a byte array of 65536 requested bytes, borrowed from a
 * ByteArrayPool. Bytes pass on only when the buffer fills, on flush, or on close. A write at least
 * as long as the buffer, made while it is empty, bypasses it. close flushes, closes the target,
 * then returns the array to the pool and drops the reference, so the stream cannot be written
 * after close.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public byte[] buffer;
    public final ByteArrayPool pool;
    public final OutputStream out;
    /**
     * Number of valid bytes at the start of buffer; between calls it stays below buffer.length,
     * because a full buffer is drained at once.
     */
    public int count;

    public PooledBufferedOutputStream(final FileOutputStream out, final ByteArrayPool pool) {
        this.out = out;
        this.pool = pool;
        this.buffer = (byte[]) pool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        final OutputStream out = this.out;
        try {
            this.flush();
        } finally {
            out.close();
        }
        final byte[] buffer = this.buffer;
        // After a first close buffer is null, so a second close never puts the same array back
        // twice.
        if (buffer != null) {
            this.pool.put(buffer);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        final int count = this.count;
        final OutputStream out = this.out;
        // Only buffered bytes are written, but the target is flushed on every call.
        if (count > 0) {
            out.write(this.buffer, 0, count);
            this.count = 0;
        }
        out.flush();
    }

    @Override
    public final void write(final int n) throws IOException {
        final byte[] buffer = this.buffer;
        final int count = this.count;
        this.count = count + 1;
        buffer[count] = (byte) n;
        final int length = buffer.length;
        final int count2 = this.count;
        // With a 65536-byte buffer, the 65536th single-byte write sends all 65536 bytes and resets
        // count to 0.
        if (count2 == length && count2 > 0) {
            this.out.write(buffer, 0, count2);
            this.count = 0;
        }
    }

    @Override
    public final void write(final byte[] array) throws IOException {
        this.write(array, 0, array.length);
    }

    @Override
    public final void write(final byte[] b, final int n, final int i) throws IOException {
        int written = 0;
        // The loop runs at least once; a zero-length write copies nothing and leaves count
        // unchanged.
        do {
            final int remaining = i - written;
            final int offset = n + written;
            final int count = this.count;
            final OutputStream out = this.out;
            // Large writes on an empty buffer go straight to the stream
            if (count == 0 && remaining >= this.buffer.length) {
                out.write(b, offset, remaining);
                return;
            }
            // Copy what fits. For example, with count 65000 and 1000 bytes remaining, 536 are
            // copied and the full buffer is drained; the next pass copies the other 464. A
            // remainder of at least a buffer's length would instead take the direct path on that
            // pass.
            final int min = Math.min(remaining, this.buffer.length - count);
            System.arraycopy(b, offset, this.buffer, this.count, min);
            this.count += min;
            written += min;
            final byte[] buffer = this.buffer;
            final int count2 = this.count;
            if (count2 == buffer.length && count2 > 0) {
                out.write(buffer, 0, count2);
                this.count = 0;
            }
        } while (written < i);
    }
}
