/*
 * Holds a set of timing and count values, each guarded by its own lock object so that reads and
 * writes of one value don't wait on another. Only count and lastUpdate can be written through
 * methods; endTime and elapsed have getters only, and startTime has neither.
 */
package unnamed;

/**
 * Class responsible for updating and storing data regarding counters.
 * Provides thread/atomic safe methods.
 */
public final class LockedCounters {
    /**
     * Read and written under lastUpdateLock.
     */
    public long lastUpdate = 0;
    // Counters
    public int count = 0;
    /**
     * These three have no setter here, so callers touch them through the public fields directly.
     */
    public long startTime = 0;
    public long endTime = 0;
    public long elapsed = 0;

    // Mutex lock objects
    public final Object lastUpdateLock = new Object();
    public final Object countLock = new Object();
    public final Object startLock = new Object();
    public final Object endLock = new Object();
    public final Object elapsedLock = new Object();

    /**
     * Uses only countLock, so it doesn't contend with the methods that lock the whole instance.
     */
    public final int getCount() {
        synchronized (countLock) {
            return count;
        }
    }

    public final void setCount(int count) {
        synchronized (countLock) {
            this.count = count;
        }
    }

    /**
     * Takes the instance monitor and then lastUpdateLock, so it also waits on any other
     * synchronized method of this object.
     */
    public final synchronized long getLastUpdate() {
        synchronized (lastUpdateLock) {
            return lastUpdate;
        }
    }

    public final synchronized void setLastUpdate(long lastUpdate) {
        synchronized (lastUpdateLock) {
            this.lastUpdate = lastUpdate;
        }
    }

    /**
     * Holds the instance monitor as well as endLock.
     */
    public final synchronized long getEndTime() {
        synchronized (endLock) {
            return endTime;
        }
    }

    public final synchronized long getElapsed() {
        synchronized (elapsedLock) {
            return elapsed;
        }
    }
}
