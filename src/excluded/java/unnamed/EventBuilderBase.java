package unnamed;

import java.nio.charset.Charset;

public abstract class EventBuilderBase {
    public static final Charset UTF_8;

    static {
        UTF_8 = Charset.forName("UTF-8");
    }

    public abstract mh createBuilder();

    /**
     * Works only when this is an nh; otherwise the cast throws ClassCastException.
     */
    public final nh buildEvent(final long timestamp, final String identifier, final boolean flag) {
        final mh builder = this.createBuilder();
        final fg0 nested = ((nh) this).k;
        // With no k, the timestamp, identifier and flag are ignored and the builder is built as
        // is.
        if (nested != null) {
            final vh nestedBuilder = nested.a();
            nestedBuilder.e = timestamp;
            nestedBuilder.f = flag;
            nestedBuilder.m |= 2;
            if (identifier != null) {
                new e2(0).a = identifier;
                nestedBuilder.h = new cj(identifier);
            }
            builder.j = nestedBuilder.a();
        }
        return builder.a();
    }
}
