/*
 * Links a BaseFuture to a scheduler. Construction schedules a FutureCompleter bound to this task,
 * and the resulting ScheduledFuture answers every delay and ordering query. Cancelling this task
 * cancels that future as well.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask extends BaseFuture implements ScheduledFuture {
    public static final int defaultFlags;
    public final ScheduledFuture scheduledFuture;

    static {
        defaultFlags = 0;
    }

    public ScheduledTask(FutureScheduler scheduler) {
        scheduledFuture = scheduler.schedule(new FutureCompleter(this));
    }

    @Override
    public final void doCancel() {
        Future future = this.scheduledFuture;
        Object obj = this.value;
        // Interruption is allowed only when the stored value is a Cancellation whose
        // mayInterruptIfRunning is true; any other value, null included, passes false.
        future.cancel(obj instanceof Cancellation ? ((Cancellation) obj).mayInterruptIfRunning : false);
    }

    @Override
    public final int compareTo(Object obj) {
        return this.scheduledFuture.compareTo((Delayed) obj);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }
}
