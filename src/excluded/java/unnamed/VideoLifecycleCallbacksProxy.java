/*
 * Binder proxy that forwards video lifecycle events to a remote callback interface, each as a
 * transaction with its own code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class VideoLifecycleCallbacksProxy extends BinderProxy2 implements VideoCallback {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }

    @Override
    public final void onVideoEnd() {
        // Transaction codes are start 1, end 2, play 3, pause 4 and mute change 5; the remote side
        // must use the same numbering.
        transact(obtainData(), 2);
    }

    @Override
    public final void onVideoMuteChange(boolean z) {
        Parcel data = obtainData();
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // The boolean travels as an int: 1 for true, 0 for false.
        data.writeInt(z ? 1 : 0);
        transact(data, 5);
    }

    @Override
    public final void onVideoPause() {
        transact(obtainData(), 4);
    }

    @Override
    public final void onVideoPlay() {
        transact(obtainData(), 3);
    }

    @Override
    public final void onVideoStart() {
        transact(obtainData(), 1);
    }
}
