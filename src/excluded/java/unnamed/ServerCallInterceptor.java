/*
 * Sends a request over an exchange's codec and reads back the response. It writes the headers,
 * then writes the body unless the method allows none, the body is null, or a 100-continue reply
 * arrives first. It then reads response headers, skips a single informational reply, and attaches
 * the response body unless the call is an allowed 101 upgrade. A send error is held back only when
 * the exchange has recorded a failure, so the server's response can still be read. If reading also
 * fails, the read error is suppressed into the send error.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ServerCallInterceptor implements Interceptor2 {
    public final boolean allowUpgrade;

    public ServerCallInterceptor(boolean allowUpgrade) {
        this.allowUpgrade = allowUpgrade;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        BackpressureQueueErrorConsumer exchange = chain.exchange;
        HttpCodec9 codec = exchange.codec;
        HttpCall call = exchange.call;
        ListenerHolder request = chain.request;
        OutgoingBody body = (OutgoingBody) request.body;
        // Taken before the headers are written and later stored as the response's sent time.
        long currentTimeMillis = System.currentTimeMillis();
        HttpResponseBuilder builder = null;
        IOException sendException = null;
        try {
            try {
                codec.writeRequestHeaders(request);
            } catch (IOException e) {
                exchange.trackFailure(e);
                throw e;
            }
            // Requests whose method permits no body, or that have a null body, finish the outgoing
            // message right after the headers.
            if (!ConfigUtil.permitsRequestBody((String) request.method) || body == null) {
                call.messageDone(exchange, true, false, null);
            } else {
                // With Expect: 100-continue, the headers are flushed and response headers are read
                // early. A non-null builder means the server answered before the body, so the body
                // is never written.
                if (StringUtils.equalsIgnoreCase("100-continue", request.header("Expect"))) {
                    try {
                        codec.flushRequest();
                    } catch (IOException e) {
                        exchange.trackFailure(e);
                        throw e;
                    }
                    builder = exchange.readResponseHeaders(true);
                }
                if (builder == null) {
                    exchange.duplex = false;
                    OutgoingBody requestBody = (OutgoingBody) request.body;
                    long contentLength = requestBody.contentLength();
                    DataSink sink = codec.createRequestBody(request, contentLength);
                    BufferedDataSink bufferedSink = new BufferedDataSink(new TrackedBodySink(exchange, sink, contentLength));
                    body.writeTo(bufferedSink);
                    bufferedSink.close();
                } else {
                    // The body is skipped, and a connection that is not HTTP/2 takes no further
                    // exchanges.
                    call.messageDone(exchange, true, false, null);
                    if (exchange.connection().http2Connection == null) {
                        codec.connection().noNewExchanges();
                    }
                }
            }
            try {
                codec.finishRequest();
            } catch (IOException e) {
                exchange.trackFailure(e);
                throw e;
            }
        } catch (IOException e) {
            // A ShutdownException, or any IOException when the exchange has recorded no failure,
            // is rethrown at once. Otherwise it is kept so the response can still be read.
            if (e instanceof ShutdownException) {
                throw sneakyThrow(e);
            }
            if (!exchange.hasFailure) {
                throw sneakyThrow(e);
            }
            sendException = e;
        }
        IOException readException;
        try {
            // Reuses the early 100-continue builder when there is one.
            if (builder == null) {
                builder = exchange.readResponseHeaders(false);
            }
            builder.request(request);
            builder.handshake = exchange.connection().handshake;
            builder.sentRequestAtMillis = currentTimeMillis;
            builder.receivedResponseAtMillis = System.currentTimeMillis();
            HttpResponse response = builder.build();
            int code = response.code;
            // An informational code (100, or 102 to 199) causes exactly one more header read. For
            // example, a 103 followed by a 200 returns the 200.
            if (code == 100 || 102 <= code && code < 200) {
                HttpResponseBuilder next = exchange.readResponseHeaders(false);
                next.request(request);
                next.handshake = exchange.connection().handshake;
                next.sentRequestAtMillis = currentTimeMillis;
                next.receivedResponseAtMillis = System.currentTimeMillis();
                response = next.build();
                code = response.code;
            }
            HttpResponse result;
            // A 101 response keeps no body only when upgrades are allowed. Every other response
            // gets the exchange's response body.
            if (this.allowUpgrade && code == 101) {
                result = CollectionUtils.stripBody(response);
            } else {
                HttpResponseBuilder withBody = response.newBuilder();
                withBody.body = exchange.openResponseBody(response);
                result = withBody.build();
            }
            // A close token in either the request or the response Connection header stops new
            // exchanges on this connection.
            if (StringUtils.equalsIgnoreCase("close", result.request.header("Connection"))
                    || StringUtils.equalsIgnoreCase("close", HttpResponse.headerOf(result, "Connection"))) {
                codec.connection().noNewExchanges();
            }
            // A 204 or 205 with a positive content length fails. The ProtocolException is an
            // IOException, so it lands in the catch below like any read error.
            if ((code == 204 || code == 205) && result.body.contentLength() > 0L) {
                throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + result.body.contentLength());
            }
            return result;
        } catch (IOException e) {
            readException = e;
        }
        // When both phases failed, the send error is thrown with the read error attached as
        // suppressed.
        if (sendException != null) {
            CollectionUtils.addSuppressed(sendException, readException);
            throw sneakyThrow(sendException);
        }
        throw sneakyThrow(readException);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
