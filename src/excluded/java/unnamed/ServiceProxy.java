/*
 * Sends a callback, a name, a request and a fixed integer over transaction code 1, and returns the
 * strong binder read from the parcel that transact returns.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends BinderProxy2 {
   public final IBinder sendRequest(ClientCallback callback, String name, ParcelableRequest request) {
      Parcel parcel = this.obtainParcel();
      vi5.e(parcel, callback);
      parcel.writeString(name);
      vi5.e(parcel, request);
      // The order of these writes fixes the parcel layout, so the reader must follow the same
      // order.
      parcel.writeInt(241806000);
      parcel = this.transact(parcel, 1);
      IBinder binder = parcel.readStrongBinder();
      parcel.recycle();
      return binder;
   }

   public ServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
