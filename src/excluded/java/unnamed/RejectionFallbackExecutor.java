/*
 * Executor that passes each command to a wrapped executor. If that executor rejects the command,
 * the rejection goes to a handler instead of propagating.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionFallbackExecutor implements Executor
{
   public RejectionFallbackExecutor( Executor aExecutor, RejectionCallback rejectionHandler )
   {
      this.delegate = aExecutor;
      this.rejectionHandler = rejectionHandler;
   }

   @Override
   public final void execute( Runnable command )
   {
      try
      {
         this.delegate.execute(command);
      }
      catch ( RejectedExecutionException rejection_exception )
      {
         // A rejected command is not run, and the caller's execute call returns normally.
         this.rejectionHandler.setException( rejection_exception );
      }
   }

   public final Executor delegate;
   public final RejectionHandler rejectionHandler;
}
