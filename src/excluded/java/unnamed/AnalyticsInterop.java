/*
 * Bridges analytics callers to an AnalyticsSdk. logEvent runs each event through three EventFilter
 * checks and, if all pass, enqueues an EventLogTask on the SDK's dispatcher. getOrCreateHandler
 * builds a handler for the "fiam" or "clx" name, stores it in the concurrent handlers map under
 * that name, and returns a registration that holds this connector and the name.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsInterop implements EventConnector {
    public static volatile AnalyticsInterop instance;
    public final AnalyticsSdk measurement;
    public final ConcurrentHashMap handlers;

    public AnalyticsInterop(AnalyticsSdk measurement) {
        Checks.checkNotNull(measurement);
        this.measurement = measurement;
        this.handlers = new ConcurrentHashMap();
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        // If the origin is blocked or any check fails, the event is dropped: no error is raised
        // and nothing is enqueued.
        if (!EventFilter.blockedOrigins.contains(origin) && EventFilter.isValidEvent(name, bundle) && EventFilter.isAllowedForOrigin(origin, name, bundle)) {
            // Engagement events from "clx" are flagged before dispatch
            if ("clx".equals(origin) && "_ae".equals(name)) {
                // The flag is written into the caller's own bundle, so the caller still sees it
                // after this call.
                bundle.putLong("_r", 1L);
            }
            EventDispatcher dispatcher = ((EventDispatcher) this.measurement.dispatcher);
            // getClass throws NullPointerException here when the dispatcher is null, so nothing is
            // enqueued in that case.
            dispatcher.getClass();
            dispatcher.enqueue(new EventLogTask(dispatcher, origin, name, bundle, true));
        }
    }

    @Override
    public final EventHandlerRegistration getOrCreateHandler(EventOrigin origin, String name) {
        if (EventFilter.blockedOrigins.contains(name)) {
            return null;
        }
        // Only one handler per origin name
        if (!name.isEmpty() && this.handlers.containsKey(name) && this.handlers.get(name) != null) {
            // An empty name skips this duplicate check, then matches neither branch below and
            // returns null.
            return null;
        }
        AnalyticsSdk measurement = this.measurement;
        Object handler = null;
        if ("fiam".equals(name)) {
            FirebaseInteropListener listener = new FirebaseInteropListener();
            handler = listener;
            listener.origin = origin;
            listener.sdk = measurement;
            InteropCallback callback = new InteropCallback(0, listener);
            listener.callback = callback;
            measurement.registerListener(callback);
            listener.events = new HashSet();
        } else if ("clx".equals(name)) {
            handler = new ClxEventHandler(measurement, origin);
        }
        if (handler != null) {
            // Only a handler that was actually built is stored, so any other name leaves the map
            // unchanged.
            this.handlers.put(name, handler);
            return new EventHandlerRegistration(8, this, name);
        }
        return null;
    }
}
