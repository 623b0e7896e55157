/*
 * Continuation frame for SampleRateProvider.refresh: each resume stores the incoming result, sets
 * the top bit of label and calls refresh again with this frame.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final SampleRateProvider owner;
   public SampleRateProvider previousOwner;

   public ContinuationState(SampleRateProvider owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.refresh(this);
   }
}
