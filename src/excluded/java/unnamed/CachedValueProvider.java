/*
 * Keeps the future returned by the delegate's fetchCached in an AtomicReference and hands back
 * that same future until its entry's expiry passes, then asks the delegate for a new one. Expiry
 * is checked against SystemClock.elapsedRealtime, which keeps counting through sleep and ignores
 * wall-clock changes.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicReference;

public final class CachedValueProvider
        implements Task4 {

    public final AtomicReference cache;
    public final TimeProvider timeSource;

    public final Task4 delegate;

    public final long ttlMillis;


    public CachedValueProvider(ContextWorker delegate, long ttlMillis, TimeProvider timeSource) {
        this.cache = new AtomicReference();
        this.timeSource = timeSource;
        this.delegate = delegate;
        this.ttlMillis = ttlMillis;
    }

    @Override
    public final int getCacheFlags() {
        return 16;
    }

    @Override
    public final q12 fetchCached() {
        AtomicReference atomicRef = this.cache;

        CachedEntry cachedItem = (CachedEntry) atomicRef.get();
        if (cachedItem != null) {
            ((ok0)cachedItem.clock).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // An entry whose expiry equals the current time still counts as fresh. Reading and
            // replacing the entry are separate steps, so concurrent misses can each call the
            // delegate, and the last set is kept.
            if (cachedItem.expiresAt >= elapsedRealtime) {
                return cachedItem.future;
            }
        }

        CachedEntry freshItem = new CachedEntry(this.delegate.fetchCached(), this.ttlMillis, this.timeSource);
        atomicRef.set(freshItem);

        return freshItem.future;
    }
}
