/*
 * Completion handler whose two invoke overloads both lead to one guarded call on the callback. An
 * atomic flip of _invoked from 0 to 1 decides which caller gets through.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Forwards the completion cause to the callback at most once.
public final class ResumeOnceHandler extends ResumeHandlerBase {
    /**
     * A static field updater lets each instance use a plain volatile int instead of holding its
     * own atomic object.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER;
    private volatile int _invoked;
    public final ValueCallback continuation;

    static {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater =
                AtomicIntegerFieldUpdater.newUpdater(ResumeOnceHandler.class, "_invoked");
        INVOKED_UPDATER = atomicIntegerFieldUpdater;
    }

    public ResumeOnceHandler(ValueCallback continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public final void invoke(Throwable e) {
        // When several threads race here, only the one whose swap succeeds forwards its cause.
        // Every later call is dropped, even if it carries a different throwable.
        final boolean v = INVOKED_UPDATER.compareAndSet(this, 0, 1);
        if (v) {
            continuation.invoke(e);
        }
    }
}
