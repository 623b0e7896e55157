package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Every method here casts this to WrappedFuture and reads its delegate. Any other subclass fails
 * with ClassCastException on first use. The Future and listener methods are final so they always
 * route through the delegate accessors.
 */
public abstract class AbstractDelegatingFuture extends TypedMessage
    implements ListenableFuture, Future {
  /** Returns the result of the delegate future. */
  @Override
  public final Object get() throws InterruptedException, ExecutionException {
    return getDelegateValue();
  }

  /** Returns the result of the delegate future, waiting at most the given time. */
  @Override
  public final Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return getDelegateValue(timeout, unit);
  }

  /** Returns whether the delegate future was cancelled. */
  @Override
  public final boolean isCancelled() {
    return isDelegateCancelled();
  }

  /** Returns whether the delegate future is done. */
  @Override
  public final boolean isDone() {
    return isDelegateDone();
  }

  /** Registers the listener on the delegate future. */
  @Override
  public final void addListener(Runnable listener, Executor exec) {
    ((WrappedFuture) this).delegate.addListener(listener, exec);
  }

  /** Returns the result of {@link Future#get()} of the delegate future. */
  public final Object getDelegateValue() throws InterruptedException, ExecutionException {
    // Blocks until the delegate completes. Exceptions from the delegate propagate unchanged.
    return ((WrappedFuture) this).delegate.get();
  }

  /** Like {@link #getDelegateValue}, but waits at most the given time. */
  public final Object getDelegateValue(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return ((WrappedFuture) this).delegate.get(timeout, unit);
  }

  /** Returns the result of {@link Future#isCancelled} method of the delegate future. */
  public final boolean isDelegateCancelled() {
    return ((WrappedFuture) this).delegate.isCancelled();
  }

  /** Returns the result of {@link Future#isDone} method of the delegate future. */
  public final boolean isDelegateDone() {
    return ((WrappedFuture) this).delegate.isDone();
  }

  /**
   * The type is passed straight to TypedMessage and is not used by the delegation.
   */
  public AbstractDelegatingFuture(int type) {
    super(type);
  }
}
