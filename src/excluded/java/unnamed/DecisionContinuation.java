/*
 * Forwards a result through Dispatching only when another writer has already set the decision to
 * 1. Before that, a resume just claims state 2, and any resume after that throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DecisionContinuation extends ScopedTask {
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation.class, "_decision");
    /**
     * Starts at 0 and is read and written only through decisionUpdater. This class itself only
     * ever writes 2.
     */
    private volatile int _decision = 0;

    public DecisionContinuation(ed0 functions, vd0 coroutineContext) {
        super(functions, coroutineContext);
    }

    @Override // unnamed.ScopedTask
    public final void resumeWith(Object obj) {
        resume(obj);
    }

    @Override // unnamed.ScopedTask
    public final void resume(Object obj) {
        while (true) {
            AtomicIntegerFieldUpdater updater = decisionUpdater;
            int decision = updater.get(this);
            if (decision != 0) {
                // 1: dispatch the result, anything else: resumed twice
                if (decision == 1) {
                    Dispatching.resumeCancellable(ax.p(continuation), h86.O(obj), null);
                    return;
                } else {
                    throw new IllegalStateException("Already resumed".toString());
                }
            }
            // A failed compareAndSet means the value changed in the meantime, so the loop reads it
            // again instead of overwriting it.
            if (updater.compareAndSet(this, 0, 2)) {
                return;
            }
        }
    }
}
