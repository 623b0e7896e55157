/*
 * Continuation for a suspend function whose fields keep its locals across suspension.
 * invokeSuspend stores the resumed result, sets the sign bit of label, and re-enters
 * suspendFunction with this object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public SuspendFunction caller;
    public Object keyObject;
    public Serializable serializableValue;
    public Object extraObject;
    public SuspendReceiver receiver;
    public Iterator iterator;
    public final SuspendFunction suspendFunction;

    public SuspendContinuation2(final SuspendFunction suspendFunction, final Continuation continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // For example, label 1 becomes -2147483647; the low bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return suspendFunction.invoke(this);
    }
}
