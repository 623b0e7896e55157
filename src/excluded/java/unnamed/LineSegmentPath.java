/*
 * Appends a straight line segment to a Path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineSegmentPath extends PathOperation {
    public float endX;
    public float endY;

    @Override // unnamed.PathOperation
    public final void applyTo(Matrix matrix, Path path) {
        Matrix matrix2 = this.matrix;
        // Undoing matrix before lineTo and reapplying it after leaves existing points in place
        // while the endpoint is taken in the untransformed frame.
        matrix.invert(matrix2);
        path.transform(matrix2);
        path.lineTo(this.endX, this.endY);
        path.transform(matrix);
    }
}
