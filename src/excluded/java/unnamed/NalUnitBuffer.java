/*
 * Growable byte buffer. While enabled, append copies data from start up to end onto the end of
 * buffer; otherwise it does nothing. size counts the bytes in use, and buffer must already be
 * non-null.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    public byte[] buffer;
    public int flags;
    public boolean enabled;
    public static final byte[] startCode = {0, 0, 1};
    public int size;
    public int offset;

    public final void append(int start, int end, byte[] data) {
        if (this.enabled) {
            int newLength = end - start;
            byte[] current = this.buffer;
            int requiredLength = this.size + newLength;
            if (current.length < requiredLength) {
                // Grows to twice the needed length so later appends have room: with size 10, a
                // 12-byte buffer and 5 new bytes, required is 15, so the buffer becomes 30 bytes
                // long with the old contents kept.
                this.buffer = Arrays.copyOf(current, requiredLength + requiredLength);
            }
            System.arraycopy(data, start, this.buffer, this.size, newLength);
            this.size += newLength;
        }
    }
}
