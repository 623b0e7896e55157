/*
 * Wraps a response body so that reads go through a buffered source built over an eo2 wrapper,
 * while a, b and close are passed straight to the wrapped body.
 */
package unnamed;

import java.io.IOException;

public final class BufferedResponseBody extends dc3 {

    public final b63 bufferedSource;
    public final dc3 delegate;
    public IOException failure;

    @Override
    public final long a() {
        return delegate.a();
    }

    @Override
    public final dd2 b() {
        return delegate.b();
    }

    @Override
    public final ww c() {
        return bufferedSource;
    }

    @Override
    public final void close() {
        delegate.close();
    }

    public BufferedResponseBody(dc3 responseBody) {
        delegate = responseBody;
        // eo2 receives this instance as well as the delegate's source, and c then returns this
        // buffered result rather than the delegate's own source.
        bufferedSource = jb6.d(new eo2(this, responseBody.c()));
    }
}
