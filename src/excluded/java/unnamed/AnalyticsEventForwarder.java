/*
 * Forwards an analytics event to one of two targets chosen by kind: kind 0 treats source as a
 * ChannelHolder and any other kind treats it as an rp8.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class AnalyticsEventForwarder implements p88 {
    public final int kind;
    public final Object source;

    public AnalyticsEventForwarder(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void a(final long timestampMillis, final Bundle bundle, final String origin, final String name) {
        // Default branch: events with a null origin, or whose name is in EventFilter.a, are
        // dropped; the rest are packed with name, timestamp and the original params bundle and
        // sent with code 3.
        switch (this.kind) {
            default: {
                if (origin == null) {
                    return;
                }
                if (!EventFilter.a.contains(name)) {
                    final Bundle bundle2 = new Bundle();
                    bundle2.putString("name", name);
                    bundle2.putLong("timestampInMillis", timestampMillis);
                    bundle2.putBundle("params", bundle);
                    ((EventOrigin) ((rp8) this.source).d).d(3, bundle2);
                    return;
                }
                return;
            }
            case 0: {
                final ChannelHolder channelHolder = (ChannelHolder) source;
                if (((Set) channelHolder.a).contains(name)) {
                    final Bundle eventsBundle = new Bundle();
                    final zp1 excludedEvents = EventFilter.a;
                    // When kh1.o0 gives null, the raw event name is sent unchanged.
                    String eventName = kh1.o0(name, ConfigUtil.k, ConfigUtil.i);
                    if (eventName == null) {
                        eventName = name;
                    }
                    eventsBundle.putString("events", eventName);
                    ((EventOrigin) channelHolder.d).d(2, eventsBundle);
                }
            }
        }
    }
}
