/*
 * Resumption frame: t stores the incoming result, sets the sign bit of flags, and calls
 * delegate.run again with this frame as its argument.
 */
package unnamed;

public final class SuspendFrame extends gd0 {
    public SuspendFunction receiver;
    public final SuspendFunction delegate;
    public int flags;
    public Object result;

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;

        return this.delegate.run(this);
    }

    public SuspendFrame(SuspendFunction delegate, ed0 completion) {
        super(completion);
        this.delegate = delegate;
    }
}
