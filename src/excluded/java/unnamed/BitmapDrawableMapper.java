/*
 * Maps a decoded Bitmap to an fq5 record by wrapping it in a BitmapDrawable and bundling it with
 * the uri, scale and size captured at construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapDrawableMapper implements uh7 {

    @Override
    public final Object apply(Object bitmapObject) {
        Bitmap bitmap = (Bitmap) bitmapObject;

        // Resources.getSystem() supplies the display metrics, so no app Context is needed.
        BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
        // The stored uri string is parsed on every call, so each result gets its own Uri.
        return new fq5(drawable, Uri.parse(uri), scale, width, height);
    }

    public final String uri;
    public final double scale;
    public final int width;
    public final int height;

    public BitmapDrawableMapper(String uri1, double scale1, int width1, int height1) {
        uri = uri1;
        scale = scale1;
        width = width1;
        height = height1;
    }
}
