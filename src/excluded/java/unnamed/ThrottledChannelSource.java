/*
 * Serves one of two roles, depending on the constructor used. With a file channel, offset and
 * length, it feeds digests from a region of that file, mapping each requested chunk read-only.
 * With only an interval, it acts as a throttle: shouldRefresh returns true at most once per
 * interval of elapsed realtime. The throttle state is guarded by a private lock object.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class ThrottledChannelSource implements DigestUpdatable {
    // The FileChannel for digest reads, or a plain lock object when used as a throttle.
    public final Object channel;
    public long lastRunTime;
    public long offset;

    /**
     * In throttle mode, offset holds the interval. lastRunTime starts at Long.MIN_VALUE, so the
     * first shouldRefresh call succeeds.
     */
    public ThrottledChannelSource(long offset) {
        this.lastRunTime = Long.MIN_VALUE;
        this.channel = new Object();
        this.offset = offset;
    }

    public ThrottledChannelSource(FileChannel fileChannel, long offset, long length) {
        this.channel = fileChannel;
        this.offset = offset;
        // In digest mode, lastRunTime holds the region length, which getLength reports.
        this.lastRunTime = length;
    }

    @Override // unnamed.DigestUpdatable
    public final long getLength() {
        return this.lastRunTime;
    }

    @Override // unnamed.DigestUpdatable
    public final void updateDigests(MessageDigest[] digests, long progress, int numBytes) throws IOException {
        // progress is measured from the region start, so the file position is offset plus
        // progress.
        long start = this.offset + progress;
        MappedByteBuffer map = ((FileChannel) this.channel).map(FileChannel.MapMode.READ_ONLY, start, numBytes);
        map.load();
        for (MessageDigest messageDigest : digests) {
            // Each digest reads from position 0 again. update consumes the buffer, so without the
            // reset the later digests would see no bytes.
            map.position(0);
            messageDigest.update(map);
        }
    }

    public final boolean shouldRefresh() {
        Object obj;
        obj = this.channel;
        synchronized (obj) {
            AppGlobals2.instance.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // With an interval of 1000 and a last run at 5000, calls before 6000 ms return false.
            // A call at 6000 or later returns true and records its own time.
            if (this.lastRunTime + this.offset > elapsedRealtime) {
                return false;
            }
            this.lastRunTime = elapsedRealtime;
            return true;
        }
    }

    /**
     * Changes the throttle interval under the same lock that shouldRefresh uses.
     */
    public final void setOffset(long encodedOffset) {
        Object obj;
        obj = this.channel;
        synchronized (obj) {
            this.offset = encodedOffset;
        }
    }
}
