/*
 * Holds a lock object with a volatile state, starting at 1, and a timestamp, starting at 0.
 */
package unnamed;

public final class SyncState {
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long timestamp = 0L;
}
