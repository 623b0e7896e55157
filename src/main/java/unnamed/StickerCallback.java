package unnamed;

import android.graphics.Bitmap;

/** Told how a picture load (DownloadRequestFactory) ended: the bitmap, or the path that failed. */
public interface StickerCallback {
    void onBitmapLoaded(String path, Bitmap bitmap);

    void onBitmapFailed(String path);

    /** A picture made from a temporary file (path) is done with; code says which step made it. */
    default void onBitmapProcessed(Bitmap bitmap, String path, int code) {
    }
}
