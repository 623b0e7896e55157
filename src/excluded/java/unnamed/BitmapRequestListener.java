/*
 * Handles the result of a vector image load for an edit screen. A loaded PictureDrawable is
 * rasterized into a bitmap and handed with key to the callback on the UI thread. A failure reports
 * key to the same callback. Both paths do nothing once the activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.PictureDrawable;

import androidx.fragment.app.FragmentActivity;

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity;

public final class BitmapRequestListener extends ImageLayerListener {
    public final FragmentActivity activity;
    public final StickerCallback cache;
    public final String key;

    public BitmapRequestListener(BaseEditActivity baseEditActivity, EditActionCallback editActionCallback, String str) {
        this.activity = baseEditActivity;
        this.cache = editActionCallback;
        this.key = str;
    }

    @Override
    public final void onResourceReady(PictureDrawable pictureDrawable, Object obj, LoadTarget target, DataOrigin dataSource) {
        ArgChecks.checkParameter("model", obj);
        ArgChecks.checkParameter("dataSource", dataSource);
        Activity activity = this.activity;
        // Once the activity is finishing, the result is dropped and the callback is not run.
        if (activity.isFinishing()) {
            return;
        }
        // The bitmap takes the drawable's intrinsic size, and a zero or negative width or height
        // makes createBitmap throw IllegalArgumentException.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(pictureDrawable.getIntrinsicWidth(), pictureDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        ArgChecks.checkExpression("createBitmap(...)", bitmapCreateBitmap);
        new Canvas(bitmapCreateBitmap).drawPicture(pictureDrawable.getPicture());
        // Drawing happens on the calling thread; only the delivery to cache is posted to the UI
        // thread.
        activity.runOnUiThread(new DispatchRunnable(this.cache, bitmapCreateBitmap, this.key, 12));
    }

    @Override
    public final void onLoadFailed(LoadException error, LoadTarget target) {
        ArgChecks.checkParameter("target", target);
        Activity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new FailureRunnable(this.cache, this.key, 1));
    }

    /**
     * This untyped entry point casts the resource to PictureDrawable, so any other type throws
     * ClassCastException, and it reports false after delegating.
     */
    @Override
    public final boolean onResourceReady(Object obj, Object obj2, LoadTarget target, DataOrigin dataSource, boolean z) {
        onResourceReady((PictureDrawable) obj, obj2, target, dataSource);
        return false;
    }
}
