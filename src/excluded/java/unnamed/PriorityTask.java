/*
 * Future task ordered for a priority queue. Background tasks sort before the rest, and ties fall
 * back to creation order through a shared sequence counter. A failure is logged with the task's
 * description before the future completes exceptionally.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {
    public final boolean isBackground;
    public final TaskScheduler scheduler;
    public final String description;
    /**
     * Taken from the shared counter at construction, so each task gets a distinct, increasing
     * index unless the counter wraps.
     */
    public final long consistentIndex = TaskScheduler.SEQUENCE_COUNTER.getAndIncrement();

    public PriorityTask(TaskScheduler taskScheduler, Runnable runnable, boolean isBackground, String description) {
        super(runnable, null);
        this.scheduler = taskScheduler;
        this.description = description;
        this.isBackground = isBackground;
        // When Long.MAX_VALUE is reached, the next index wraps negative and would sort ahead of
        // older tasks, so this case is logged.
        if (this.consistentIndex == Long.MAX_VALUE) {
            taskScheduler.getLogger().errorLog.log("Tasks index overflow");
        }
    }

    public PriorityTask(TaskScheduler taskScheduler, Callable callable, boolean isBackground) {
        super(callable);
        this.scheduler = taskScheduler;
        this.description = "Task exception on worker thread";
        this.isBackground = isBackground;
        if (this.consistentIndex == Long.MAX_VALUE) {
            taskScheduler.getLogger().errorLog.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityTask other = (PriorityTask) obj;
        boolean background = this.isBackground;
        // Example: a background task with index 9 against a foreground task with index 2 returns
        // -1, so the background task runs first whatever its index.
        if (background != other.isBackground) {
            return background ? -1 : 1;
        } else {
            long index = this.consistentIndex;
            long otherIndex = other.consistentIndex;
            if (index < otherIndex) {
                return -1;
            }
            if (index > otherIndex) {
                return 1;
            }
            scheduler.getLogger().warningLog.log("Two tasks share the same index. index", Long.valueOf(index));
            return 0;
        }
    }

    @Override
    public final void setException(Throwable throwable) {
        scheduler.getLogger().errorLog.log(description, throwable);
        super.setException(throwable);
    }
}
