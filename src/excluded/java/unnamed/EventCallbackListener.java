/*
 * Forwards each measurement event to an EventHandlerProxy and, when that call throws
 * RemoteException, logs the failure through the service's error logger instead of propagating it.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventCallbackListener implements MeasurementEventListener {
   public final AppMeasurementDynamiteService service;
   public final EventHandlerProxy listener;

   public EventCallbackListener(AppMeasurementDynamiteService service, EventHandlerProxy listener) {
      this.service = service;
      this.listener = listener;
   }

   @Override
   public final void onEvent(long timestamp, Bundle params, String origin, String eventName) {
      try {
         this.listener.onEvent(timestamp, params, origin, eventName);
      } catch (RemoteException e) {
         Storage storage = this.service.a;
         // If the service has no storage, the exception is dropped without being logged.
         if (storage != null) {
            ErrorLogger logger = storage.errorLogger;
            Storage.checkInitialized(logger);
            logger.error.log("Event listener threw exception", e);
         }
      }

   }
}
