/*
 * Creates threads whose names join a prefix with a per-factory counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    private static final String THREAD_PREFIX_PERIODIC = "WM.task-";
    private static final String THREAD_PREFIX_ONE_TIME = "androidx.work-";
    public final boolean daemon;
    public final AtomicInteger threadNumber;
    public WorkerThreadFactory(boolean daemon)
    {
        this.daemon = daemon;
        this.threadNumber = new AtomicInteger(0);
    }
    @Override
    public final Thread newThread(Runnable r)
    {
        // The daemon flag only chooses the prefix; this method never sets the thread's daemon
        // status. The counter starts at 1, so the first thread without the flag is named
        // androidx.work-1.
        String thread_prefix = this.daemon ? THREAD_PREFIX_PERIODIC : THREAD_PREFIX_ONE_TIME;
        return new Thread(r, StringHelpers.builderOf(thread_prefix).append(this.threadNumber.incrementAndGet()).toString());
    }
}
