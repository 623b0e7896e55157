/*
 * Continuation for a suspending call on u51: t() stores the result, sets the top bit of state,
 * then calls owner.k(null, this) again with itself.
 */
package unnamed;

public final class SuspendCallWrapper extends ContinuationImpl2 {
    public final u51 owner;
    public ResultTransform transform;
    public int state;
    public Object result;
    public Object lastValue;

    public SuspendCallWrapper(final u51 owner, final ed0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
