/*
 * Binder callback interface that receives an action string and two remote object handles.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteResultListener extends IInterface {
    void notifyResult(String action, RemoteObjectHandle failed, RemoteObjectHandle done);
}
