/*
 * Receives binder transactions for an HTTP asset cache callback and passes a received file
 * descriptor to the wrapped callback.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class HttpCacheCallbackStub extends BaseHolder {
    public final HttpCacheCallback callback;

    public HttpCacheCallbackStub(final HttpCacheCallback callback) {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
        this.callback = callback;
    }

    @Override
    public final boolean handleTransaction(int code, final Parcel parcel, final Parcel parcel2) {
        // Only code 1 is handled: it reads a ParcelFileDescriptor, checks that the parcel was
        // fully read and forwards the descriptor. Any other code returns false as unhandled.
        if (code == 1) {
            code = 1;
        } else {
            code = 0;
        }
        if (code != 0) {
            final ParcelFileDescriptor cAsFile = (ParcelFileDescriptor) ParcelUtils.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
            ParcelUtils.checkEnd(parcel);
            this.callback.onFileDescriptor(cAsFile);
        }
        return code != 0;
    }
}
