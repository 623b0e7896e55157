/*
 * Keeps an imageMatrix that places a subclass-sized box on the canvas and applies clamped zoom,
 * panning and rotation by post-multiplying, so each change acts on the already transformed result.
 * draw() writes the box corners into drawPoints, maps them through the matrix into
 * mappedDrawPoints, then calls the drawContent hook. Scale and rotation are never stored; they are
 * read back from matrix entries each time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public abstract class CropOverlay {
   public final Matrix imageMatrix = new Matrix();
   public final Matrix savedMatrix = new Matrix();
   public final float[] matrixValues = new float[9];
   public final float[] cornerX = new float[8];
   public final float[] cornerY = new float[8];
   public final float[] cornerSizes = new float[8];
   public final float[] centerPoint = new float[2];
   public final RectF rect = new RectF();
   /**
    * Default zoom range is 0.5x to 2x. zoomTo and zoomAt clamp to it.
    */
   public float minZoom = 0.5F;
   public float maxZoom = 2.0F;
   public final float[] drawPoints = new float[8];
   public final float[] mappedDrawPoints = new float[8];
   public final Paint borderPaint;
   public String label = "";
   public boolean enabled = true;
   public final Path drawPath;
   public boolean flipHorizontal;
   public boolean flipVertical;
   public boolean showGrid;
   public boolean showThirds;
   
   public CropOverlay() {
      this.drawPath = new Path();
      Paint paint = new Paint(1);
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeJoin(Paint.Join.ROUND);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setColor(-65536);
      paint.setStrokeWidth(5.0F);
      // Dash pattern of 5 px on and 20 px off, since 20 / 4 is 5.
      paint.setPathEffect(new DashPathEffect(new float[]{(float)20 / 4.0F, (float)20}, 0.0F));
      this.borderPaint = paint;
   }

   /**
    * Snapshot for restoreMatrix(false), which undoes any zoom, pan and rotate changes made after
    * this call.
    */
   public static void saveMatrix(CropOverlay overlay) {
      overlay.savedMatrix.set(overlay.imageMatrix);
   }

   /**
    * targetScale is absolute, not a multiplier, and scaling is about the origin.
    * Example: at scale 1.5, targetScale 3 clamps to 2, so postScale(2/1.5 ≈ 1.33).
    */
   public static void zoomTo(CropOverlay overlay, float targetScale) {
      Matrix matrix = overlay.imageMatrix;
      float scale = overlay.getScale(matrix);
      // Clamp the target scale into [minZoom, maxZoom], then make it relative to the current scale
      float newScale = Math.max(Math.min(overlay.maxZoom, targetScale), overlay.minZoom) / scale;
      matrix.postScale(newScale, newScale, 0.0F, 0.0F);
   }

   /**
    * Shares the matrixValues buffer, which each call overwrites; index must lie in 0 to 8.
    */
   public final float getMatrixValue(int index, Matrix matrix) {
      Intrinsics.checkNotNullParameter(matrix, "matrix");
      matrix.getValues(this.matrixValues);
      return this.matrixValues[index];
   }

   /**
    * Length of the first column, entries 0 and 3, so rotation leaves it unchanged: scale 1.5
    * turned 90 degrees gives 0 and 1.5, and sqrt(2.25) = 1.5.
    */
   public final float getScale(Matrix matrix) {
      Intrinsics.checkNotNullParameter(matrix, "matrix");
      return (float)Math.sqrt(Math.pow((double)this.getMatrixValue(0, matrix), (double)2.0F) + Math.pow((double)this.getMatrixValue(3, matrix), (double)2.0F));
   }

   public abstract float getWidth();

   public abstract float getHeight();

   public void draw(Canvas canvas) {

      Intrinsics.checkNotNullParameter(canvas, "canvas");
      float[] points = this.drawPoints;
      // Filled and mapped before drawContent, so overrides see mappedDrawPoints for the current
      // matrix and flips.
      this.fillRectPoints(points);
      this.mapPoints(this.mappedDrawPoints, points);
      this.drawContent(canvas);
   }

   // Writes the four corners of the overlay, ordered according to the flip flags
   public final void fillRectPoints(float[] points) {
      Intrinsics.checkNotNullParameter(points, "points");
      // Unflipped order is (0,0), (w,0), (0,h), (w,h); flipHorizontal swaps the x values and
      // flipVertical the y values, so both together give (w,h), (0,h), (w,0), (0,0). points needs
      // 8 slots.
      if (this.flipHorizontal) {
         if (this.flipVertical) {
            points[0] = getWidth();
            points[1] = getHeight();
            points[2] = 0.0F;
            points[3] = getHeight();
            points[4] = getWidth();
            points[5] = 0.0F;
            points[6] = 0.0F;
            points[7] = 0.0F;
         } else {
            points[0] = getWidth();
            points[1] = 0.0F;
            points[2] = 0.0F;
            points[3] = 0.0F;
            points[4] = getWidth();
            points[5] = getHeight();
            points[6] = 0.0F;
            points[7] = getHeight();
         }
      } else if (this.flipVertical) {
         points[0] = 0.0F;
         points[1] = getHeight();
         points[2] = getWidth();
         points[3] = getHeight();
         points[4] = 0.0F;
         points[5] = 0.0F;
         points[6] = getWidth();
         points[7] = 0.0F;
      } else {
         points[0] = 0.0F;
         points[1] = 0.0F;
         points[2] = getWidth();
         points[3] = 0.0F;
         points[4] = 0.0F;
         points[5] = getHeight();
         points[6] = getWidth();
         points[7] = getHeight();
      }
   }

   public void drawContent(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
   }

   public abstract void release();

   public final void getCenter(PointF dst) {
      Intrinsics.checkNotNullParameter(dst, "dst");
      dst.set(this.getWidth() * 1.0F / (float)2, this.getHeight() * 1.0F / (float)2);
   }

   /**
    * Entry 1 is minus the sine and entry 0 the cosine, both times the scale: after rotate(30) at
    * scale 2 they are -1 and about 1.73, atan2 gives -30, and negating it gives 30.
    */
   public final float getRotation() {
      Matrix matrix = this.imageMatrix;
      Intrinsics.checkNotNullParameter(matrix, "matrix");
      return (float)Math.toDegrees(-Math.atan2((double)this.getMatrixValue(1, matrix), (double)this.getMatrixValue(0, matrix)));
   }

   public final PointF getCenterMapped() {
      PointF center = new PointF();
      this.getCenter(center);
      float[] mapped = new float[2];
      float[] src = new float[2];
      this.mapCenter(center, mapped, src);
      return center;
   }

   /**
    * dst is both input and output: the local centre goes through src into the mapping, and dst is
    * then overwritten by the result.
    */
   public final void mapCenter(PointF dst, float[] mappedPoints, float[] src) {
      Intrinsics.checkNotNullParameter(dst, "dst");
      Intrinsics.checkNotNullParameter(mappedPoints, "mappedPoints");
      Intrinsics.checkNotNullParameter(src, "src");
      this.getCenter(dst);
      src[0] = dst.x;
      src[1] = dst.y;
      this.mapPoints(mappedPoints, src);
      dst.set(mappedPoints[0], mappedPoints[1]);
   }

   public final void mapPoints(float[] dst, float[] src) {
      Intrinsics.checkNotNullParameter(dst, "dst");
      Intrinsics.checkNotNullParameter(src, "src");
      Matrix matrix = imageMatrix;
      matrix.mapPoints(dst, src);
   }

   /**
    * true gives identity, with scale 1 and rotation 0; false returns to the last saveMatrix
    * snapshot, which is identity if none was taken.
    */
   public final void restoreMatrix(boolean reset) {
      if (reset) {
         imageMatrix.reset();
      } else {
         imageMatrix.set(this.savedMatrix);
      }
   }

   /**
    * factor is relative: scale 1.8 with factor 1.5 asks for 2.7, clamped to 2, so postScale(2 /
    * 1.8 ≈ 1.11) about (x, y), which stays fixed on screen.
    */
   public final void zoomAt(float factor, float x, float y) {
      float currentScale = this.getScale(imageMatrix);
      currentScale *= factor;
      Matrix matrix = this.imageMatrix;
      float scale = this.getScale(this.imageMatrix);
      // Clamp the target scale into [minZoom, maxZoom]
      float scaleValue = Math.max(Math.min(maxZoom, currentScale), minZoom);
      scaleValue = scaleValue / scale;
      matrix.postScale(scaleValue, scaleValue, x, y);
   }

   /**
    * Post-applied, so dx and dy are canvas units whatever the current zoom or rotation.
    */
   public final void translate(float dx, float dy) {
      this.imageMatrix.postTranslate(dx, dy);
   }

   /**
    * Pivots on the mapped centre so the box turns in place: a 200 by 100 box translated by (50, 0)
    * turns about (150, 50).
    */
   public final void rotate(float degrees) {
      PointF center = this.getCenterMapped();
      float centerX = center.x;
      float centerY = center.y;
      this.imageMatrix.postRotate(degrees, centerX, centerY);
   }
}
