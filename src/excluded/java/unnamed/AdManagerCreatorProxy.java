/*
 * Client-side binder proxy for the interface descriptor given to the superclass. createAdManager
 * writes its arguments into a parcel in a fixed order, sends transaction code 2 and returns the
 * binder read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdManagerCreatorProxy extends BinderProxy2 {
    public AdManagerCreatorProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    public final IBinder createAdManager(final ClientCallback clientCallback, final zzq AdType, final String string, final ParcelableRequest request, final int n) {
		final Parcel obtainParcel = this.obtainParcel();
		ParcelUtils.writeParcelable(obtainParcel, clientCallback);
		ParcelUtils.writeNullableParcelable(obtainParcel, AdType);
		obtainParcel.writeString(string);
		ParcelUtils.writeParcelable(obtainParcel, request);
		// The receiving side reads these fields in this exact order, so the writes must not be
		// reordered.
		obtainParcel.writeInt(241806000);
		obtainParcel.writeInt(n);
		Parcel transactAndRead = this.transactAndRead(obtainParcel, 2);
		final IBinder asInterface = transactAndRead.readStrongBinder();
		// The reply parcel is recycled only after the binder has been read out of it.
		transactAndRead.recycle();
		return asInterface;
	}
}
