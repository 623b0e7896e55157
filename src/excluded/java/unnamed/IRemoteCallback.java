/*
 * Binder interface with two remote calls, each taking a string, a Bundle and a listener, and each
 * able to throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteCallback extends IInterface {
    void sendResult(final String s, final Bundle bundle, final ResultListener listener) throws RemoteException;

    void sendError(final String s, final Bundle bundle, final ErrorListener listener) throws RemoteException;
}
