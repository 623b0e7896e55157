/*
 * Source wrapper that forwards reads, timeout and close to the delegate given at construction.
 * Subclasses may override read or close to observe data, while timeout and toString stay fixed.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
    public final Source delegate;
    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        // Prints the subclass name around the delegate; a subclass Counting wrapping X gives
        // "Counting(X)".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    public ForwardingSource(Source source) {
        ArgChecks.checkNotNullParameter("delegate", source);
        this.delegate = source;
    }

    @Override
    public long read(ByteString3 sink, long byteCount) {
        // A null sink is rejected before the delegate is reached; byteCount is passed on
        // unchecked.
        ArgChecks.checkNotNullParameter("sink", sink);
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
}
