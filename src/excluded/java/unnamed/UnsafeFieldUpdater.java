/*
 * Singleton that updates a future's state fields. Waiter links and threads are written directly,
 * and listeners are appended to the future's list. Each compareAndSet method replaces its field
 * only while the field still holds the expected reference, and returns whether it did.
 */
package unnamed;

public final class UnsafeFieldUpdater extends AnimationTask {

    public static final UnsafeFieldUpdater INSTANCE = new UnsafeFieldUpdater();

    @Override
    public void setNextWaiter(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public void setThread(WaiterNode waiter, Thread newValue) {
        waiter.thread = newValue;
    }

    @Override
    public void addListener(ListenerHost future, Object listener) {
        ListenerEntry entry = (ListenerEntry) listener;
        // A null listener is ignored instead of being added.
        if (entry == null) {
            return;
        }
        ListenerList list = future.listenerList;
        list.items.add(entry);
    }

    // synchronized 实现原子操作 类似 compare-and-set
    @Override
    public boolean compareAndSetPending(FutureState future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            // The match is by reference identity (!=), not by equals.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }

    @Override
    public boolean compareAndSetValue(FutureState future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    @Override
    public boolean compareAndSetNext(FutureState future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }
}
