/*
 * Decoder output that passes its name to the base class and discards every buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class NoOpDecoderOutput extends DecoderOutputBase {
    public NoOpDecoderOutput(final String s) {
        super(s);
    }

    @Override
    public final void onOutput(final ByteBuffer byteBuffer) {
    }
}
