/*
 * Keeps the state of a suspended AnimationTask.await call. On resume it saves the result, sets the
 * top bit of label, and calls await again with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl2 {
         public int label;
         public TaskHelper helper;
         public StateHolder stateHolder;
         public Object result;
         public SuspendContinuation(Continuation continuation) {
            super(continuation);
         }
        @Override
        public Object resumeWith(Object obj) {
            this.result=obj;
            label |= Integer.MIN_VALUE;
            return AnimationTask.await(null, this);
        }
}
