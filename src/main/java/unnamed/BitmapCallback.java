/*
 * Declares four callbacks for bitmap work: a plain result, a loaded bitmap with its key and a
 * merge function, a merged bitmap with its filter source, and a comparison of two bitmaps under
 * one key. Each callback also passes along Action objects.
 */
package unnamed;

import android.graphics.Bitmap;

import com.vn.ralralor.entities.FilterInputSource;

public interface BitmapCallback
{
    void notifyResult(Action result, ValueCallback value);
    void notifyBitmapLoaded(Bitmap bitmap, String key, boolean isStart,
                            TriFunction mergeFunction, Action action);

    void notifyMerged(Bitmap bitmap, FilterInputSource source, Action result, Action value);
    void notifyCompared(String key,
                        Bitmap baseBitmap,
                        Bitmap targetBitmap,
                        Action resultAction,
                        Action valueAction);
}
