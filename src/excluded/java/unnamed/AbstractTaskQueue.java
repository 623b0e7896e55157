/*
 * Counts outstanding holds in pendingCount and calls shutdown() once that count reaches zero or
 * below after a close has been requested. acquire and release change the count by 1, or by
 * 4294967296 (2^32) when their flag is true, and only acquire(false) sets closeRequested.
 * runOneTask drains the queue one task at a time on the caller's thread.
 */
package unnamed;

public abstract class AbstractTaskQueue extends TimeoutBase {
    public static final int NONE = 0;
    public boolean closeRequested;
    public long pendingCount;
    public TaskQueue queue;

    public void schedule(long nanos, TaskRunnable4 runnable) {
        Scheduler2.INSTANCE.schedule(nanos, runnable);
    }

    public final void release(boolean shutdown) {
        // A shutdown release subtracts 2^32 instead of 1, so one such call outweighs up to 2^32 -
        // 1 ordinary holds; for example, 3 - 4294967296 is negative and passes the check below.
        long pendingCount = shutdown ? 4294967296L : 1L;
        long value = (this.pendingCount - pendingCount);
        this.pendingCount = value;
        // Both conditions are needed, so a count at zero without an earlier acquire(false) leaves
        // the queue running.
        if (value <= 0 && this.closeRequested) {
            shutdown();
        }
    }

    public final void acquire(boolean shutdown) {
        long pendingCount = shutdown ? 4294967296L : 1L;
        this.pendingCount = (this.pendingCount + pendingCount);
        if (!shutdown) {
            this.closeRequested = true;
        }
    }

    /**
     * Returns false when there is no queue or it is empty; otherwise it runs the first task
     * synchronously before returning true.
     */
    public final boolean runOneTask() {
        TaskQueue queue = this.queue;
        Task3 task = null;
        if (queue != null) {
            if (!queue.isEmpty()) {
                task = (Task3) queue.removeFirst();
            }
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

    public abstract Thread getThread();

    public abstract void shutdown();

    public abstract long getTimeoutNanos();
}
