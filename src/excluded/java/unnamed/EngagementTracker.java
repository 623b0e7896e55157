/*
 * Keeps two millisecond marks plus two untyped slots, timer and host, which each method casts to
 * the type it needs, so an instance only supports the methods that match what was stored in them.
 * recordEngagement measures engaged time, reports it, then moves startMillis forward; e stores a
 * looked-up value that f hands out once.
 */
package unnamed;

import android.os.Bundle;

public final class EngagementTracker implements x65 {
    public long startMillis;
    public long lastMillis;
    public Object timer;
    public Object host;

    public EngagementTracker(String period, byte[] appId, long startTime, long minimumEngagementTime) {
        this.timer = period;
        this.host = appId;
        this.startMillis = startTime;
        this.lastMillis = minimumEngagementTime;
    }

    public final int elapsedSince(long time) {
        long elapsed = time - startMillis;
        ((ir8) timer).getClass();
        return (int) elapsed;
    }

    public final boolean recordEngagement(long timestamp, boolean force, boolean suppressEvent) {
        ((ge8) host).w();
        ((ge8) host).E();
        if (((e58) ((ge8) host).d).g()) {
            ro7 session = ((ge8) host).u();
            ((ok0) ((ge8) host).f()).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            session.b0.c(currentTimeMillis);
        }
        // Unless force is set, under 1000 ms since startMillis sends nothing: start 5000 and
        // timestamp 5600 give 600, so it returns false and leaves both marks unchanged.
        long elapsed = timestamp - startMillis;
        if (!force && elapsed < 1000L) {
            wg7 logger = ((ge8) host).k();
            Long boxed = elapsed;
            logger.Y.c("Screen exposed for less than 1000 ms. Event not sent. time", boxed);
            return false;
        }
        // When the event is sent, the reported time counts from lastMillis instead, and lastMillis
        // moves to this timestamp so the next report starts from here.
        if (!suppressEvent) {
            elapsed = timestamp - lastMillis;
            lastMillis = timestamp;
        }
        wg7 logger = ((ge8) host).k();
        Long boxed = elapsed;
        logger.Y.c("Recording user engagement, ms", boxed);
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean disabled = !((ge8) host).s().M();
        og8.a0(((ge8) host).B().I(disabled), bundle, true);
        if (!suppressEvent) {
            ((ge8) host).A().f0("auto", "_e", bundle);
        }
        startMillis = timestamp;
        ((pc5) timer).a();
        ((pc5) timer).b((Long) do5.b0.a(null));
        return true;
    }

    @Override
    public final q25 c() {
        hv.E(startMillis != -1);
        long start = startMillis;
        j25 header = (j25) timer;
        return new i25(header, start, 0);
    }

    @Override
    public final void e(long timestampUs) {
        long[] offsets = (long[]) ((tc6) host).d;
        int i = wl7.l(offsets, timestampUs, true);
        lastMillis = offsets[i];
    }

    @Override
    public final long f(y15 reader) {
        long j = lastMillis;
        if (j >= 0) {
            lastMillis = -1L;
            // Hands out the stored value once: lastMillis 100 returns -102 and resets to -1, so a
            // second call returns -1; any result of -2 or less means a value was present.
            return -(j + 2);
        }
        return -1L;
    }

    public EngagementTracker(long arrayLength) {
        hv.E(((ir8) this.timer) == null);
        this.startMillis = arrayLength;
        // For example, arrayLength 1000 gives startMillis 1000 and lastMillis 66536.
        this.lastMillis = arrayLength + 65536;
    }

    public EngagementTracker() {
    }
}
