/*
 * Continuation for AppHelpers.runAllSuspending: invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls that method again with the owner it was built with, null arguments
 * and this object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public Serializable tag;
    public Iterator iterator;
    public Object result;
    public int label;
    public final AppHelpers owner;

    public SuspendingContinuation(AppHelpers appHelpers, CoroutineFrame continuation) {
        super(continuation);
        this.owner = appHelpers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.runAllSuspending(this.owner, null, null, this);
    }
}
