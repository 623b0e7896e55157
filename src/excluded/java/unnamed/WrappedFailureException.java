/*
 * Checked exception that only carries the throwable it wraps.
 */
package unnamed;

public final class WrappedFailureException extends Exception {
   public WrappedFailureException(Throwable cause) {
      super(cause);
   }
}
