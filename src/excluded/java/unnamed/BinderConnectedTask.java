/*
 * Runs once the update service's binder arrives. It resolves a service interface from the binder
 * and stores it on the client, then links the client's death recipient. After that it clears
 * isBinding, runs the tasks queued while binding and empties that queue.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderConnectedTask extends BinderTask {
    public final UpdateServiceConnection connection;
    public final IBinder binder;

    public BinderConnectedTask(UpdateServiceConnection connection, IBinder binder) {
        super();
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        IRemoteCallback service;
        UpdateServiceConnection connection = this.connection;
        AppUpdateServiceClient client = (AppUpdateServiceClient) connection.client;
        int stubVersion = AppUpdateServiceStub.version;
        IBinder binder = this.binder;
        if (binder == null) {
            service = null;
        } else {
            // An in-process binder returns its own IRemoteCallback object; a remote one is wrapped
            // in an AppUpdateServiceProxy so calls go across the binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            if (localInterface instanceof IRemoteCallback) {
                service = (IRemoteCallback) localInterface;
            } else {
                service = new AppUpdateServiceProxy(binder);
            }
        }
        client.service = service;
        AppUpdateServiceClient connectedClient = (AppUpdateServiceClient) connection.client;
        connectedClient.logger.debug("linkToDeath");
        try {
            // With flags 0 this registers deathRecipient to be told if the service's process dies;
            // a RemoteException (thrown when it is already dead) is only logged.
            connectedClient.service.asBinder().linkToDeath(connectedClient.deathRecipient, 0);
        } catch (RemoteException e) {
            connectedClient.logger.error(e, "linkToDeath failed", new Object[0]);
        }
        ((AppUpdateServiceClient) connection.client).isBinding = false;
        // Queued tasks run in insertion order on this thread, and the list is emptied afterwards
        // so a later call does not run them again.
        for (Runnable runnable : (ArrayList<Runnable>) ((AppUpdateServiceClient) connection.client).pendingTasks) {
            runnable.run();
        }
        ((AppUpdateServiceClient) connection.client).pendingTasks.clear();
    }
}
