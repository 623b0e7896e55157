package unnamed;

import java.util.ArrayDeque;

public final class EbmlReader {

    public ValueHolder3 elementHandler;

    public int state;

    public int currentId;

    public long elementSize;

    /// Buffer for the bytes of numbers read by {@link #readBytesAsLong}.
    public final byte[] scratch = new byte[8];

    public final ArrayDeque elementStack = new ArrayDeque<>();

    public final VarintReader varintReader = new VarintReader();

    /**
     * Read {@code size} bytes from {@code s} into {@code scratch} and parse them as a big-endian number.
     *
     * @param s    Reader to read from.
     * @param size Number of bytes to be read.
     * @return Parsed number.
     */
    public final long readBytesAsLong(MediaInput s, int size) {
        BufferedMediaInput input = ((BufferedMediaInput) s);
        input.readFullyOptional(this.scratch, 0, size, false);
        long value = 0;
        // size must not exceed 8, the scratch length, and 0 yields 0. Bytes 01 02 give 258, and
        // the 0xFF mask keeps bytes above 0x7F from sign-extending.
        for (int index = 0; index < size; index++) {
            value = ((value << 8) | (((long) this.scratch[index]) & 0xFF));
        }
        return value;
    }
}
