/*
 * Schedules the given task and returns the ScheduledFuture that tracks it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler3 {
    ScheduledFuture schedule(ProtoFieldAdapter task);
}
