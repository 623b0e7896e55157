/*
 * Runs one delayed task on an executor and holds it back while the app is in the background. The
 * constructor registers with the app state monitor. A background notification routes to pause,
 * which cancels the pending future and saves the milliseconds it had left. The next foreground
 * notification reschedules the same task with that remainder. The schedule, pause and resume paths
 * share the timing fields under the object's lock.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableScheduler implements StateChangeListener {
    public final ScheduledExecutorService executor;
    public final TimeSource clock;
    /**
     * Elapsed-realtime milliseconds at which the current task is due, or -1 before anything was
     * scheduled.
     */
    public long scheduledAt = -1;
    /**
     * Milliseconds left when paused, or -1 when nothing was pending, which the resume check treats
     * as nothing to resume.
     */
    public long remainingDelay = -1;
    public Runnable task = null;
    public boolean paused = false;
    public ScheduledFuture future;

    public PausableScheduler(ScheduledExecutorService executor, SystemTimeSource clock) {
        this.executor = executor;
        this.clock = clock;
        AppGlobals2.instance.appStateMonitor.addListener(this);
    }

    @Override
    public final void onStateChanged(boolean foreground) {
        if (foreground) {
            synchronized (this) {
                if (paused) {
                    // Resume a task that was cancelled on pause with the time it had left
                    if (remainingDelay >= 0 && future != null && future.isCancelled()) {
                        // The new due time restarts from now, so a task paused with 1500 ms left
                        // runs 1500 ms after the app returns.
                        scheduledAt = SystemClock.elapsedRealtime() + remainingDelay;
                        future = executor.schedule(task, remainingDelay, TimeUnit.MILLISECONDS);
                    }
                    paused = false;
                }
            }
        } else {
            pause();
        }
    }

    public final synchronized void pause() {
        if (!paused) {
            if (future != null && !future.isDone()) {
                future.cancel(true);
                // Clamped at zero: due at 10000 but still pending at 10200 gives max(0, -200) = 0,
                // so resume runs it at once.
                remainingDelay = Math.max(0, scheduledAt - SystemClock.elapsedRealtime());
            } else {
                remainingDelay = -1;
            }
            paused = true;
        }
    }

    public final synchronized void schedule(int delay, SchedulerTask task) {
        // Replaces the tracked task and future, so a later pause or resume acts only on this one.
        this.task = task;
        this.scheduledAt = SystemClock.elapsedRealtime() + delay;
        this.future = executor.schedule(task, delay, TimeUnit.MILLISECONDS);
    }

}
