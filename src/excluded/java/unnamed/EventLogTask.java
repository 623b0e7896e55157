/*
 * A ServiceTask that, when run, sends one event to the dispatcher's EventService. The constructor
 * always leaves timestamp null and realtime true, so execute stamps the event with the task's
 * startTime.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class EventLogTask extends ServiceTask {
      public final String origin;
      public final String name;
      public final Bundle params;
      public final boolean authenticated;
      public final boolean realtime;
      public final Long timestamp;
      public final EventDispatcher service;
      public EventLogTask(EventDispatcher service, String origin, String name, Bundle params, boolean authenticated) {
            super(service, true);
            this.service = service;
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.authenticated = authenticated;
            this.timestamp = null;
            this.realtime = true;

        }
      @Override
      public final void execute() throws RemoteException {
            Long timestamp = this.timestamp;
            // A null timestamp falls back to startTime, which comes from ServiceTask.
            long execTime = timestamp == null ? startTime : timestamp.longValue();
            EventService eventService = this.service.eventService;
                FontLoader2.checkNotNull(eventService);
                eventService.logEvent(this.origin, this.name, this.params, this.authenticated, this.realtime, execTime);
      }
}
