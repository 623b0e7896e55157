/*
 * Builds a Matrix that fits a bitmap into an output area and pins it to one of eight named edge or
 * corner positions. updateMatrix first scales by the view-to-bitmap width ratio. It then scales by
 * the smaller output-to-source ratio, so the whole source fits. Mapping the bitmap's corners
 * through that matrix gives its scaled size, and a final translation places it using margins
 * scaled by the same factor. The matrix and margin objects are created once and changed in place,
 * and each call resets the matrix first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;

public final class ImageTransform {
    public final String name;
    public final Bitmap bitmap;
    public final String position;
    /**
     * Reference size; output size divided by it gives the fit scale.
     */
    public final int sourceWidth;
    public final int sourceHeight;
    /**
     * Its width, divided by the bitmap width, gives the first scale; a null size or zero side
     * makes updateMatrix do nothing.
     */
    public final Size viewSize;

    public final Matrix matrix;
    /**
     * Margins in source units, starting at zero; each is multiplied by the fit scale before use.
     */
    public final RectF margin;

    public ImageTransform(String name, Bitmap bitmap, String position, int sourceWidth, int sourceHeight, Size viewSize) {
        this.name = name;
        this.bitmap = bitmap;
        this.position = position;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.viewSize = viewSize;
        matrix = new Matrix();
        margin = new RectF();
    }

    public final void updateMatrix(int outputWidth, int outputHeight) {
        // Any zero size returns early and leaves the matrix as the last call set it.
        if (sourceWidth != 0 && sourceHeight != 0 && outputWidth != 0 && outputHeight != 0) {
            int viewWidth = viewSize != null ? viewSize.getWidth() : 0;
            int viewHeight = viewSize != null ? viewSize.getHeight() : 0;
            if (viewWidth == 0 || viewHeight == 0) return;
            float scaleX = (float) outputWidth / (float) sourceWidth;
            float scaleY = (float) outputHeight / (float) sourceHeight;
            // Example: source 1000x500 into output 500x400 gives 0.5 and 0.8, and the smaller 0.5
            // keeps the whole source inside.
            float scale = Math.min(scaleX, scaleY);
            // Without a bitmap the divisor is viewWidth itself, so viewScale is 1; view width 300
            // over bitmap width 600 gives 0.5.
            float viewScale = (float) viewWidth / (float) (bitmap != null ? bitmap.getWidth() : viewWidth);
            matrix.reset();
            matrix.postScale(viewScale, viewScale);
            // The two post-scales multiply, so the total factor is viewScale times scale.
            matrix.postScale(scale, scale);

            // Bounds of the bitmap's corners mapped through the current matrix
            RectF bitmapRect;
            if (bitmap != null) {
                float[] points = new float[9];
                matrix.getValues(points);
                // getValues fills a row-major 3x3 array; with only scaling applied the origin maps
                // to (0,0) and the far corner to the bitmap size times the total factor.
                float x1 = points[0] * 0 + points[1] * 0 + points[2];
                float y1 = points[3] * 0 + points[4] * 0 + points[5];
                // Example: bitmap 600 wide, viewScale 0.5 and scale 0.5 give a mapped width of
                // 150.
                float x2 = points[0] * bitmap.getWidth() + points[1] * bitmap.getHeight() + points[2];
                float y2 = points[3] * bitmap.getWidth() + points[4] * bitmap.getHeight() + points[5];
                bitmapRect = new RectF();
                bitmapRect.left = x1;
                bitmapRect.top = y1;
                bitmapRect.right = x2;
                bitmapRect.bottom = y2;
            } else {
                // An empty rect has zero width and height, so positions are computed as if the
                // bitmap had no size.
                bitmapRect = new RectF();
            }

            if (position != null) {
                // A null or unrecognised position adds no translation, leaving the bitmap at the
                // top-left corner.
                switch (position) {
                    case "POSITION_CENTER_TOP":
                        // Centres horizontally: output 500 and mapped width 150 give x = 175.
                        matrix.postTranslate((outputWidth - bitmapRect.width()) / 2f, margin.top * scale);
                        break;
                    case "POSITION_CENTER_RIGHT":
                        matrix.postTranslate(outputWidth - bitmapRect.width() - margin.right * scale, (outputHeight - bitmapRect.height()) / 2f);
                        break;
                    case "POSITION_CENTER_BOTTOM":
                        matrix.postTranslate((outputWidth - bitmapRect.width()) / 2f, outputHeight - bitmapRect.height() - margin.bottom * scale);
                        break;
                    case "POSITION_CENTER_LEFT":
                        matrix.postTranslate(margin.left * scale, (outputHeight - bitmapRect.height()) / 2f);
                        break;
                    case "POSITION_LEFT_TOP":
                        matrix.postTranslate(margin.left * scale, margin.top * scale);
                        break;
                    case "POSITION_RIGHT_TOP":
                        matrix.postTranslate(outputWidth - bitmapRect.width() - margin.right * scale, margin.top * scale);
                        break;
                    case "POSITION_RIGHT_BOTTOM":
                        // Example: output 500x400, mapped 150x100 and right and bottom margins 20
                        // at scale 0.5 give x = 340 and y = 290.
                        matrix.postTranslate(outputWidth - bitmapRect.width() - margin.right * scale, outputHeight - bitmapRect.height() - margin.bottom * scale);
                        break;
                    case "POSITION_LEFT_BOTTOM":
                        matrix.postTranslate(margin.left * scale, outputHeight - bitmapRect.height() - margin.bottom * scale);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
