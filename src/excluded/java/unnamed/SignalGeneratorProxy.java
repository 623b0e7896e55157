/*
 * Client-side Binder proxy for the signal generator interface named by the descriptor passed to
 * the superclass.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzcbk;

public final class SignalGeneratorProxy extends BinderProxy2 implements AdLoadService {
   public SignalGeneratorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.signals.ISignalGenerator", 0);
   }

   @Override
   public final void loadAd(WrappedObject wrapper, zzcbk request, AdResponseCallback callback) {
      Parcel parcel = this.obtainParcel();
      ParcelWriter.writeParcelable(parcel, wrapper);
      ParcelWriter.writeNullableParcelable(parcel, request);
      ParcelWriter.writeParcelable(parcel, callback);
      // The arguments are written in a fixed order, with the request allowed to be null, and sent
      // as transaction code 1; the receiving side must read them in the same order.
      this.transact(parcel, 1);
   }
}
