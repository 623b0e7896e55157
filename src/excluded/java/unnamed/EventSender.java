/*
 * Turns a TransportEvent into a built event and queues it on a dispatcher's executor instead of
 * delivering it on the calling thread. The five constructor values are fixed per sender. send
 * copies them with the event into a RequestBuilder, null-checking each one, and reads them back.
 * It then derives the target from the event's code, stamps times from the runtime's two clocks,
 * and encodes the payload through the transformer. Finally it wraps the result and the callback in
 * a ConsentRunnable.
 */
package unnamed;

import java.util.HashMap;

public final class EventSender {
  public final TransportTarget transportContext;
  public final String transportName;
  public final PayloadEncoding encoding;
  public final PayloadTransformer transformer;
  public final EventTransport factory;

  public EventSender(TransportTarget transportContext, String transportName, PayloadEncoding encoding, PayloadTransformer transformer, EventTransport factory) {
    this.transportContext = transportContext;
    this.transportName = transportName;
    this.encoding = encoding;
    this.transformer = transformer;
    this.factory = factory;
  }

  /**
   * Throws NullPointerException if the context, name, transformer or encoding is null. The factory
   * must be an EventRuntime, or the cast below throws ClassCastException.
   */
  public final void send(TransportEvent event, ScheduleCallback callback) {
    RequestBuilder builder = new RequestBuilder(2);
    TransportTarget target = this.transportContext;
    if (target == null) {
      throw new NullPointerException("Null transportContext");
    }
    builder.transportContext = target;
    builder.event = event;
    String name = this.transportName;
    if (name == null) {
      throw new NullPointerException("Null transportName");
    }
    builder.transportName = name;
    PayloadTransformer payloadTransformer = this.transformer;
    if (payloadTransformer == null) {
      throw new NullPointerException("Null transformer");
    }
    builder.transformer = payloadTransformer;
    PayloadEncoding payloadEncoding = this.encoding;
    if (payloadEncoding == null) {
      throw new NullPointerException("Null encoding");
    }
    builder.encoding = payloadEncoding;
    String missing = ((PayloadEncoding) builder.encoding) == null ? Strings.join("", " encoding") : "";
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    TransportTarget requestTarget = (TransportTarget) builder.transportContext;
    String requestName = (String) builder.transportName;
    TransportEvent requestEvent = (TransportEvent) builder.event;
    PayloadTransformer requestTransformer = (PayloadTransformer) builder.transformer;
    PayloadEncoding requestEncoding = (PayloadEncoding) builder.encoding;
    EventRuntime runtime = (EventRuntime) this.factory;
    // The destination is set per event: withCode applies the event's code to the sender's base
    // target.
    TransportTarget eventTarget = requestTarget.withCode(requestEvent.code);
    EventBuilder eventBuilder = new EventBuilder();
    eventBuilder.metadata = new HashMap();
    // Event and uptime stamps come from separate clocks on the runtime, both read at send time.
    eventBuilder.eventMillis = ((TimeSource) runtime.eventClock).now();
    eventBuilder.uptimeMillis = ((TimeSource) runtime.uptimeClock).now();
    if (requestName == null) {
      throw new NullPointerException("Null transportName");
    }
    eventBuilder.transportName = requestName;
    // The transformer must return a byte array, which is paired with the encoding; any other
    // result type fails the cast.
    eventBuilder.setPayload(new EncodedData(requestEncoding, (byte[]) requestTransformer.apply(requestEvent.payload)));
    eventBuilder.extra = null;
    BuiltEvent builtEvent = eventBuilder.build();
    RequestDispatcher requestDispatcher = (RequestDispatcher) runtime.scheduler;
    ConsentRunnable consentRunnable = new ConsentRunnable(requestDispatcher, eventTarget, callback, builtEvent, 0);
    // The executor runs the runnable, so send may return before the event is handled; the callback
    // is passed along rather than called here.
    requestDispatcher.executor.execute(consentRunnable);
  }
}
