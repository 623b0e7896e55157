/*
 * Forwards run() to the target's runScheduled. Every kind value, including the default, takes that
 * same call, so kind does not change what runs.
 */
package unnamed;

public final class DelegatingRunnable2 implements Runnable {
    public final int kind;
    public final ScheduledTarget target;

    public DelegatingRunnable2(ScheduledTarget scheduledTarget, int i) {
        this.kind = i;
        this.target = scheduledTarget;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.runScheduled();
                return;
            case 1:
                this.target.runScheduled();
                return;
            default:
                this.target.runScheduled();
                return;
        }
    }
}
