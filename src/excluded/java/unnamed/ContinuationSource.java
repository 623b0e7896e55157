/*
 * Presents the payload of an HTTP/2 header block that spans CONTINUATION frames as one byte
 * stream. read() drains the current frame's remaining bytes (left). When they run out, it skips
 * the padding and returns -1 if the last frame carried END_HEADERS. Otherwise it reads the next
 * 9-byte frame header (3 length, 1 type, 1 flags, 4 stream id) and checks that the frame is a
 * CONTINUATION on the same stream. The fields start at zero and carry this state between calls.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads a sequence of continuation frames.
 */
public final class ContinuationSource implements ByteSource {
    public final BufferedByteSource source;

    public int length;
    public int flags;
    public int streamId;

    public int left;
    public int padding;

    public ContinuationSource(BufferedByteSource source) {
        this.source = source;
    }

    @Override
    public long read(SinkBuffer sink, long byteCount) {
        try {
            NullChecks.checkNotNull("sink", sink);
            // Looping lets a zero-length continuation frame be passed over, with the next header
            // read at once.
            while (left == 0) {
                source.skip(padding);
                padding = 0;
                // 4 is the END_HEADERS flag
                if ((flags & 4) != 0) return -1;
                int previousStreamId = streamId;

                length = left = FrameIo.readMedium(source);
                int type = source.readByte() & 0xff;
                flags = source.readByte() & 0xff;
                {
                    Logger logger = FrameReader.logger;
                    if (logger.isLoggable(Level.FINE)) {
                        ByteSequence preface = FrameLogger.connectionPreface;
                        logger.fine(FrameLogger.formatFrame(streamId, length, type, flags, true));
                    }
                }

                // The mask clears the reserved top bit, leaving a 31-bit stream id.
                streamId = source.readInt() & 0x7fff_ffff;
                // 9 is the CONTINUATION frame type
                if (type != 9) throw new IOException(type + " != TYPE_CONTINUATION");
                if (streamId != previousStreamId) throw new IOException("TYPE_CONTINUATION streamId changed");
            }

            // Capping the read at the frame's remaining bytes keeps the next frame's header from
            // being copied into the sink.
            long read = source.read(sink, Math.min(byteCount, left));
            if (read == -1) return -1;
            left -= (int) read;
            return read;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void close() {
    }

    @Override
    public ReadTimeout timeout() {
        return source.timeout();
    }

    // Lets checked exceptions pass through read(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
