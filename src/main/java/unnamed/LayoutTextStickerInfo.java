/*
 * Groups a text sticker's model, bitmap, paints, bounds and laid-out text into one object with
 * final fields; the constructor only stores the references it receives.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.xiaopo.flying.sticker.model.TextStickerModel;

/** The drawing state of a preset text sticker (TextSticker2), copied for a snapshot. */
public final class LayoutTextStickerInfo {
    public final TextStickerModel model;
    public final Bitmap bitmap;
    public final Paint bitmapPaint;
    public final TextPaint fillPaint;
    public final Paint shadowPaint;
    public final Paint strokePaint;
    /**
     * The fields are final, but the Rect, Paint and Bitmap objects they name are mutable, so
     * changes made to them elsewhere show through here unless copies were passed in.
     */
    public final Rect bounds;
    public final StaticLayout layout;

    public LayoutTextStickerInfo(TextStickerModel model, Bitmap bitmap, Paint bitmapPaint, TextPaint fillPaint, Paint shadowPaint,
                                 Paint strokePaint, Rect bounds, StaticLayout layout) {
        this.model = model;
        this.bitmap = bitmap;
        this.bitmapPaint = bitmapPaint;
        this.fillPaint = fillPaint;
        this.shadowPaint = shadowPaint;
        this.strokePaint = strokePaint;
        this.bounds = bounds;
        this.layout = layout;
    }
}
