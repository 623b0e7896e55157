package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.vn.ralralor.entities.FilterInputSource;

/**
 * A photo placed freely as a sticker (free style and editor): its bitmap drawn by the sticker's
 * matrix, with a border of strokeWidth in color. filterSource is the picture behind it.
 */
public final class FilterSticker extends CropOverlay {
    public Bitmap bitmap;
    public final FilterInputSource filterSource;
    public StickerConfig config;
    public float strokeWidth;
    public int color = 0xFFFFFFFF;
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF frame = new RectF();

    public FilterSticker(String path, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.filterSource = new FilterInputSource();
        filterSource.setPath(path);
        filterSource.setBitmap(bitmap);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public float getWidth() {
        return bitmap == null || bitmap.isRecycled() ? 0 : bitmap.getWidth();
    }

    @Override
    public float getHeight() {
        return bitmap == null || bitmap.isRecycled() ? 0 : bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.save();
            canvas.concat(imageMatrix);
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
            if (strokeWidth > 0) {
                // The border is drawn in the bitmap's own coordinates, so it scales with it.
                frame.set(0, 0, getWidth(), getHeight());
                canvas.drawRect(frame, strokePaint);
            }
            canvas.restore();
        }
        super.draw(canvas);
    }

    @Override
    public void release() {
        bitmap = null;
    }
}
