/*
 * Suspension frame for storeCategories that keeps the function's saved arguments and label between
 * suspensions.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl2 {
    public Object firstArg;
    public final FrameSync function;
    public Object input;
    public int label;
    public Object secondArg;

    public ContinuationWrapper(FrameSync function, SuspendContinuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object resume(Object obj) {
        this.input = obj;
        // Setting the sign bit flags a resume. The function is then re-entered with null arguments
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.function.storeCategories(null, null, null, this);
    }
}
