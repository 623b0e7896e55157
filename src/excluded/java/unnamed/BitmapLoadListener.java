/*
 * Relays image-load outcomes to resultSink on the UI thread of the Activity held as context. A
 * ready Bitmap is posted wrapped in a BitmapRunnable, and a cleared load posts an ActionRunnable.
 * Neither callback posts anything when context is not an Activity or the Activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapLoadListener implements ImageLoadListener {
    public final Context context;
    public final ClxEventHandler resultSink;

    public BitmapLoadListener(Context context, ClxEventHandler resultSink) {
        this.context = context;
        this.resultSink = resultSink;
    }

    @Override
    public final void onLoadCleared(LoadPlaceholder placeholder, ImageTarget target) {
        ParamChecks.checkNotNullParameter("target", target);
        Context context = this.context;
        Activity activity;
        // Only an Activity offers runOnUiThread, so any other Context leaves activity null and the
        // callback returns without notifying resultSink.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            if (activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(new ActionRunnable(29, resultSink));
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageTarget target, CacheSource source, boolean isFirstResource) {
        // The resource is cast before the parameter checks, so a resource that is not a Bitmap
        // throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        ParamChecks.checkNotNullParameter("model", model);
        ParamChecks.checkNotNullParameter("dataSource", source);
        Context context = this.context;
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new BitmapRunnable(4, resultSink, bitmap));
        }
        return false;
    }
}
