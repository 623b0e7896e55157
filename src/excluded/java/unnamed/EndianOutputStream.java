/*
 * Writes 16- and 32-bit integers to a wrapped stream in a chosen byte order and passes byte arrays
 * straight through. byteOrder is public and non-final, so the order can change between writes.
 * Each multi-byte write reads it once at its start.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianOutputStream extends FilterOutputStream {
    public ByteOrder byteOrder;
    /**
     * Holds the same stream that was passed to super. Every write in this class goes to it
     * directly.
     */
    public final OutputStream out;

    public EndianOutputStream(OutputStream outputStream, ByteOrder byteOrder) {
        super(outputStream);
        this.out = outputStream;
        this.byteOrder = byteOrder;
    }

    public final void writeByte(int i) throws IOException {
        this.out.write(i);
    }

    public final void writeInt32(int i) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        OutputStream outputStream = this.out;
        // Example: 0x12345678 goes out as 78 56 34 12 in this branch and as 12 34 56 78 in the
        // big-endian branch. When byteOrder matches neither constant, as with null, nothing is
        // written.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            outputStream.write(i & 255);
            outputStream.write((i >>> 8) & 255);
            outputStream.write((i >>> 16) & 255);
            outputStream.write((i >>> 24) & 255);
            return;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            outputStream.write((i >>> 24) & 255);
            outputStream.write((i >>> 16) & 255);
            outputStream.write((i >>> 8) & 255);
            outputStream.write(i & 255);
        }
    }

    public final void writeInt16(short s) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        OutputStream outputStream = this.out;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // s is sign-extended to int before the shift, but the mask keeps only 8 bits. For s =
            // -1, (s >>> 8) & 255 gives 255.
            outputStream.write(s & 255);
            outputStream.write((s >>> 8) & 255);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            outputStream.write((s >>> 8) & 255);
            outputStream.write(s & 255);
        }
    }

    public final void writeUnsignedInt(long j) throws IOException {
        // Example: 4294967295 passes this check, casts to int -1 and is written as four 0xFF
        // bytes.
        if (j > 4294967295L) {
            throw new IllegalArgumentException("val is larger than the maximum value of a 32-bit unsigned integer");
        }
        writeInt32((int) j);
    }

    public final void writeUnsignedShort(int i) throws IOException {
        // Example: 65535 casts to short -1 and is written as two 0xFF bytes.
        if (i > 65535) {
            throw new IllegalArgumentException("val is larger than the maximum value of a 16-bit unsigned integer");
        }
        writeInt16((short) i);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        this.out.write(bArr);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.out.write(bArr, i, i2);
    }
}
