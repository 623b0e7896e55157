package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * Tracks the outcome of a fixed number of tasks and completes a result once all of them are done.
 */
public final class TaskCompletionCounter implements SuccessCallback, ErrorCallback, CancelCallback {

  /** Completed once all tasks have finished. */
  public final DeferredResult taskCompletionSource;

  /** The number of existing tasks we're waiting for. */
  public final int expectedCount;

  /** The number of existing tasks that have succeeded. */
  public int successCount;

  /** The number of existing tasks that have failed. */
  public int failureCount;

  /** The number of existing tasks that have been cancelled. */
  public int cancelCount;

  /** The last exception seen from any failing task. */
  public Exception lastException;

  public final Object lock = new Object();

  public boolean cancelled;

  public TaskCompletionCounter(int expectedCount, DeferredResult taskCompletionSource) {
    this.expectedCount = expectedCount;
    this.taskCompletionSource = taskCompletionSource;
  }

  /**
   * Called only while holding lock. Completion happens only when the three counts sum to
   * expectedCount.
   */
  public final void checkCompletion() {

    // With expectedCount 0, nothing ever completes. Callbacks past the expected count push the sum
    // above it and are ignored.
    if (successCount + failureCount + cancelCount != expectedCount) {
      return;
    }

    // Failure outranks cancellation, and cancellation outranks success.
    if (lastException != null) {
      // Example: 2 failures out of 5 gives "2 out of 5 underlying tasks failed", wrapping the last
      // exception.
      taskCompletionSource.setException(new ExecutionException(
              failureCount + " out of " + expectedCount + " underlying tasks failed", lastException));
    } else if (cancelled) {
      taskCompletionSource.setCanceled();
    } else {
      taskCompletionSource.setResult(null);
    }


  }

  @Override
  public final void onCancel() {
    // Counting and the completion check share one lock, so only one callback sees the final sum.
    synchronized (lock) {
      cancelCount++;
      cancelled = true;
      checkCompletion();
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    synchronized (lock) {
      successCount++;
      checkCompletion();
    }
  }

  @Override
  public final void onError(Exception e) {
    synchronized (lock) {
      failureCount++;
      lastException = e;
      checkCompletion();
    }
  }

}
