/*
 * Holds the suspended state of owner.applyPurchases. The fields keep its locals between
 * suspensions. invokeSuspend stores the resumed result and calls applyPurchases again with this
 * object, so that method can continue from where it stopped.
 */
package unnamed;

import java.util.Iterator;

public final class ContinuationImpl extends ContinuationImpl2 {
   public Object result;
   public int resultIndex;
   public Iterator iterator;
   public BillingViewModel currentIterator;
   public boolean isFirstStep;
   public PhotoFramePrefs currentState;
   public final ProStatusSync owner;

   public ContinuationImpl(ProStatusSync owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the state machine as resumed before it is re-entered.
      this.resultIndex |= Integer.MIN_VALUE;
      return this.owner.applyPurchases(null, this);
   }
}
