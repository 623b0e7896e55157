/*
 * Selection shape whose outline is an optional custom path, scaled by scale and moved to the
 * shape's scaled top-left corner. updateBounds rebuilds path, bounds and the hit-test region in
 * one pass, and containsPoint reads that region, so updateBounds must run after any geometry
 * change. Width, height and center are recomputed from the scaled edges on each call rather than
 * read from bounds.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.List;

public final class PathShape extends SelectionShape {
    public Path customPath;
    public float scale;
    public PointF anchorPoint;
    public int index;

    @Override
    public void updateBounds() {
        float scale = this.scale;
        // Edges are scaled about the origin: scale 2 with left 10 and right 30 gives 20 and 60.
        float left = this.left * scale + 0.0F;
        float top = this.top * scale + 0.0F;
        float right = this.right * scale + 0.0F;
        float bottom = scale * this.bottom + 0.0F;

        RectF rect = new RectF(left, top, right, bottom);
        Path path = this.path;
        // Without a custom path the path stays empty, so the region built from it contains no
        // points.
        path.reset();

        Path customPath = this.customPath;
        if (customPath != null) {
            path.set(customPath);
            Matrix matrix = new Matrix();
            float matrixScale = this.scale;
            // Scaling comes before translating by the scaled left and top, so the custom path's
            // origin lands on the shape's corner rather than having the offset scaled again.
            matrix.setScale(matrixScale, matrixScale);
            float translateScale = this.scale;
            matrix.postTranslate(this.left * translateScale + 0.0F, translateScale * this.top + 0.0F);
            path.transform(matrix);
        }

        bounds.set(rect);
        // The clip truncates the scaled edges to ints, so 20.7 becomes 20.
        Region region = new Region((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        this.region.setPath(path, region);
    }

    @Override
    public boolean containsPoint(float x, float y) {
        // The point is truncated to ints and tested against the region from the last updateBounds.
        return this.region.contains((int) x, (int) y);
    }

    @Override
    public Path getPath() {
        return this.path;
    }

    @Override
    public RectF getBounds() {
        return this.bounds;
    }

    @Override
    public float getHeight() {
        float scale = this.scale;
        // Scaled bottom minus scaled top: top 5, bottom 15 and scale 2 give 30 - 10 = 20.
        return bottom * scale + 0.0F - (scale * top + 0.0F);
    }

    @Override
    public float getWidth() {
        float scale = this.scale;
        return right * scale + 0.0F - (scale * left + 0.0F);
    }

    @Override
    public PointF getCenter() {
        float scale = this.scale;
        float left = this.left * scale + 0.0F;
        // The midpoint of the scaled edges: left 10, right 30 and scale 2 give (20 + 60) / 2 = 40.
        float centerX = (this.right * scale + 0.0F + left) / 2.0F;
        float top = this.top * scale + 0.0F;
        float centerY = (scale * this.bottom + 0.0F + top) / 2.0F;
        return new PointF(centerX, centerY);
    }

    @Override
    public PointF[] getHandlePoints(SelectionTarget selectionTarget) {
        return handlePoints;
    }

    @Override
    public boolean isOverlapping(SelectionTarget selectionTarget) {
        return false;
    }

    @Override
    public List getHandles() {
        // The shape offers no interactive handles: overlap checks always report false, and each
        // call returns a new empty list.
        return new ArrayList();
    }
}
