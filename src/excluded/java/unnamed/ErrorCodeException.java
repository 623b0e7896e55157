/*
 * An IOException that wraps a failure and always carries error code 6001.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeException extends IOException {
  public final int errorCode;

  public ErrorCodeException(WrappedFailure cause) {
    super(cause);
    errorCode = 6001;
  }
}
