/*
 * Holds the matrix, paint and bitmap used to draw one image inside config.rect scaled by
 * config.scale, and rebuilds the placement when the bitmap changes. updateBitmap stores the bitmap
 * and, above API 27, gives the paint an edge-masking shader. Unless layout is skipped, it then
 * scales the bitmap to cover the rect and centres it there. It mirrors the result by scaleX and
 * scaleY about the bitmap's mapped centre, then records bounds along the one axis where the image
 * overflows the rect.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.os.Build;

public final class ImageMatrixState {
  public Matrix matrix;
  public Paint paint;

  public Bitmap bitmap;

  public PointF center;

  public float scale;

  public float topEdge;
  public float bottomEdge;

  public float leftEdge;
  public float rightEdge;

  public ComposeShader shader;

  public float scaleX;

  public float scaleY;

  public PieceShape config;

  /**
   * Compares aspect ratios, and config.scale cancels out: a 400x200 bitmap against a 100x100 rect
   * gives 2 > 1, so true. With no bitmap it is false.
   */
  public final boolean isImageWiderThanCrop() {
    Bitmap bitmap = this.bitmap;
    return bitmap != null && ((float) bitmap.getWidth()) / ((float) bitmap.getHeight()) > this.config.scale * this.config.rect.width() / (this.config.scale * this.config.rect.height());
  }

  public final void updateBitmap(Bitmap newBitmap, boolean skipLayout) {
    this.bitmap = newBitmap;
    if(Build.VERSION.SDK_INT > 27) {
      // Each gradient runs from transparent to opaque white across one pixel at one edge.
      // Multiplying them and applying the result with DST_IN fades only the bitmap's outermost
      // rows and columns.
      shader = new ComposeShader(new BitmapShader(newBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP), (Shader)new ComposeShader(new ComposeShader(new LinearGradient(0.0f, 0.0f, 0.0f, 1.0f, 0, -1, Shader.TileMode.CLAMP), new LinearGradient(0.0f, 0.0f, 1.0f, 0.0f, 0, -1, Shader.TileMode.CLAMP), PorterDuff.Mode.MULTIPLY), new ComposeShader(new LinearGradient(((float)newBitmap.getWidth()), 0.0f, ((float)newBitmap.getWidth()) - ((float)1), 0.0f, 0, -1, Shader.TileMode.CLAMP), new LinearGradient(0.0f, ((float)newBitmap.getHeight()), 0.0f, ((float)newBitmap.getHeight()) - 1.0f, 0, -1, Shader.TileMode.CLAMP), PorterDuff.Mode.MULTIPLY), PorterDuff.Mode.MULTIPLY), PorterDuff.Mode.DST_IN);
      paint.setShader(shader);
    }
    // When skipLayout is true, the matrix, scale, center and edge fields keep their old values.
    if(!skipLayout) {
      Matrix matrix = this.matrix;
      matrix.reset();
      Bitmap bitmap = this.bitmap;
      float fitScale = 0.05f;
      if(bitmap != null) {
        // The larger ratio makes the bitmap cover the rect in both directions, plus 0.05 headroom.
        // A 100x100 rect at scale 1 with a 400x200 bitmap gives max(0.25, 0.5) + 0.05 = 0.55.
        // Without a bitmap, the scale field is left unchanged.
        fitScale += Math.max(((this.config.scale * this.config.rect.width()) * 1.0f) / ((float)bitmap.getWidth()), ((this.config.scale * this.config.rect.height()) * 1.0f) / ((float)bitmap.getHeight()));
        this.scale = fitScale;
        matrix.postScale(fitScale, fitScale);
        // Centres the scaled bitmap in the rect. In the example, 220 wide gives an x shift of -60
        // and 110 high gives a y shift of -5.
        matrix.postTranslate(((this.config.scale * this.config.rect.width()) - (((float)bitmap.getWidth()) * this.scale)) / 2.0f, ((this.config.scale * this.config.rect.height()) - (((float)bitmap.getHeight()) * this.scale)) / 2.0f);
      }

      matrix.postTranslate(this.config.rect.left * this.config.scale, this.config.rect.top * this.config.scale);
      PointF point = this.center;
      if(bitmap != null) {
        // midpoint between the mapped top-left and bottom-right corners of the bitmap
        float[] values = new float[9];
        this.matrix.getValues(values);
        // With only scale and translation present, the example gives x = (-60 + 160) / 2 = 50, the
        // rect's centre.
        point.set((values[0] * 0.0f + 0.0f * values[1] + values[2] + (values[0] * (((float)bitmap.getWidth())) + ((float)bitmap.getHeight()) * values[1] + values[2])) / 2.0f, (values[3] * 0.0f + 0.0f * values[4] + values[5] + (values[3] * (((float)bitmap.getWidth())) + ((float)bitmap.getHeight()) * values[4] + values[5])) / 2.0f);
      }

      // A value of -1 flips that axis in place around the centre. With a null bitmap, the previous
      // center is reused.
      this.matrix.postScale(this.scaleX, this.scaleY, this.center.x, this.center.y);
      if(this.isImageWiderThanCrop()) {
        boolean flippedX = true;
        // A flip is detected only when the scale is exactly -1.0f.
        if(this.scaleX != -1.0f) {
          flippedX = false;
        }

        float offsetX = 0.0f;
        if(flippedX) {
          offsetX = this.scale * (((float)newBitmap.getWidth()));
        }

        // Whole-value bounds with a one-pixel offset. With rect left 0, width 100 and a scaled
        // width of 220 unflipped, rightEdge = ceil(-120) + 1 = -119 and leftEdge = floor(0) - 1 =
        // -1. When flipped, offsetX 220 gives 101 and 219.
        this.rightEdge = ((float)Math.ceil((this.config.scale * this.config.rect.left + ((this.config.scale * this.config.rect.width()) - (((float)newBitmap.getWidth()) * this.scale)) + offsetX))) + 1.0f;
        this.leftEdge = ((float)Math.floor((offsetX + this.config.scale * this.config.rect.left))) - 1.0f;
        this.bottomEdge = 0.0f;
        this.topEdge = 0.0f;
      }
      else {
        // This is the vertical counterpart, driven by scaleY and the bitmap height, and the
        // horizontal bounds are zeroed.
        float offsetY = 0.0f;
        boolean flippedY = this.scaleY == -1.0f;
        if(flippedY) {
          offsetY = this.scale * (((float)newBitmap.getHeight()));
        }

        this.rightEdge = 0.0f;
        this.leftEdge = 0.0f;
        this.bottomEdge = ((float)Math.ceil((this.config.scale * this.config.rect.top + ((this.config.scale * this.config.rect.height()) - (((float)newBitmap.getHeight()) * this.scale)) + offsetY))) + 1.0f;
        this.topEdge = ((float)Math.floor((offsetY + this.config.scale * this.config.rect.top))) - 1.0f;
      }
    }
  }
}
