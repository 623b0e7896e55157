/*
 * Shows one bitmap inside a view and lets the user drag, pinch-zoom, rotate and flip it through a
 * single Matrix that onDraw applies directly to the bitmap, then outlines the result with a path
 * from BitmapOutline.helper. Every setImage* override funnels into onImageChanged, which extracts
 * the bitmap, derives the zoom limits from the view size, fits the image and centers it, in that
 * order. onTouchEvent snapshots the matrix at each gesture start and rebuilds it from that
 * snapshot on every move, and it counts quick taps so that a double tap calls nextZoomLevel.
 * ZoomListener callbacks report touch down, touch up and each pinch scale, while
 * TouchFrameListener hears about each first touch along with the view's type.
 */
package com.calmedor.photoframe.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.BitmapOutline;
import unnamed.MathUtils;

/**
 * Image View with pinch zoom support
 */
public final class PhotoEditImageView extends AppCompatImageView {

    public static final int MODE_NONE = 0;
    public static final int MODE_DRAG = 1;
    public static final int MODE_ZOOM = 2;
    /**
     * Static, so one gesture mode is shared by every instance of this view, not kept per view.
     */
    public static int touchMode = MODE_NONE;
    
    public final List<ZoomListener> listeners;
    /**
     * Holds x0, x1, y0 and y1 of the two pointers at pointer-down. ACTION_MOVE only checks it for
     * null, to decide whether a second finger is active and rotation should apply.
     */
    public float[] lastPointerCoords;
    public Paint borderPaint;
    public Paint bitmapPaint;

    public Matrix matrix = new Matrix();
    /**
     * Snapshot of matrix taken when a gesture starts. Each move resets matrix to it and applies
     * the full delta since the start, so small errors do not pile up from event to event.
     */
    public final Matrix savedMatrix;

    public final PointF downPoint;
    /**
     * Pinch center while zooming. Dragging with limitBounds also reuses it as the point that
     * BitmapOutline.helper.getOrigin reports.
     */
    public final PointF midPoint;

    /**
     * Scratch point filled by getImageCenter before each flip, rotate or zoom.
     */
    public final PointF tempPoint;

    public float startDistance;
    public float currentScale;
    public float startAngle;
    public float angle;

    public float minimumScale;
    
    public float maximumScale;

    public Bitmap bitmap;
    public int type;
    public boolean limitBounds;
    public boolean enableDoubleTap;
    public Bitmap bitmapResource;
    public long touchDownMs;
    public TouchFrameListener touchFrameListener;
    public long lastTapTimeMs;
    /**
     * Largest distance in pixels between two taps that still counts them as one double tap.
     */
    public int tapThreshold;
    public PointF lastTapPosition;
    public int tapCount;
    /**
     * Direction of the next double-tap zoom jump, +1 or -1. nextZoomLevel flips its sign when the
     * next level would fall outside the range.
     */
    public int nextLevelZoomStep;

    /**
     * Takes the fit scale as the smaller of view/bitmap width and height ratios, then allows half
     * of it to four times it. Example: a 1080x1920 view and a 2160x2160 bitmap give min(0.5,
     * 0.889) = 0.5, so the range is 0.25 to 2.0. It does nothing until a bitmap exists and the
     * view has a size, which is why onSizeChanged calls it again.
     */
    public final void updateScaleLimits() {
        if (this.bitmap != null) {
            if (this.getWidth() != 0 && this.getHeight() != 0) {
                float initialScale = MathUtils.min(1.0F * (float) this.getWidth() / (float) this.bitmap.getWidth(), 1.0F * (float) this.getHeight() / (float) this.bitmap.getHeight());
                this.minimumScale = initialScale / (float) 2;
                this.maximumScale = initialScale * 4;
            }
        }
    }

    /**
     * With one level, level 0 is minimumScale and level 1 is maximumScale. With limits 0.25 to
     * 2.0, a scale of 0.5 gives level 0 and jumps to 2.0. At 2.0 the level is 1, 1 + 1 exceeds 1,
     * so the step flips to -1 and the view zooms back to 0.25.
     */
    public final void nextZoomLevel() {
        int levelCount = 1;
        float step = (this.maximumScale - this.minimumScale) / (float) levelCount;
        // small epsilon so a scale sitting exactly on a level is not rounded down
        double levelOffset = (double) (this.getScale() - this.minimumScale) + 0.000005D;
        double stepSize = (double) step;
        int currentLevel = (int) (levelOffset / stepSize);
        if (currentLevel + this.nextLevelZoomStep > levelCount || currentLevel + this.nextLevelZoomStep < 0) {
            this.nextLevelZoomStep *= -1;
        }

        int nextLevel = currentLevel + this.nextLevelZoomStep;
        float nextZoom = this.minimumScale + (float) nextLevel * step;
        this.zoomTo(nextZoom);
    }

    /**
     * Mirrors across a vertical line through the image's current center, so the image flips in
     * place instead of jumping off screen.
     */
    public final void flipHorizontal() {
        this.getImageCenter(this.tempPoint);
        this.matrix.postScale(-1.0F, 1.0F, this.tempPoint.x, this.tempPoint.y);
        this.setImageMatrix(this.matrix);
    }

    /**
     * Moves the image's box center onto the view center. invalidate is enough here because onDraw
     * reads matrix directly.
     */
    public final void centerImage() {
        if (this.bitmap != null) {
            if (this.getWidth() != 0 && this.getHeight() != 0) {
                float centerX = (float) this.getWidth() / 2.0F;
                float centerY = (float) this.getHeight() / 2.0F;
                PointF imageCenter = new PointF();
                this.getImageCenter(imageCenter);
                float dx = centerX - imageCenter.x;
                float dy = centerY - imageCenter.y;
                this.matrix.postTranslate(dx, dy);
                this.invalidate();
            }
        }
    }

    public final void rotate(float degrees) {
        this.getImageCenter(this.tempPoint);
        this.matrix.postRotate(degrees, this.tempPoint.x, this.tempPoint.y);
        this.setImageMatrix(this.matrix);
    }

    /**
     * Gives the angle of the vector from pointer 1 to pointer 0, from -180 to 180 degrees.
     * Example: pointer 0 at (0,100) and pointer 1 at (0,0) give 90.
     */
    public final float getRotationAngle(MotionEvent event) {
        double deltaX = (double) (event.getX(0) - event.getX(1));
        double deltaY = (double) (event.getY(0) - event.getY(1));
        return (float) Math.toDegrees(Math.atan2(deltaY, deltaX));
    }

    public final float getScale() {
        return this.getMatrixScale(this.matrix);
    }

    public final void fitImageToView() {
        if (this.bitmap != null) {
            if (this.getWidth() != 0 && this.getHeight() != 0) {
                float scale = MathUtils.min(1.0F * (float) this.getWidth() / (float) this.bitmap.getWidth(), 1.0F * (float) this.getHeight() / (float) this.bitmap.getHeight());
                this.zoomTo(scale);
            }
        }
    }

    /**
     * Returns the length of the mapped x unit vector, sqrt(MSCALE_X² + MSKEW_Y²), so rotation and
     * flipping do not change it. Example: scale 2 rotated 90° stores 0 and 2 there, giving 2. A
     * flip stores -2, which squares to the same value.
     */
    public final float getMatrixScale(Matrix matrix) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        float scaleX = matrixValues[0];
        float skewY = matrixValues[3];
        double sumOfSquares = (double) (scaleX * scaleX) + (double) skewY * (double) skewY;
        double scale = Math.sqrt(sumOfSquares);
        return (float) scale;
    }

    /**
     * Clamps the request to the limits, then applies the ratio to the current scale around the
     * image center. Example: at 0.5 with a maximum of 2.0, asking for 4 yields 2.0, applied as a
     * 4x postScale.
     */
    public final void zoomTo(float scale) {
        float newScale = MathUtils.min(MathUtils.max(scale, this.minimumScale), this.maximumScale);
        float deltaScale = newScale / this.getMatrixScale(this.matrix);
        this.getImageCenter(this.tempPoint);
        this.matrix.postScale(deltaScale, deltaScale, this.tempPoint.x, this.tempPoint.y);
        this.setImageMatrix(this.matrix);
    }

    /**
     * The order matters. The bitmap must be set before limits and center can be computed, and
     * fitting comes before centering because zoomTo scales around the image center, which moves
     * the box.
     */
    public final void onImageChanged() {
        this.bitmap = this.drawableToBitmap(this.getDrawable());
        this.updateScaleLimits();
        this.fitImageToView();
        this.centerImage();
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is rasterized at its
     * intrinsic size, so it needs a positive intrinsic width and height, since Bitmap.createBitmap
     * rejects sizes of zero or less.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else {
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            } else {
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                return bitmap;
            }
        }
    }

    /**
     * Maps the bitmap corners (0,0) and (w,h) through the affine part of matrix and averages them.
     * The midpoint of a diagonal stays the image center under scale, rotation and flip. Example: a
     * 200x100 bitmap translated by (10,20) gives (110,70). With no bitmap, solution is left
     * unchanged.
     */
    public final void getImageCenter(PointF solution) {
        if (this.bitmap != null) {
            float[] matrixValues = new float[9];
            this.matrix.getValues(matrixValues);
            float x1 = matrixValues[0] * (float) 0 + matrixValues[1] * (float) 0 + matrixValues[2];
            float y1 = matrixValues[3] * (float) 0 + matrixValues[4] * (float) 0 + matrixValues[5];
            float x2 = matrixValues[0] * (float) this.bitmap.getWidth() + matrixValues[1] * (float) this.bitmap.getHeight() + matrixValues[2];
            float y2 = matrixValues[3] * (float) this.bitmap.getWidth() + matrixValues[4] * (float) this.bitmap.getHeight() + matrixValues[5];
            solution.set((x1 + x2) / (float) 2, (y1 + y2) / (float) 2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        
        int action = event.getAction();
        // Masking with 255 drops the pointer index bits, so ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP match for any finger.
        switch(action & 255) {
            case MotionEvent.ACTION_DOWN:

                if (touchFrameListener != null) {
                    touchFrameListener.onTouchFrame(type);
                }

                if (enableDoubleTap) {
                    touchDownMs = System.currentTimeMillis();
                }

                // Saves the matrix and the down point so each ACTION_MOVE can rebuild the drag
                // from the gesture start.
                savedMatrix.set(matrix);
                downPoint.set(event.getX(), event.getY());
                touchMode = MODE_DRAG;
                // Cleared so rotation applies only after a second pointer arrives.
                lastPointerCoords = null;
                notifyTouchDown();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger means this is not a tap, so any pending tap sequence is dropped.
                if (enableDoubleTap) {
                    tapCount = 0;
                    lastTapTimeMs = 0L;
                    lastTapPosition.x = 0.0F;
                    lastTapPosition.y = 0.0F;
                }

                startDistance = getPointerDistance(event);
                // Enters zoom only when the fingers are more than 10 px apart, so that a near-zero
                // start distance cannot produce huge scale ratios later. Otherwise the mode stays
                // drag.
                if (startDistance > 10.0F) {
                    savedMatrix.set(matrix);
                    computeMidPoint(midPoint, event);
                    touchMode = MODE_ZOOM;
                }

                lastPointerCoords = new float[4];
                float[] coords = lastPointerCoords;
                if (coords != null) {
                    coords[0] = event.getX(0);
                }

                coords = lastPointerCoords;
                if (coords != null) {
                    coords[1] = event.getX(1);
                }

                coords = lastPointerCoords;
                if (coords != null) {
                    coords[2] = event.getY(0);
                }

                coords = lastPointerCoords;
                if (coords != null) {
                    coords[3] = event.getY(1);
                }

                startAngle = getRotationAngle(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // While a tap sequence is still inside the double-tap window, moves are ignored so
                // the second tap cannot nudge the image.
                if (enableDoubleTap && tapCount > 0 && System.currentTimeMillis() - lastTapTimeMs < (long)ViewConfiguration.getDoubleTapTimeout()) {
                    break;
                }

                int mode = touchMode;
                if (mode == MODE_DRAG) {
                    matrix.set(savedMatrix);
                    float dx = event.getX() - downPoint.x;
                    float dy = event.getY() - downPoint.y;
                    // Clamps dx and dy so that the reported point, after moving, stays within
                    // 0..width and 0..height. Example: with the point at x = 50 and dx = -80, dx
                    // becomes -50 and the point stops at 0.
                    if (limitBounds) {
                        // keep the image origin inside the view
                        BitmapOutline.helper.getOrigin(bitmap, matrix, midPoint);
                        if (midPoint.x + dx < 0) {
                            dx = (float)0 - midPoint.x;
                        } else if (midPoint.x + dx > (float)getWidth()) {
                            dx = (float)getWidth() - midPoint.x;
                        }

                        if (midPoint.y + dy < (float)0) {
                            dy = (float)0 - midPoint.y;
                        } else if (midPoint.y + dy > (float)getHeight()) {
                            dy = (float)getHeight() - midPoint.y;
                        }
                    }

                    matrix.postTranslate(dx, dy);
                } else if (mode == MODE_ZOOM) {
                    float pointerDistance = getPointerDistance(event);
                    if (pointerDistance > (float)10) {
                        matrix.set(savedMatrix);
                        // Scale is current spread over starting spread, applied to the snapshot
                        // around the pinch center. Example: 200 px growing to 300 px gives 1.5.
                        float scale = pointerDistance / startDistance;
                        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        float[] values = new float[9];
                        matrix.getValues(values);
                        currentScale = getMatrixScale(matrix);
                        float newScale;
                        // Pulls an out-of-range result back to the limit with a correcting
                        // postScale. Example: 0.2 against a minimum of 0.25 applies an extra 1.25.
                        if (currentScale <= minimumScale) {
                            newScale = minimumScale / currentScale;
                            matrix.postScale(newScale, newScale, midPoint.x, midPoint.y);
                        } else if (currentScale >= maximumScale) {
                            newScale = maximumScale / currentScale;
                            matrix.postScale(newScale, newScale, midPoint.x, midPoint.y);
                        }

                        notifyScale(getMatrixScale(matrix));
                    }

                    // Applies the change in finger angle since pointer-down around the image
                    // center, after scaling.
                    if (lastPointerCoords != null && event.getPointerCount() == 2) {
                        angle = getRotationAngle(event);
                        float rotation = angle - startAngle;
                        float[] rotationValues = new float[9];
                        matrix.getValues(rotationValues);
                        getImageCenter(tempPoint);
                        matrix.postRotate(rotation, tempPoint.x, tempPoint.y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the whole gesture, so the remaining finger does not drag
            // until a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = MODE_NONE;
                lastPointerCoords = null;
                notifyTouchUp();
                if (enableDoubleTap) {
                    long now = System.currentTimeMillis();
                    // A press longer than the tap timeout is not a tap and clears the sequence.
                    if (now - touchDownMs > (long)ViewConfiguration.getTapTimeout()) {
                        tapCount = 0;
                        lastTapTimeMs = 0L;
                        lastTapPosition.x = 0.0F;
                        lastTapPosition.y = 0.0F;
                        break;
                    }

                    // A second tap counts only if it falls inside the double-tap window and within
                    // tapThreshold pixels of the first. Otherwise the sequence restarts from
                    // empty.
                    if (tapCount > 0 && now - lastTapTimeMs < (long)ViewConfiguration.getDoubleTapTimeout()) {
                        float dx = event.getX() - lastTapPosition.x;
                        float dy = event.getY() - lastTapPosition.y;
                        double sumOfSquares = (double)(dx * dx) + (double)dy * (double)dy;
                        float distance = (float)Math.sqrt(sumOfSquares);
                        if (distance < (float)tapThreshold) {
                            ++tapCount;
                        } else {
                            tapCount = 0;
                            lastTapTimeMs = 0L;
                            lastTapPosition.x = 0.0F;
                            lastTapPosition.y = 0.0F;
                        }
                    } else if (tapCount == 0) {
                        ++tapCount;
                        lastTapTimeMs = now;
                        lastTapPosition.x = event.getX();
                        lastTapPosition.y = event.getY();
                    } else {
                        tapCount = 0;
                        lastTapTimeMs = 0L;
                        lastTapPosition.x = 0.0F;
                        lastTapPosition.y = 0.0F;
                    }

                    if (tapCount == 2) {
                        nextZoomLevel();
                        tapCount = 0;
                        lastTapTimeMs = 0L;
                        lastTapPosition.x = 0.0F;
                        lastTapPosition.y = 0.0F;
                    }
                }
                break;
            default:
        }

        // Redraws after every event and returns true so the view keeps receiving the rest of the
        // gesture.
        invalidate();
        return true;
    }

    public final void computeMidPoint(PointF point, MotionEvent event) {
        float xSum = event.getX(0) + event.getX(1);
        float ySum = event.getY(0) + event.getY(1);
        point.set(xSum / (float) 2, ySum / (float) 2);
    }

    /**
     * Returns the Euclidean distance between pointers 0 and 1. Example: (0,0) and (30,40) give 50.
     */
    public final float getPointerDistance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        double sumOfSquares = (double)(dx * dx + dy * dy);
        double distance = Math.sqrt(sumOfSquares);
        return (float)distance;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap currentBitmap = this.bitmap;
        if (currentBitmap != null) {
            Path path = BitmapOutline.helper.getPath(currentBitmap, this.matrix);
            if (canvas != null) {
                canvas.drawBitmap(currentBitmap, matrix, bitmapPaint);
            }

            if (canvas != null) {
                canvas.drawPath(path, borderPaint);
            }
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Recomputes only the limits. The current matrix is not refitted to the new size.
        this.updateScaleLimits();
    }

    public final float getMinimumScale() {
        return this.minimumScale;
    }

    /**
     * zoomTo and the pinch clamp use this value until the next image change or resize, when
     * updateScaleLimits overwrites it.
     */
    public final void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public final float getMaximumScale() {
        return this.maximumScale;
    }

    public final void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        this.onImageChanged();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.onImageChanged();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        this.onImageChanged();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        this.onImageChanged();
    }

    public final Bitmap getBitmapResource() {
        return this.bitmapResource;
    }

    public final void setBitmapResource(Bitmap bitmapResource) {
        this.bitmapResource = bitmapResource;
        this.invalidate();
    }

    /**
     * Swaps only the drawn bitmap. The matrix and limits stay as they are, and ImageView's own
     * drawable is not touched.
     */
    public final void setImageBitmapNoResetMatrix(Bitmap newBitmap) {
        this.bitmap = newBitmap;
        this.invalidate();
    }

    public final boolean getEnableDoubleTap() {
        return this.enableDoubleTap;
    }

    public final void setEnableDoubleTap(boolean enableDoubleTap) {
        this.enableDoubleTap = enableDoubleTap;
    }

    public final long getTouchDownMs() {
        return this.touchDownMs;
    }

    public final void setTouchDownMs(long touchDownMs) {
        this.touchDownMs = touchDownMs;
    }

    public final void setTouchFrameListener(PhotoEditImageView.TouchFrameListener touchView) {
        this.touchFrameListener = touchView;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Listeners must not add or remove entries during a callback, since the ArrayList iterator
     * would then throw.
     */
    public final void notifyTouchDown() {
        Iterator<ZoomListener> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            PhotoEditImageView.ZoomListener listener = iterator.next();
            listener.onTouchDown(this);
        }

    }

    public final void notifyTouchUp() {
        Iterator<ZoomListener> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            PhotoEditImageView.ZoomListener listener = iterator.next();
            listener.onTouchUp(this);
        }

    }

    public final void notifyScale(float factor) {
        Iterator<ZoomListener> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            PhotoEditImageView.ZoomListener listener = iterator.next();
            // Passes the current limits along with the scale so listeners can place it within the
            // allowed range.
            listener.onScale(this, factor, this.minimumScale, this.maximumScale);
        }

    }

    public final long getLastTapTimeMs() {
        return this.lastTapTimeMs;
    }

    public final void setLastTapTimeMs(long lastTapTimeMs) {
        this.lastTapTimeMs = lastTapTimeMs;
    }

    public final int getTapThreshold() {
        return this.tapThreshold;
    }

    public final void setTapThreshold(int tapThreshold) {
        this.tapThreshold = tapThreshold;
    }

    public final PointF getLastTapPosition() {
        return this.lastTapPosition;
    }

    /**
     * Touch handling keeps this exact object and mutates it in place.
     */
    public final void setLastTapPosition(PointF lastTapPosition) {
        this.lastTapPosition = lastTapPosition;
    }

    public final int getNumberOfTaps() {
        return this.tapCount;
    }

    public final void setNumberOfTaps(int tapCount) {
        this.tapCount = tapCount;
    }

    public final int getNextLevelZoomStep() {
        return this.nextLevelZoomStep;
    }

    public final void setNextLevelZoomStep(int nextLevelZoomStep) {
        this.nextLevelZoomStep = nextLevelZoomStep;
    }

    public PhotoEditImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.savedMatrix = new Matrix();
        this.downPoint = new PointF();
        this.midPoint = new PointF();
        this.tempPoint = new PointF();
        this.startDistance = 1.0F;
        this.currentScale = 1.0F;
        this.minimumScale = 0.5F;
        this.maximumScale = 2.0F;
        this.limitBounds = true;
        this.enableDoubleTap = true;
        this.tapThreshold = 200;
        this.lastTapPosition = new PointF();
        this.nextLevelZoomStep = 1;
        this.listeners = new ArrayList<>();
        this.lastPointerCoords = new float[4];
        // MATRIX scale type makes ImageView use the image matrix instead of fitting the drawable
        // itself.
        this.setScaleType(ImageView.ScaleType.MATRIX);

        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setDither(true);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(2.0F);
        // -1 is opaque white as an ARGB int, drawn as a 2 px antialiased stroke.
        this.borderPaint.setColor(-1);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.bitmapPaint = new Paint(1);
    }

    public PhotoEditImageView(Context context) {
        this(context, null, 0);
    }

    public PhotoEditImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public interface TouchFrameListener {
        void onTouchFrame(int type);
    }

    /**
     * onScale receives the clamped scale after each pinch move, with the current limits.
     */
    public interface ZoomListener {
        void onScale(PhotoEditImageView view, float scale, float minScale, float maxScale);

        void onTouchDown(PhotoEditImageView view);

        void onTouchUp(PhotoEditImageView view);
    }
}
