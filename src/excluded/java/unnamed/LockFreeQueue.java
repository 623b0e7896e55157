/*
 * A lock-free queue that keeps its items in a chain of ConcurrentRingBuffer segments. Each
 * operation works on the current segment, read through the atomic updater. When that segment
 * signals it can't serve the call, the operation allocates the successor, swings _cur to it with
 * compareAndSet and retries. close loops until freeze succeeds on whichever segment is current.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater _cur$volatile = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    private volatile Object _cur = new ConcurrentRingBuffer(8, false);

    public final int size() {
        ConcurrentRingBuffer concurrentRingBuffer = (ConcurrentRingBuffer) _cur$volatile.get(this);
        // Masking the difference to 30 bits keeps the count non-negative across wraparound. For
        // example, lower field 0x3FFFFFFE and upper field 1 give 1 - 0x3FFFFFFE, which masks to 3.
        long state = ConcurrentRingBuffer.STATE.get(concurrentRingBuffer);
        // tail minus head, both packed as 30-bit fields into the state word
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object removeFirstOrNull() {
        while (true) {
            ConcurrentRingBuffer concurrentRingBuffer = (ConcurrentRingBuffer) _cur$volatile.get(this);
            Object removed = concurrentRingBuffer.removeFirst();
            // Any value other than the frozen marker, null included, is returned as is. The marker
            // sends the loop on to the next segment.
            if (removed != ConcurrentRingBuffer.FROZEN_MARKER) {
                return removed;
            }
            ConcurrentRingBuffer next = concurrentRingBuffer.allocateNext();
            // retry until swapped or another thread already replaced the buffer
            while (!_cur$volatile.compareAndSet(this, concurrentRingBuffer, next) && _cur$volatile.get(this) == concurrentRingBuffer) {}
        }
    }

    public final boolean addLast(Object obj) {
        while (true) {
            ConcurrentRingBuffer concurrentRingBuffer = (ConcurrentRingBuffer) _cur$volatile.get(this);
            // Status 0 returns true. Status 1 advances to the next segment and retries. Status 2
            // returns false. Any other value retries against a fresh read of _cur.
            int status = concurrentRingBuffer.addLast(obj);
            if (status != 0) {
                if (status == 1) {
                    ConcurrentRingBuffer next = concurrentRingBuffer.allocateNext();
                    while (!_cur$volatile.compareAndSet(this, concurrentRingBuffer, next) && _cur$volatile.get(this) == concurrentRingBuffer) {}
                } else if (status == 2) {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    public final void close() {
        while (true) {
            ConcurrentRingBuffer concurrentRingBuffer = (ConcurrentRingBuffer) _cur$volatile.get(this);
            // A true result from freeze ends the loop. Otherwise the queue advances to the next
            // segment and tries to freeze that one.
            if (concurrentRingBuffer.freeze()) {
                return;
            } else {
                ConcurrentRingBuffer next = concurrentRingBuffer.allocateNext();
                while (!_cur$volatile.compareAndSet(this, concurrentRingBuffer, next) && _cur$volatile.get(this) == concurrentRingBuffer) {}
            }
        }
    }
}
