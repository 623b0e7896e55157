/*
 * Handles each stream event by null-checking the stream and closing it with REFUSED_STREAM and a
 * null second argument.
 */
package unnamed;

public final class RefusedStreamHandler extends ConnectionCallbacks {
    @Override
    public final void onEvent(final StreamHandle stream) {
        Checks.checkNotNullParameter("stream", stream);
        stream.close(StreamErrorCode.REFUSED_STREAM, null);
    }
}
