package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;

import com.vn.ralralor.entities.FilterInputSource;

/**
 * One photo slot of a frame: its area (a shape in view coordinates), the photo placed in it by
 * matrix (move, scale, rotate, flip), and, while it has no photo, a placeholder icon on a rounded
 * rect at the area's centre. filterSource is the picture behind the photo.
 */
public final class FramePiece {
    public PieceShape area;
    public Bitmap bitmap;
    public Shader shader;
    /** Whether the photo is drawn as the area's path filled with a bitmap shader (smooth edges). */
    public boolean useShader = true;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Matrix matrix = new Matrix();
    /** Whether the view drew this piece in its last frame (it is one of the visible slots). */
    public boolean selected;
    public FilterInputSource filterSource = new FilterInputSource();
    public boolean flipH;
    public boolean flipV;
    public Bitmap placeholder;
    public final RectF placeholderRect = new RectF();
    public final Matrix placeholderMatrix = new Matrix();
    public final Paint placeholderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float cornerRadius;
    public final Path crossPath = new Path();
    public final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] values = new float[9];

    public FramePiece(PieceShape area, Bitmap placeholder) {
        this.area = area;
        this.placeholder = placeholder;
        placeholderPaint.setColor(0x66FFFFFF);
        crossPaint.setStyle(Paint.Style.STROKE);
        crossPaint.setStrokeWidth(3f);
        crossPaint.setColor(0xFF6D65FC);
        placePlaceholder();
    }

    /** Takes a photo (or none); the shader follows it. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.shader = bitmap != null ? new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) : null;
        paint.setShader(useShader ? shader : null);
    }

    /**
     * Fits the photo to the area again: scaled to cover it and centred; with applyFlips the
     * recorded flips are applied again.
     */
    public void updateBitmap(boolean applyFlips) {
        matrix.reset();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        RectF rect = area.rect;
        float scale = Math.max(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
        matrix.postScale(scale, scale);
        matrix.postTranslate(rect.centerX() - bitmap.getWidth() * scale / 2f, rect.centerY() - bitmap.getHeight() * scale / 2f);
        if (applyFlips) {
            if (flipH) {
                matrix.postScale(-1f, 1f, rect.centerX(), rect.centerY());
            }
            if (flipV) {
                matrix.postScale(1f, -1f, rect.centerX(), rect.centerY());
            }
        }
    }

    /** True while the slot still waits for a photo (it shows the placeholder). */
    public boolean isEmpty() {
        return bitmap == null;
    }

    /** Takes the photo out: the slot shows its placeholder again. */
    public void clear() {
        filterSource.reset();
        filterSource.setBitmap(null);
        filterSource.setPath(null);
        setBitmap(null);
        matrix.reset();
        flipH = false;
        flipV = false;
    }

    /** After the area changed: the placeholder is centred and the photo fitted to it again. */
    public void refresh() {
        placePlaceholder();
        updateBitmap(true);
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    public float getRotation() {
        matrix.getValues(values);
        return (float) -Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]));
    }

    /** Centres the placeholder icon (at most a third of the area) on its rounded rect. */
    private void placePlaceholder() {
        if (placeholder == null) {
            return;
        }
        float size = Math.min(Math.min(area.width(), area.height()) / 3f, placeholder.getWidth());
        float scale = size / Math.max(1, placeholder.getWidth());
        PointF c = area.center;
        placeholderMatrix.setScale(scale, scale);
        placeholderMatrix.postTranslate(c.x - placeholder.getWidth() * scale / 2f, c.y - placeholder.getHeight() * scale / 2f);
        float pad = size / 4f;
        placeholderRect.set(c.x - size / 2f - pad, c.y - size / 2f - pad, c.x + size / 2f + pad, c.y + size / 2f + pad);
        cornerRadius = pad;
    }

    /** Runs action with the point the piece turns and scales about: its area's centre. */
    public static void applyAction(FramePiece piece, ValueCallback action) {
        action.invoke(new PointF(piece.area.center.x, piece.area.center.y));
    }
}
