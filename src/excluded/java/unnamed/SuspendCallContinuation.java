/*
 * Carries a suspended call's upstream, result and label. invokeSuspend stores the result, sets the
 * sign bit of label, then re-enters AnimationTask.resume with this continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl2 {
    public Upstream upstream;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return AnimationTask.resume(this, null, null);
    }

    public SuspendCallContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }
}
