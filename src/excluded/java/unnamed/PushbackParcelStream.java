package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.PushbackInputStream;

/** A {@link PushbackInputStream} over a parcel file descriptor stream that releases its resource on close. */
public final class PushbackParcelStream extends PushbackInputStream {

  public final ApplicationContext ownerActivity;

  public PushbackParcelStream(ApplicationContext ownerActivity, ParcelFileDescriptor.AutoCloseInputStream inputStream) {
    // A one-byte pushback buffer, so at most one byte can be unread at a time.
    super(inputStream, 1);
    this.ownerActivity = ownerActivity;
  }

  @Override
  public final synchronized void close() throws IOException {
    // The owner's resource closes first; if that throws, the wrapped stream stays open.
    StreamCloser.close((StreamCloser) ownerActivity.resource);
    super.close();
  }
}
