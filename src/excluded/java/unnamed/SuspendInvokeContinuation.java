/*
 * Resumption state for SuspendingCall.execute: it keeps the resumed result and a label, and
 * invokeSuspend re-enters execute with itself.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl2 {

    public int label;
    public Object result;
    public final SuspendingCall owner;

    public SuspendInvokeContinuation(final SuspendingCall owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(final Object a) {
        this.result = a;
        // Setting the sign bit marks the call as resumed while keeping the label's lower bits.
        label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
