/*
 * Skips a number of bytes from the given source, then has the connection's writer reset the stream
 * with a cancel code and drops the stream id from the connection's pending streams. Any
 * IOException along the way is swallowed, and Unit is always returned.
 */
package unnamed;

import java.io.IOException;

public final class CancelStreamTask extends LambdaBase implements AdjustEditorFragment {

    public final StreamConnection owner;

    public final int streamId;

    public final ByteString3 source;

    public final int errorCode;

    public CancelStreamTask(StreamConnection connection, int streamId, ByteString3 source, int code, boolean finished) {
        super(0);
        this.owner = connection;
        this.streamId = streamId;
        this.source = source;
        this.errorCode = code;
    }

    @Override
    public final Object get() {
        StreamConnection connection = this.owner;
        int streamId = this.streamId;
        ByteString3 source = this.source;
        int errorCode = this.errorCode;
        try {
            // the calls below may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            // getClass() is called only to fail fast with NullPointerException if the observer is
            // null, before any bytes are skipped.
            connection.observer.getClass();
            ArgChecks.checkNotNull("source", source);
            source.skip(errorCode);
            // If skip throws IOException, the reset and the removal are both skipped.
            connection.writer.resetStream(streamId, ErrorCode.CANCEL);
            // The pending-streams removal is done while holding the connection's monitor.
            synchronized (connection) {
                connection.pendingStreams.remove(streamId);
            }
        } catch (IOException unused) {
        }
        return Unit.INSTANCE;
    }
}
