/*
 * Draws a circular progress indicator as a filled wedge for the progress portion and, when the
 * track is shown, a second wedge for the rest of the circle. updateSweepAngles turns progress in
 * percent into a sweep angle, places the track right after the indicator, and offsets both by the
 * rotation. A size change fits a square into the view, insets the track by the stroke width, and
 * rebuilds the gradient shader, whose kind depends on shaderType.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;

public final class CircularProgressDrawable extends ProgressDrawableBase implements ShapeCallback, ColorProvider {
    public float trackStartAngle;
    /**
     * Recomputed together with sweepAngle in updateSweepAngles; the indicator and track sweeps add
     * up to 360 degrees.
     */
    public float trackSweepAngle;

    public CircularProgressDrawable(ProgressView progressView) {
        super(progressView);
        initialize();
    }

    public CircularProgressDrawable(ProgressView progressView, TypedArray typedArray) {
        super(progressView, typedArray);
    }

    @Override
    public final int getIndicatorType() {
        return this.indicatorType;
    }

    @Override
    public final void setIndicatorType(int type) {
        if (this.indicatorType != type) {
            this.indicatorType = type;
            updateSweepAngles();
        }
    }

    @Override
    public final int getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final void setStrokeWidth(int width) {
        // The width changes, and the track bounds are recomputed, only while the track is shown;
        // otherwise the call is ignored.
        if (this.showTrack && this.strokeWidth != width) {
            this.strokeWidth = width;
            updateInnerBounds();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // In edit mode updateShader leaves the sweep shader unrotated, so the canvas is rotated
        // instead; save and restore test the same condition, so they stay paired.
        if (this.shaderType == 2 && this.view.isInEditMode()) {
            canvas.save();
            canvas.rotate(rotation, indicatorBounds.centerX(), indicatorBounds.centerY());
        }
        // useCenter is true, so each arc is drawn as a pie wedge rather than as a stroke.
        canvas.drawArc(indicatorBounds, rotation, sweepAngle, true, paint);
        if (showTrack) {
            canvas.drawArc(trackBounds, trackStartAngle, trackSweepAngle, true, trackPaint);
        }
        if (this.shaderType == 2 && this.view.isInEditMode()) {
            canvas.restore();
        }
        drawIndicator(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h) {
        float centerX = w * 0.5f;
        float centerY = h * 0.5f;
        // For a 200 by 100 view the center is (100, 50) and the radius is 50, giving bounds 50, 0,
        // 150, 100.
        float radius = Math.min(w, h) * 0.5f;
        indicatorBounds.set(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);
        updateInnerBounds();
        updateShader(indicatorBounds);
        onBoundsChanged();
    }

    @Override
    public final void updateColors() {
        ProgressView view = this.view;
        // Cached shaders are cleared before the paints take the new colors; postInvalidate
        // schedules a redraw and may be called off the UI thread.
        this.cachedShaderA = null;
        this.cachedShaderB = null;
        this.cachedShaderZ = null;
        indicatorPaint.setColor(indicatorColor);
        trackPaint.setColor(trackColor);
        paint.setColor(paintColor);
        view.postInvalidate();
    }

    @Override
    public final void setRotation(float angle) {
        if (this.rotation != angle) {
            this.rotation = angle;
            updateSweepAngles();
            // Only the sweep gradient follows the rotation; linear and radial shaders keep their
            // own matrices.
            if (this.shaderType == 2) {
                updateShaderRotation(angle);
            }
        }
    }

    @Override
    public final void initialize() {
        super.initialize();
        updateSweepAngles();
    }

    @Override
    public final void updateShader(RectF bounds) {
        // Nothing is built for type -1, and zero-height bounds would give the radial gradient a
        // zero radius, which RadialGradient rejects.
        if (this.shaderType == -1 || bounds.height() == 0.0f) {
            return;
        }

        int type = this.shaderType;

        // Type 1 builds a mirrored radial gradient whose radius is half the height, type 2 builds
        // a sweep gradient around the center, and any other type builds a vertical linear gradient
        // rotated by linearRotation.
        if (type != 1) {
            if (type != 2) {
                this.shader = new LinearGradient(
                        bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom,
                        startColor, endColor, Shader.TileMode.CLAMP);
                updateShaderRotation(linearRotation);
            } else {
                this.shader = new SweepGradient(bounds.centerX(), bounds.centerY(), startColor, endColor);
                if (!this.view.isInEditMode()) {
                    updateShaderRotation(rotation);
                }
            }
        } else {
            this.shader = new RadialGradient(
                    bounds.centerX(), bounds.centerY(), bounds.bottom - bounds.centerY(),
                    startColor, endColor, Shader.TileMode.MIRROR);
        }

        paint.setShader(this.shader);
    }

    @Override
    public final void updateSweepAngles() {
        // With progress 25 and rotation 90, type 0 gives a sweep of 90 and a track starting at 180
        // that spans 270; type 1 sweeps -90 and its track starts at 90 and spans 270.
        if (this.indicatorType != 1) {
            float sweep = (progress / 100.0f) * 360.0f;
            sweepAngle = sweep;
            trackStartAngle = rotation + sweep;
            trackSweepAngle = 360.0f - sweep;
        } else {
            float sweep = -((progress / 100.0f) * 360.0f);
            sweepAngle = sweep;
            trackStartAngle = rotation;
            trackSweepAngle = sweep + 360.0f;
        }
    }

    @Override
    public final void updateShaderRotation(float rotation) {
        int type = this.shaderType;
        // A radial gradient is symmetric about its center, so rotation is skipped for it as well
        // as when no shader is used.
        if (type != -1 && type != 1) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation, indicatorBounds.centerX(), indicatorBounds.centerY());
            this.shader.setLocalMatrix(matrix);
        }
    }

    public final void updateInnerBounds() {
        // A 100-wide indicator with stroke width 10 gets an 80-wide track, inset equally on each
        // side.
        trackBounds.set(
                indicatorBounds.left + strokeWidth,
                indicatorBounds.top + strokeWidth,
                indicatorBounds.right - strokeWidth,
                indicatorBounds.bottom - strokeWidth
        );
    }
}
