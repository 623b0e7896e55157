/*
 * Wraps a remote native ad and copies its images, icons and primary image into local wrappers
 * once, in the constructor. Each remote call has its own try block, so a RemoteException is logged
 * and leaves only that part empty or null while the rest still loads. getStarRating asks the
 * delegate again on every call.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdAdapter2 extends FontCategory {
    /**
     * Holds a NativeImage for each list entry that is an IBinder and converts to a non-null
     * ImageBinder; other entries are skipped.
     */
    public final ArrayList images = new ArrayList();
    /**
     * Filled with the same filtering as images, but each icon binder is wrapped in an
     * InsetsTriple.
     */
    public final ArrayList icons = new ArrayList();
    public final RemoteNativeAd delegate;
    /**
     * Null when the delegate has no primary image or the remote call failed.
     */
    public final NativeImage primaryImage;

    public NativeAdAdapter2(RemoteNativeAd nativeAd) {
        NativeImage image;
        this.delegate = nativeAd;
        try {
            List imageList = nativeAd.getImages();
            if (imageList != null) {
                for (Object obj : imageList) {
                    ImageBinder imageBinder = null;
                    if (obj instanceof IBinder) {
                        imageBinder = ImageBinderStub.asInterface((IBinder) obj);
                    }
                    if (imageBinder != null) {
                        this.images.add(new NativeImage(imageBinder));
                    }
                }
            }
        } catch (RemoteException e) {
            Logger2.e("", e);
        }
        try {
            List iconList = this.delegate.getIcons();
            if (iconList != null) {
                for (Object obj2 : iconList) {
                    IconBinder iconBinder = null;
                    if (obj2 instanceof IBinder) {
                        iconBinder = IconBinderStub.asInterface((IBinder) obj2);
                    }
                    if (iconBinder != null) {
                        this.icons.add(new InsetsTriple(iconBinder));
                    }
                }
            }
        } catch (RemoteException e2) {
            Logger2.e("", e2);
        }
        try {
            ImageBinder primary = this.delegate.getPrimaryImage();
            if (primary != null) {
                image = new NativeImage(primary);
            } else {
                image = null;
            }
        } catch (RemoteException e3) {
            Logger2.e("", e3);
            image = null;
        }
        this.primaryImage = image;
        try {
            // The NetworkClientFactory built here is kept in no field, so only the effects of its
            // constructor matter.
            if (this.delegate.getMediaContent() != null) {
                new NetworkClientFactory(this.delegate.getMediaContent());
            }
        } catch (RemoteException e4) {
            Logger2.e("", e4);
        }
    }

    @Override
    public final Double getStarRating() {
        try {
            double rating = this.delegate.getRating();
            // The delegate reports no rating as -1.0, which becomes null, as does a
            // RemoteException; a rating of 4.5 returns 4.5.
            if (rating != -1.0d) {
                return Double.valueOf(rating);
            }
            return null;
        } catch (RemoteException e) {
            Logger2.e("", e);
            return null;
        }
    }
}
