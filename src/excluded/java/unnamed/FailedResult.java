/*
 * Holds the throwable a future failed with, and FAILURE is one shared instance for failures while
 * finishing a future.
 */
package unnamed;

public final class FailedResult {
    public static final FailedResult FAILURE = new FailedResult(new FutureException("Failure occurred while trying to finish a future.", 2));
    public final Throwable exception;

    public FailedResult(Throwable th) {
        boolean flag = FutureBase.CAUSES_ENABLED;
        // Calling getClass makes a null throwable fail here with NullPointerException.
        th.getClass();
        this.exception = th;
    }
}
