package unnamed;

/**
 * Thrown when attempting to build a message that is
 * missing required fields.
 */
public final class IncompleteMessageException extends RuntimeException {
  /**
   * Creates an exception with a generic message. Lite runtime can't generate the exception message
   * listing missing required fields.
   */
  public IncompleteMessageException() {
    // Unchecked, since it extends RuntimeException, so callers need no throws clause or catch.
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }
}
