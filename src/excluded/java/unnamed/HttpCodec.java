/*
 * Contract for one HTTP exchange on a connection. It covers writing request headers and a body
 * sink, flushing and finishing the request, and reading response headers, a body source and
 * trailers, with cancel to abort.
 */
package unnamed;

import java.io.IOException;

public interface HttpCodec {
    Source openResponseSource(HttpResponse response);
    void flushRequest() throws IOException;
    void finishRequest() throws IOException;
    void cancel();
    HttpConnection getConnection();
    HeaderList getTrailers();
    void writeRequestHeaders(ListenerHolder request) throws IOException;
    BodySink createRequestBody(ListenerHolder request, long contentLength);
    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;
    long reportedContentLength(HttpResponse response);
}
