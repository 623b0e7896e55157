package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.vn.ralralor.entities.FilterInputSource;

/**
 * One piece of a collage: a bitmap shown inside one layout area, placed by its matrix (move,
 * scale, rotate, flip) and clipped to the area's outline. item is the picture behind it.
 */
public final class MapTransformer {
    public Bitmap bitmap;
    public Area area;
    public FilterInputSource item;
    public final Matrix matrix = new Matrix();
    /** The matrix when the current gesture started. */
    public final Matrix downMatrix = new Matrix();
    public float translateX;
    public float translateY;
    public boolean flipH;
    public boolean flipV;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Path crossPath = new Path();
    public final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The bitmap's mapped bounds when computeBounds last ran; null before. */
    public RectF bounds;
    private final float[] values = new float[9];

    public MapTransformer(Bitmap bitmap, Area area, FilterInputSource item) {
        this.bitmap = bitmap;
        this.area = area;
        this.item = item;
        crossPaint.setStyle(Paint.Style.STROKE);
        crossPaint.setStrokeWidth(3f);
        crossPaint.setColor(0xFF6D65FC);
        fillArea();
    }

    public float getContentWidth() {
        return bitmap == null || bitmap.isRecycled() ? 0 : bitmap.getWidth();
    }

    public float getContentHeight() {
        return bitmap == null || bitmap.isRecycled() ? 0 : bitmap.getHeight();
    }

    /** Scales the bitmap to cover the area (centre crop) and centres it there. */
    public void fillArea() {
        matrix.reset();
        float w = getContentWidth();
        float h = getContentHeight();
        if (w == 0 || h == 0 || area == null) {
            return;
        }
        RectF rect = area.getRect();
        float scale = Math.max(rect.width() / w, rect.height() / h);
        matrix.postScale(scale, scale);
        matrix.postTranslate(rect.centerX() - w * scale / 2f, rect.centerY() - h * scale / 2f);
        if (flipH) {
            matrix.postScale(-1f, 1f, rect.centerX(), rect.centerY());
        }
        if (flipV) {
            matrix.postScale(1f, -1f, rect.centerX(), rect.centerY());
        }
    }

    /** The bitmap's rect as the matrix maps it. */
    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getContentWidth(), getContentHeight());
        matrix.mapRect(bound);
        return bound;
    }

    /** Whether the bitmap still covers the whole area. */
    public boolean isFilledArea() {
        return getMappedBound().contains(area.getRect());
    }

    public float getScale() {
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public float getRotation() {
        matrix.getValues(values);
        return (float) -Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]));
    }

    public PointF getCenter() {
        return area.getCenter();
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    public void scale(float sx, float sy, float px, float py) {
        matrix.postScale(sx, sy, px, py);
    }

    /** Turns the bitmap by degrees about the area's centre. */
    public void rotate(float degrees) {
        matrix.postRotate(degrees, area.centerX(), area.centerY());
    }

    /** Mirrors the bitmap about the area's centre: horizontally, or vertically. */
    public void flip(boolean horizontal) {
        if (horizontal) {
            matrix.postScale(-1f, 1f, area.centerX(), area.centerY());
        } else {
            matrix.postScale(1f, -1f, area.centerX(), area.centerY());
        }
    }

    public void computeBounds() {
        bounds = getMappedBound();
    }

    /** Runs action with the point the piece turns and scales about: its area's centre. */
    public static void runAction(MapTransformer piece, ValueCallback action) {
        action.invoke(piece.area.getCenter());
    }

    public boolean contains(float x, float y) {
        return area.contains(x, y);
    }

    public void draw(Canvas canvas) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        int save = canvas.save();
        canvas.clipPath(area.getPath());
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restoreToCount(save);
    }
}
