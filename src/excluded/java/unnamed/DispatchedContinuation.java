/*
 * Wraps a continuation together with a CoroutineDispatcher and chooses how each resume is
 * delivered: through the dispatcher, onto the current thread's event-loop queue, or inline on the
 * calling thread. The pending outcome is kept in result until takeState reads and clears it.
 * countOrElement is folded from the context once at construction and installed as thread context
 * around each inline resume.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedContinuation extends DispatchedTask implements CoroutineStackFrame, Continuation {
   public static final AtomicReferenceFieldUpdater REUSABLE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
   private volatile Object _reusableCancellableContinuation;
   public final CoroutineDispatcher dispatcher;
   public final Continuation continuation;
   public Object result;
   public final Object countOrElement;

   public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation continuation) {
      super(-1);
      this.dispatcher = dispatcher;
      this.continuation = continuation;
      this.result = Symbols.UNDEFINED;
      Object count = continuation.getContext().fold(0, ThreadContextCounter.countAll);
      Intrinsics.checkNotNull(count);
      this.countOrElement = count;
   }

   @Override
   public final void onCancellation(Object state, CancellationException cause) {
      if (state instanceof CompletedWithCancellation) {
         ((CompletedWithCancellation) state).onCancellation.invoke(cause);
      }
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      Continuation continuation = this.continuation;
      return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
   }

   @Override
   public final Continuation getDelegate() {
      return this;
   }

   @Override
   public final void resumeWith(Object outcome) {
      Continuation continuation = this.continuation;
      CoroutineContext context = continuation.getContext();
      Throwable failure = Result.exceptionOrNull(outcome);
      Object state;
      if (failure == null) {
         state = outcome;
      } else {
         state = new CompletedExceptionally(failure, false);
      }

      CoroutineDispatcher dispatcher = this.dispatcher;
      // When a dispatch is needed, the outcome is stored, with failures wrapped in
      // CompletedExceptionally, and resumeMode is set to 0. This object itself is then handed to
      // the dispatcher as the task to run.
      if (dispatcher.isDispatchNeeded()) {
         this.result = state;
         this.resumeMode = 0;
         dispatcher.dispatch(context, this);
      } else {
         EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
         // When the thread's event loop count is at or above 4294967296, this resume is stored and
         // added to the loop's unconfined queue, which is created on first use, instead of running
         // nested inside the current call.
         if (eventLoop.useCount >= 4294967296L) {
            this.result = state;
            this.resumeMode = 0;
            ArrayDeque queue = eventLoop.unconfinedQueue;
            if (queue == null) {
               queue = new ArrayDeque();
               eventLoop.unconfinedQueue = queue;
            }

            queue.addLast(this);
         } else {
            // Inline path: the use count is raised for the whole resume and lowered exactly once,
            // either after handleFatalException returns or just before the exception it throws is
            // rethrown.
            eventLoop.incrementUseCount(true);

            try {
               CoroutineContext resumeContext = continuation.getContext();
               Object oldValue = ThreadContexts.updateThreadContext(resumeContext, this.countOrElement);

               try {
                  // The original outcome is passed on, not the wrapped state. The previous thread
                  // context is restored even if the resume throws. Unconfined events are then
                  // processed until processUnconfinedEvent returns false.
                  continuation.resumeWith(outcome);
               } finally {
                  ThreadContexts.restoreThreadContext(resumeContext, oldValue);
               }

               while (eventLoop.processUnconfinedEvent()) {
               }
            } catch (Throwable e) {
               try {
                  this.handleFatalException(e, null);
               } catch (Throwable fatal) {
                  eventLoop.decrementUseCount(true);
                  throw fatal;
               }
            }

            eventLoop.decrementUseCount(true);
         }
      }
   }

   @Override
   public final CoroutineContext getContext() {
      return this.continuation.getContext();
   }

   @Override
   public final Object takeState() {
      // Resetting to UNDEFINED means each stored state can be taken only once.
      Object state = this.result;
      this.result = Symbols.UNDEFINED;
      return state;
   }

   @Override
   public final String toString() {
      return "DispatchedContinuation[" + this.dispatcher + ", " + DebugStrings.toDebugString(this.continuation) + "]";
   }
}
