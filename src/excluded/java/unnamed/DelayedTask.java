/*
 * Wraps a runnable as a timed task: time and context go to the a74 base, run executes the wrapped
 * runnable, and toString prints its class name with the base's fields.
 */
package unnamed;

public final class DelayedTask extends a74 {
    public final Runnable task;

    public DelayedTask(Runnable runnable, long time, b52 context) {
        super(time, context);
        this.task = runnable;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            this.d.getClass();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        Runnable runnable = this.task;
        return "Task[" + runnable.getClass().getSimpleName() + '@' + ViewFinder.j(runnable) + ", " + this.a + ", " + this.d + ']';
    }
}
