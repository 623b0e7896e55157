/*
 * Encoder that writes one event's six fields under named keys: timestamp, type, app, device, log
 * and rollouts. The keys are created once when the class loads and are reused by every call to a.
 * Each call casts its inputs and writes the fields in a fixed order.
 */
package unnamed;

import java.io.IOException;

public final class TimestampEncoder implements un2 {
    /**
     * Single shared instance; the class holds no per-instance state, so one object serves all
     * callers.
     */
    public static final TimestampEncoder INSTANCE = new TimestampEncoder();
    public static final c01 TIMESTAMP_KEY;
    public static final c01 TYPE_KEY;
    public static final c01 APP_KEY;
    public static final c01 DEVICE_KEY;
    public static final c01 LOG_KEY;
    public static final c01 ROLLOUTS_KEY;

    static {
        TIMESTAMP_KEY = c01.a("timestamp");
        TYPE_KEY = c01.a("type");
        APP_KEY = c01.a("app");
        DEVICE_KEY = c01.a("device");
        LOG_KEY = c01.a("log");
        ROLLOUTS_KEY = c01.a("rollouts");
    }

    @Override
    public final void a(final Object object, final Object objectEncoderContext) throws IOException {
        // The object must be a ci and the context a vn2. Anything else throws ClassCastException
        // before any field is written.
        final cg0 event = (cg0) object;
        final vn2 context = (vn2) objectEncoderContext;
        final ci eventData = (ci) event;
        // The timestamp is written with g, while the remaining five fields are written with a.
        context.g(TimestampEncoder.TIMESTAMP_KEY, eventData.a);
        context.a(TimestampEncoder.TYPE_KEY, eventData.b);
        context.a(TimestampEncoder.APP_KEY, eventData.c);
        context.a(TimestampEncoder.DEVICE_KEY, eventData.d);
        context.a(TimestampEncoder.LOG_KEY, eventData.e);
        context.a(TimestampEncoder.ROLLOUTS_KEY, eventData.f);
    }
}
