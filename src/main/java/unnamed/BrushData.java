package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

/**
 * The brush layer handed to the saver: the drawn bitmap and the paint to draw it with.
 */
public final class BrushData {
    public final Bitmap bitmap;
    public final Paint paint;

    public BrushData(Bitmap bitmap, Paint paint) {
        this.bitmap = bitmap;
        this.paint = paint;
    }
}
