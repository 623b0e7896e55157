/*
 * Coroutine lambda that logs a failed remote-config fetch. invoke builds a fresh instance that
 * holds the message string, then runs its body at once with an empty result. The body first passes
 * that result to ResultChecks.throwOnFailure, then logs the message at error level under the tag
 * SessionConfigFetcher.
 */
package unnamed;

import android.util.Log;

public final class FetchFailureLogger extends ArityLambda implements PairFunction {
   public Object message;

   public FetchFailureLogger(int arity, ContinuationRef completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A new instance on every call leaves this instance's message untouched.
      FetchFailureLogger logger = (FetchFailureLogger) this.create((String) value, (ContinuationRef) completion);
      VoidResult result = VoidResult.INSTANCE;
      logger.invokeSuspend(result);
      return result;
   }

   @Override
   public final ContinuationRef create(Object value, ContinuationRef completion) {
      FetchFailureLogger logger = new FetchFailureLogger(2, completion);
      logger.message = value;
      return logger;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      StringBuilder text = new StringBuilder("Error failing to fetch the remote configs: ");
      text.append((String) this.message);
      Log.e("SessionConfigFetcher", text.toString());
      return VoidResult.INSTANCE;
   }
}
