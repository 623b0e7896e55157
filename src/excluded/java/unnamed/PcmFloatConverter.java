/*
 * Converts 24-bit and 32-bit integer PCM, in either byte order, into 32-bit float samples. g
 * accepts input encodings 21, 22, 0x50000000 and 0x60000000 and reports an output format with
 * encoding 4 and the same first two fields. c reads the input from position to limit and places
 * each sample in the top bits of an int. putFloatBits then scales that int to a float and writes
 * it into the buffer from i, after which the input is marked fully consumed.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * {@link et6} that converts integer PCM to 32-bit float.
 */
public final class PcmFloatConverter extends et6 {

    /**
     * floatToIntBits folds every NaN into this one pattern, so a single compare in putFloatBits
     * catches all of them.
     */
    public static final int CANONICAL_NAN_BITS = Float.floatToIntBits(Float.NaN);

    @Override
    public final gr6 g(gr6 inputFormat) throws vr6 {
        int ignored = wl7.a;
        int inputEncoding = inputFormat.c;
        // Any other encoding either yields gr6.e when it is already 4, or is rejected with vr6.
        if (inputEncoding != 21
                && inputEncoding != 0x50000000
                && inputEncoding != 22
                && inputEncoding != 0x60000000) {
            if (inputEncoding != 4) {
                throw new vr6(inputFormat);
            }
            return gr6.e;
        } else {
            return new gr6(inputFormat.a, inputFormat.b, 4);
        }
    }

    @Override
    public final void c(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;
        int value;
        ByteBuffer buffer;
        int bufferPos;

        // b.c is the input encoding held by the superclass. An encoding that g would not accept
        // reaches the default branch and throws.
        switch (b.c) {
            case 0x60000000:
                // Four input bytes make one four-byte float, so the output is the same size as the
                // input.
                buffer = i(size);
                for (bufferPos = position; bufferPos < limit; bufferPos += 4) {
                    // Big-endian, so byte 0 is most significant. For example, bytes 12 34 56 78
                    // give 0x12345678.
                    value = (inputBuffer.get(bufferPos + 3) & 0xFF) | ((inputBuffer.get(bufferPos + 2) & 0xFF) << 8) | ((inputBuffer.get(bufferPos + 1) & 0xFF) << 16) | ((inputBuffer.get(bufferPos) & 0xFF) << 24);

                    putFloatBits(value, buffer);
                }
                break;

            case 22:
                buffer = i(size);
                for (bufferPos = position; bufferPos < limit; bufferPos += 4) {
                    // Little-endian, so the last byte is most significant. For example, bytes 78
                    // 56 34 12 give 0x12345678.
                    value = (inputBuffer.get(bufferPos) & 0xFF) | ((inputBuffer.get(bufferPos + 1) & 0xFF) << 8) | ((inputBuffer.get(bufferPos + 2) & 0xFF) << 16) | ((inputBuffer.get(bufferPos + 3) & 0xFF) << 24);

                    putFloatBits(value, buffer);
                }
                break;

            case 21:
                // Each three-byte sample becomes four bytes, so 6 input bytes (2 samples) need 8
                // output bytes.
                buffer = i(size / 3 * 4);
                for (bufferPos = position; bufferPos < limit; bufferPos += 3) {
                    // The shift by 8 puts the sample's sign bit in bit 31 and leaves the low byte
                    // zero. For example, bytes 56 34 12 give 0x12345600.
                    value = ((inputBuffer.get(bufferPos) & 0xFF) << 8) | ((inputBuffer.get(bufferPos + 1) & 0xFF) << 16) | ((inputBuffer.get(bufferPos + 2) & 0xFF) << 24);

                    putFloatBits(value, buffer);
                }
                break;

            case 0x50000000:
                buffer = i(size / 3 * 4);
                for (bufferPos = position; bufferPos < limit; bufferPos += 3) {
                    // Same layout as case 21 with the bytes reversed, so bytes 12 34 56 give
                    // 0x12345600.
                    value = ((inputBuffer.get(bufferPos + 2) & 0xFF) << 8) | ((inputBuffer.get(bufferPos + 1) & 0xFF) << 16) | ((inputBuffer.get(bufferPos) & 0xFF) << 24);

                    putFloatBits(value, buffer);
                }
                break;

            default:
                throw new IllegalStateException();
        }

        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }

    public static void putFloatBits(int intValue, ByteBuffer buffer) {
        // The factor maps Integer.MAX_VALUE to 1.0 and 0x40000000 to about 0.5, so results lie
        // roughly between -1 and 1.
        float floatValue = (float) (intValue * 4.656612875245797e-10);
        int floatBits = Float.floatToIntBits(floatValue);
        // Any NaN is written as the bits of 0.0 instead.
        if (floatBits == CANONICAL_NAN_BITS) {
            floatBits = Float.floatToIntBits(0.0f);
        }
        buffer.putInt(floatBits);
    }

}
