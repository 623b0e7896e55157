// Stand-in for uCrop (TransformImageView; a small working replacement); not the real library.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a bitmap through a matrix that can be scaled, rotated and moved; reports load, scale and
 * rotation to its TransformImageListener.
 */
public class TransformImageView extends AppCompatImageView {
    private static final int DEFAULT_MAX_BITMAP_SIZE = 4096;

    protected final Matrix currentImageMatrix = new Matrix();
    protected TransformImageListener transformImageListener;
    protected boolean bitmapLaidOut;
    private final float[] matrixValues = new float[9];
    private int maxBitmapSize;
    private String imageInputPath;
    private String imageOutputPath;
    private boolean bitmapDecoded;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        transformImageListener = listener;
    }

    /**
     * A size of zero or less falls back to a fixed 4096 in this stub, while uCrop works its
     * maximum out from the device.
     */
    public int getMaxBitmapSize() {
        return maxBitmapSize > 0 ? maxBitmapSize : DEFAULT_MAX_BITMAP_SIZE;
    }

    public void setMaxBitmapSize(int size) {
        maxBitmapSize = size;
    }

    public String getImageInputPath() {
        return imageInputPath;
    }

    public String getImageOutputPath() {
        return imageOutputPath;
    }

    /**
     * Loads the image file at inputPath (sampled down so neither side exceeds the max bitmap size);
     * the crop will be written to outputPath. A file that cannot be decoded is reported through
     * onLoadFailure.
     */
    public void setImageUri(String inputPath, String outputPath) throws Exception {
        // This stub takes file paths and decodes on the calling thread, ignoring EXIF orientation;
        // uCrop takes Uris, decodes in the background and applies the EXIF rotation to the matrix.
        imageInputPath = inputPath;
        imageOutputPath = outputPath;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(inputPath, bounds);
        int sample = 1;
        int max = getMaxBitmapSize();
        while (bounds.outWidth / sample > max || bounds.outHeight / sample > max) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(inputPath, options);
        if (bitmap == null) {
            bitmapDecoded = false;
            if (transformImageListener != null) {
                transformImageListener.onLoadFailure(new FileNotFoundException("Cannot decode " + inputPath));
            }
            return;
        }
        bitmapDecoded = true;
        bitmapLaidOut = false;
        setImageBitmap(bitmap);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        setImageDrawable(new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmapLaidOut = false;
        if (getWidth() > 0 && getHeight() > 0) {
            layOutBitmap();
        }
    }

    /** The shown bitmap, or null. */
    public Bitmap getViewBitmap() {
        Drawable d = getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    public float getCurrentScale() {
        currentImageMatrix.getValues(matrixValues);
        return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
                + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        currentImageMatrix.getValues(matrixValues);
        return (float) -(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    public Matrix getImageMatrixCopy() {
        return new Matrix(currentImageMatrix);
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            currentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            applyMatrix();
            if (transformImageListener != null) {
                transformImageListener.onScale(getCurrentScale());
            }
        }
    }

    public void postRotate(float deltaAngle, float px, float py) {
        if (deltaAngle != 0) {
            currentImageMatrix.postRotate(deltaAngle, px, py);
            applyMatrix();
            if (transformImageListener != null) {
                transformImageListener.onRotate(getCurrentAngle());
            }
        }
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            currentImageMatrix.postTranslate(deltaX, deltaY);
            applyMatrix();
        }
    }

    protected void applyMatrix() {
        setImageMatrix(currentImageMatrix);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed || !bitmapLaidOut) {
            layOutBitmap();
        }
    }

    private void layOutBitmap() {
        if (bitmapLaidOut || getViewBitmap() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        bitmapLaidOut = true;
        currentImageMatrix.reset();
        onImageLaidOut();
        applyMatrix();
        if (transformImageListener != null && bitmapDecoded) {
            transformImageListener.onLoadComplete();
        }
    }

    /** Called once the bitmap and the view both have a size; places the bitmap. */
    protected void onImageLaidOut() {
        // This stub fits and centres the bitmap here, whereas uCrop's TransformImageView only
        // records the image's initial corners and centre, leaving placement to CropImageView.
        Bitmap bitmap = getViewBitmap();
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        currentImageMatrix.postScale(scale, scale);
        currentImageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
    }

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }
}
