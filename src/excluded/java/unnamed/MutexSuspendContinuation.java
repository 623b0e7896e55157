/*
 * Carries state across re-entries of owner.run: t records the resumed result in input, then hands
 * this object back to run.
 */
package unnamed;

public final class MutexSuspendContinuation extends gd0 {
    public final SuspendOwner owner;
    public Object value;
    public ej2 mutex;
    public int label;
    public Object input;

    public MutexSuspendContinuation(SuspendOwner suspendOwner, ed0 continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object t(Object result) {
        this.input = result;
        // Sets only the sign bit, leaving the lower 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
