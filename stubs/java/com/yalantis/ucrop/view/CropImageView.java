// Stand-in for uCrop (CropImageView; a small working replacement); not the real library.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.CropBoundsChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the image covering the crop rectangle, and crops: the part of the bitmap under the crop
 * rectangle (with the image's scale and rotation) is written to the output path.
 */
public class CropImageView extends TransformImageView {
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0f;
    public static final float DEFAULT_MAX_SCALE_MULTIPLIER = 10.0f;
    public static final int DEFAULT_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION = 500;

    protected final RectF cropRect = new RectF();
    private float targetAspectRatio = SOURCE_IMAGE_ASPECT_RATIO;
    private float maxScaleMultiplier = DEFAULT_MAX_SCALE_MULTIPLIER;
    private long imageToWrapCropBoundsAnimDuration = DEFAULT_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION;
    private int maxResultImageSizeX;
    private int maxResultImageSizeY;
    private CropBoundsChangeListener cropBoundsChangeListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        cropBoundsChangeListener = listener;
    }

    public CropBoundsChangeListener getCropBoundsChangeListener() {
        return cropBoundsChangeListener;
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** Width / height of the crop; SOURCE_IMAGE_ASPECT_RATIO (0) takes the image's own. */
    public void setTargetAspectRatio(float ratio) {
        Bitmap bitmap = getViewBitmap();
        if (ratio == SOURCE_IMAGE_ASPECT_RATIO && bitmap != null) {
            targetAspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        } else {
            targetAspectRatio = ratio;
        }
        if (cropBoundsChangeListener != null && targetAspectRatio > 0) {
            cropBoundsChangeListener.onCropAspectRatioChanged(targetAspectRatio);
        }
    }

    /** The crop rectangle in view coordinates (given by the overlay); the image is moved to cover it. */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        if (rect.height() > 0) {
            targetAspectRatio = rect.width() / rect.height();
        }
        setImageToWrapCropBounds();
    }

    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    public void setMaxScaleMultiplier(float multiplier) {
        maxScaleMultiplier = multiplier;
    }

    public float getMaxScale() {
        return getMinScale() * maxScaleMultiplier;
    }

    /** The smallest scale at which the unrotated image still covers the crop rectangle. */
    public float getMinScale() {
        Bitmap bitmap = getViewBitmap();
        if (bitmap == null || cropRect.isEmpty()) {
            return 0f;
        }
        return Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
    }

    public void setImageToWrapCropBoundsAnimDuration(long duration) {
        imageToWrapCropBoundsAnimDuration = duration;
    }

    public long getImageToWrapCropBoundsAnimDuration() {
        return imageToWrapCropBoundsAnimDuration;
    }

    public void setMaxResultImageSizeX(int size) {
        maxResultImageSizeX = size;
    }

    public void setMaxResultImageSizeY(int size) {
        maxResultImageSizeY = size;
    }

    /** Nothing animates here: moves are applied at once. */
    public void cancelAllAnimations() {
    }

    public void zoomInImage(float deltaScale) {
        zoomInImage(deltaScale, cropRect.centerX(), cropRect.centerY());
    }

    public void zoomInImage(float scale, float centerX, float centerY) {
        if (getMaxScale() <= 0 || scale <= getMaxScale()) {
            postScale(scale / getCurrentScale(), centerX, centerY);
        }
    }

    public void zoomOutImage(float deltaScale) {
        zoomInImage(deltaScale);
    }

    @Override
    public void postScale(float deltaScale, float px, float py) {
        float max = getMaxScale();
        if (deltaScale > 1 && max > 0 && getCurrentScale() * deltaScale > max) {
            deltaScale = max / getCurrentScale();
        }
        super.postScale(deltaScale, px, py);
    }

    @Override
    protected void onImageLaidOut() {
        Bitmap bitmap = getViewBitmap();
        if (targetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO) {
            targetAspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        }
        if (cropRect.isEmpty()) {
            // The same inset as the overlay's padding in UCropView (16 dp); the overlay's rectangle replaces this one.
            int inset = Math.round(16 * getResources().getDisplayMetrics().density);
            int w = getWidth() - 2 * inset;
            int h = getHeight() - 2 * inset;
            float cw = w;
            float ch = cw / targetAspectRatio;
            if (ch > h) {
                ch = h;
                cw = ch * targetAspectRatio;
            }
            float left = inset + (w - cw) / 2f;
            float top = inset + (h - ch) / 2f;
            cropRect.set(left, top, left + cw, top + ch);
        }
        float scale = getMinScale();
        currentImageMatrix.postScale(scale, scale);
        currentImageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2f,
                cropRect.centerY() - bitmap.getHeight() * scale / 2f);
        if (cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(targetAspectRatio);
        }
    }

    /** Scales up and moves the image (whatever its rotation) until it covers the whole crop rectangle. */
    public void setImageToWrapCropBounds() {
        Bitmap bitmap = getViewBitmap();
        if (bitmap == null || cropRect.isEmpty() || !bitmapLaidOut) {
            return;
        }
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        RectF inBitmap = cropRectInBitmap();
        float needed = Math.max(inBitmap.width() / bw, inBitmap.height() / bh);
        if (needed > 1f) {
            super.postScale(needed, cropRect.centerX(), cropRect.centerY());
            inBitmap = cropRectInBitmap();
        }
        float dx = 0f;
        float dy = 0f;
        if (inBitmap.left < 0) {
            dx = -inBitmap.left;
        } else if (inBitmap.right > bw) {
            dx = bw - inBitmap.right;
        }
        if (inBitmap.top < 0) {
            dy = -inBitmap.top;
        } else if (inBitmap.bottom > bh) {
            dy = bh - inBitmap.bottom;
        }
        if (dx != 0 || dy != 0) {
            // Moving the crop by (dx, dy) in the bitmap is moving the image by the opposite in the view.
            float[] v = {-dx, -dy};
            currentImageMatrix.mapVectors(v);
            postTranslate(v[0], v[1]);
        }
    }

    /** The bounds, in bitmap pixels, of the crop rectangle mapped back through the image matrix. */
    private RectF cropRectInBitmap() {
        Matrix inverse = new Matrix();
        currentImageMatrix.invert(inverse);
        RectF r = new RectF(cropRect);
        inverse.mapRect(r);
        return r;
    }

    /**
     * Crops: draws the bitmap under the crop rectangle, at the image's scale (capped by the max
     * result size), into a new bitmap and saves it to the output path.
     */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        try {
            Bitmap bitmap = getViewBitmap();
            String output = getImageOutputPath();
            if (bitmap == null || cropRect.isEmpty()) {
                throw new IllegalStateException("No image or crop rectangle");
            }
            if (output == null) {
                throw new IllegalStateException("No output path");
            }
            float scale = getCurrentScale();
            float outW = cropRect.width() / scale;
            float outH = cropRect.height() / scale;
            if (maxResultImageSizeX > 0 && maxResultImageSizeY > 0 && (outW > maxResultImageSizeX || outH > maxResultImageSizeY)) {
                float fit = Math.min(maxResultImageSizeX / outW, maxResultImageSizeY / outH);
                outW *= fit;
                outH *= fit;
            }
            int width = Math.max(1, Math.round(outW));
            int height = Math.max(1, Math.round(outH));
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Matrix m = new Matrix(currentImageMatrix);
            m.postTranslate(-cropRect.left, -cropRect.top);
            m.postScale(width / cropRect.width(), height / cropRect.height());
            new Canvas(result).drawBitmap(bitmap, m, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
            File out = new File(output);
            File dir = out.getParentFile();
            if (dir != null && !dir.isDirectory()) {
                dir.mkdirs();
            }
            try (FileOutputStream stream = new FileOutputStream(out)) {
                if (!result.compress(format, quality, stream)) {
                    throw new IOException("Cannot write " + output);
                }
            }
            RectF inBitmap = cropRectInBitmap();
            callback.onBitmapCropped(Uri.fromFile(out), Math.round(inBitmap.left), Math.round(inBitmap.top), width, height);
        } catch (Exception e) {
            callback.onCropFailure(e);
        }
    }
}
