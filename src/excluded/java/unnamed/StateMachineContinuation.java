/*
 * Continuation for CatchingFlowCollector.transform. Each resume stores the result, marks label and
 * calls transform again with itself.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl2 {
    public CatchingFlowCollector owner;
    public Object result;
    public int label;
    public final CatchingFlowCollector machine;

    public StateMachineContinuation(CatchingFlowCollector catchingFlowCollector, ContinuationHandle continuation) {
        super(continuation);
        this.machine = catchingFlowCollector;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return machine.transform(null, this);
    }
}
