/*
 * Runs one of two jobs for a measurement service and passes the result to a listener, chosen by
 * the mode given at construction. Mode 0 works on the service connector: it builds app info and
 * posts a ServiceCallTask carrying code 25 and the listener. Any other mode sends the cached
 * enabled flag through the measurement manager.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzo;

public final class DynamiteTask implements Runnable {
    public final int mode;
    public final ResultListener listener;
    public final AppMeasurementDynamiteService service;

    public DynamiteTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultListener resultListener, int i) {
        this.mode = i;
        this.listener = resultListener;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                ResultListener resultListener = this.listener;
                ServiceConnector connector = appMeasurementDynamiteService.a.getServiceConnector();
                // Both checks run before app info is built, so a call from the wrong state fails
                // before anything is posted.
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                zzo zzo = connector.buildAppInfo(false);
                connector.post(new ServiceCallTask(connector, zzo, resultListener, 25));
                return;
            default:
                AppMeasurementDynamiteService appMeasurementDynamiteService2 = this.service;
                ResultListener resultListener2 = this.listener;
                MeasurementManager measurementManager = appMeasurementDynamiteService2.a.measurementManager;
                Storage.requireInitialized(measurementManager);
                Storage storage = appMeasurementDynamiteService2.a;
                // A null cachedEnabled is delivered as false, just as an explicit false would be.
                measurementManager.deliverBoolean(resultListener2,
                        storage.cachedEnabled != null && storage.cachedEnabled.booleanValue());
                return;
        }
    }
}
