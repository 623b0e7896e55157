/*
 * Runs a dispatch chosen by kind: 0 and 1 call dispatch on the target as a Dispatcher, and any
 * other kind calls it on the dispatcher field of a Host target.
 */
package unnamed;

public final class DelegatingRunnable implements Task {
    public final int kind;
    public final Object target;

    public DelegatingRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Dispatcher) target).dispatch();
                break;
            case 1:
                ((Dispatcher) target).dispatch();
                break;
            default:
                ((Host) target).dispatcher.dispatch();
                break;
        }
    }
}
