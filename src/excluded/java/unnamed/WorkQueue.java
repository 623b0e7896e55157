/*
 * Ring buffer of 128 slots holding Tasks, driven by atomic field updaters over volatile indices.
 * offerTask appends at producerIndex and pollTask claims slots by advancing consumerIndex with
 * compare-and-set. tryStealAt takes one slot by compare-and-set on its content.
 * blockingTasksInBuffer counts queued tasks whose context mode is 1. offerTask moves producerIndex
 * without compare-and-set, so it needs one caller at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");
    /**
     * Indices are reduced with & 127 and may grow past int overflow: 2^32 is a multiple of 128, so
     * slot numbers and index differences stay correct.
     */
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
    private volatile int blockingTasksInBuffer;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    private volatile int consumerIndex;

    public final Task offerTask(final Task task) {
        final int mask = 128 - 1;
        // Full at 127 queued tasks, one less than capacity, e.g. producer 200 and consumer 73; the
        // task is then handed back to the caller unqueued.
        if (WorkQueue.producerIndexUpdater.get(this) - WorkQueue.consumerIndexUpdater.get(this) == mask) {
            return task;
        } else {
            // The blocking count rises before the task becomes visible in its slot.
            if (task.taskContext.mode == 1) {
                WorkQueue.blockingTasksInBufferUpdater.incrementAndGet(this);
            }
            final int n = WorkQueue.producerIndexUpdater.get(this) & mask;
            // Waits while the slot still holds a task that a consumer has claimed by index but not
            // yet removed.
            while (this.buffer.get(n) != null) {
                Thread.yield();
            }
            // The slot is written before producerIndex moves. A consumer that sees the new index
            // finds this task there, or null if a stealer already took it.
            this.buffer.lazySet(n, task);
            WorkQueue.producerIndexUpdater.incrementAndGet(this);
            // Null tells the caller the task was accepted.
            return null;
        }
    }

    public final Task pollTask() {
        while (true) {
            final AtomicIntegerFieldUpdater consumerIndexUpdater = WorkQueue.consumerIndexUpdater;
            final int i = consumerIndexUpdater.get(this);
            // The queue is empty when the two indices are equal.
            if (i - WorkQueue.producerIndexUpdater.get(this) == 0) {
                return null;
            }
            final int n = i & 128 - 1;
            // Only the thread whose compare-and-set wins takes this slot; the others loop and read
            // a fresh index.
            if (consumerIndexUpdater.compareAndSet(this, i, i + 1)) {
                final Task task = (Task) this.buffer.getAndSet(n, null);
                // A null slot means a stealer already removed the task; the index stays consumed
                // and the loop moves on to the next one.
                if (task == null) {
                    continue;
                }
                if (task.taskContext.mode == 1) {
                    WorkQueue.blockingTasksInBufferUpdater.decrementAndGet(this);
                }

                return task;
            }
        }
    }

    /**
     * Parsed as (mode == 1) == b, so b true takes only blocking tasks and false only non-blocking
     * ones. The compare-and-set is retried while the slot still holds the same task; null comes
     * back on a mismatch or once another thread has taken it. consumerIndex does not move, so
     * pollTask later skips the emptied slot.
     */
    public final Task tryStealAt(final int i, final boolean b) {
        final int n = i & 128 - 1;
        final Task task = (Task) this.buffer.get(n);
        if (task != null && task.taskContext.mode == 1 == b) {
            do {
                if (this.buffer.compareAndSet(n, task, null)) {
                    if (b) {
                        WorkQueue.blockingTasksInBufferUpdater.decrementAndGet(this);
                    }

                    return task;
                }
            } while (this.buffer.get(n) == task);
        }
        return null;
    }
}
