/*
 * Byte sink with two behaviours, chosen by kind in the constructor. Kind 1 copies buffered
 * segments straight to an OutputStream, checks the timeout before each chunk and recycles the
 * segments it drains. Kind 0 forwards each call to another sink inside an async deadline: it
 * enters the deadline, delegates, exits, and turns a passed deadline into a timeout exception.
 * Checked exceptions are rethrown unchecked, so the overriding methods need not declare them.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class SinkWrapper implements ByteSink {

    /**
     * 0 means the deadline-guarded delegate and 1 the OutputStream sink; every switch treats any
     * non-zero value like 1.
     */
    public final int kind;
    /**
     * For kind 0 this is the deadline; for kind 1 it is the OutputStream.
     */
    public final Object primary;
    /**
     * For kind 0 this is the wrapped sink; for kind 1 it is the timeout policy checked during
     * writes.
     */
    public final Object secondary;

    public SinkWrapper(OutputStream primary, TimeoutSpec secondary) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The TimeoutSpec is later cast to AsyncDeadline, so it must be one.
     */
    public SinkWrapper(TimeoutSpec primary, SinkWrapper secondary) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0: {
                    AsyncDeadline deadline = (AsyncDeadline) this.primary;
                    ByteSink delegate = (ByteSink) this.secondary;
                    // exit has to run on every path so the deadline is cleared. That is why both
                    // the IOException handler and the generic handler call it.
                    deadline.enter();
                    try {
                        try {
                            // keeps the IOException handler valid when close() declares no checked exception
                            if (false) {
                                throw (IOException) null;
                            }
                            delegate.close();
                        } catch (IOException e) {
                            // An I/O failure is wrapped in the timeout exception when exit reports
                            // that the deadline passed; otherwise it is rethrown as it is.
                            throw deadline.exit() ? deadline.timeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        deadline.exit();
                        throw e;
                    }
                    // Even after a successful close, a deadline that passed in the meantime is
                    // reported as a timeout with no cause.
                    if (deadline.exit()) {
                        throw deadline.timeoutException(null);
                    }
                    return;
                }
                default: {
                    ((OutputStream) primary).close();
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows without wrapping; the returned value is never actually produced.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void flush() {
        try {
            switch (this.kind) {
                case 0: {
                    AsyncDeadline deadline = (AsyncDeadline) this.primary;
                    ByteSink delegate = (ByteSink) this.secondary;
                    // Follows the same enter, delegate and exit sequence as close.
                    deadline.enter();
                    try {
                        try {
                            delegate.flush();
                        } catch (IOException e) {
                            throw deadline.exit() ? deadline.timeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        deadline.exit();
                        throw e;
                    }
                    if (deadline.exit()) {
                        throw deadline.timeoutException(null);
                    }
                    return;
                }
                default: {
                    ((OutputStream) primary).flush();
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        switch (this.kind) {
            case 0: {
                // Kind 0 exposes the deadline itself; kind 1 exposes the policy given at
                // construction.
                return (AsyncDeadline) this.primary;
            }
            default: {
                return (TimeoutPolicy) secondary;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                StringBuilder builder = new StringBuilder("AsyncTimeout.sink(");
                builder.append(((ByteSink) secondary));
                builder.append(")");
                return builder.toString();
            }
            default: {
                StringBuilder builder = new StringBuilder("sink(");
                builder.append(((OutputStream) primary));
                builder.append(")");
                return builder.toString();
            }
        }
    }

    @Override
    public final void write2(SegmentBuffer source, long byteCount) {
        try {
            switch (this.kind) {
                case 0:
                    Checks.checkParameter("source", source);
                    // Checks byteCount against the buffer size, with offset 0, before any segment
                    // is read.
                    DownloadRequestFactory.checkOffsetAndCount(source.size, 0L, byteCount);
                    // Each pass starts again at source.head, so the delegate's write2 has to
                    // consume the bytes it was given.
                    while (byteCount > 0L) {
                        BufferSegment segment = source.head;
                        Checks.checkNotNull(segment);
                        long toWrite = 0L;
                        // collect whole segments up to 64 KiB, but never more than what is left
                        while (true) {
                            // Example: if every segment holds 8192 bytes and byteCount is 100000,
                            // eight segments bring toWrite to 65536 and that amount is sent. On
                            // the next pass, with 34464 left, five segments reach 40960, so
                            // toWrite is clamped to 34464.
                            if (toWrite < 65536L) {
                                toWrite += (long) (segment.limit - segment.pos);
                                if (toWrite < byteCount) {
                                    segment = segment.next;
                                    Checks.checkNotNull(segment);
                                    continue;
                                }
                                toWrite = byteCount;
                            }
                            AsyncDeadline deadline = (AsyncDeadline) this.primary;
                            ByteSink delegate = (ByteSink) this.secondary;
                            deadline.enter();
                            try {
                                try {
                                    // keeps the IOException handler valid when write2() declares no checked exception
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    delegate.write2(source, toWrite);
                                } catch (IOException e) {
                                    throw deadline.exit() ? deadline.timeoutException(e) : e;
                                }
                            } catch (Throwable e) {
                                deadline.exit();
                                throw e;
                            }
                            if (deadline.exit()) {
                                throw deadline.timeoutException(null);
                            }
                            byteCount -= toWrite;
                            break;
                        }
                    }
                    return;
                default:
                    Checks.checkParameter("source", source);
                    DownloadRequestFactory.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0L) {
                        ((TimeoutPolicy) secondary).throwIfReached();
                        BufferSegment segment = source.head;
                        Checks.checkNotNull(segment);
                        // Writes at most the unread part of the head segment. For example, pos
                        // 100, limit 8192 and byteCount 50000 give 8092.
                        int count = (int) Math.min(byteCount, ((long) (segment.limit - segment.pos)));
                        ((OutputStream) primary).write(segment.data, segment.pos, count);
                        segment.pos += count;
                        byteCount -= ((long) count);
                        source.size -= ((long) count);
                        // A fully drained segment is unlinked from the buffer and returned to the
                        // cache for reuse.
                        if (segment.pos == segment.limit) {
                            source.head = segment.pop();
                            SegmentCache.recycle(segment);
                        }
                    }
                    return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows a checked exception that the overridden signature does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
