package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * Cheap to create, because fillInStackTrace records an empty stack trace.
 */
public final class LightTimeoutException extends TimeoutException {
   // Stack traces are not captured for this exception.
   @Override
   public final synchronized Throwable fillInStackTrace() {
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }

   public LightTimeoutException(String message) {
      super(message);
   }
}
