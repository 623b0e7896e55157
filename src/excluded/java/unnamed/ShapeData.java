/*
 * Path shape made of a start point, a closed flag and a list of curves. The constructor copies the
 * given list, and setStartPoint creates the point on first use, then updates it in place.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
   public final ArrayList curves;
   public PointF startPoint;
   public boolean closed;

   public ShapeData(PointF startPoint, boolean closed, List curves) {
      this.startPoint = startPoint;
      this.closed = closed;
      this.curves = new ArrayList(curves);
   }

   public ShapeData() {
      this.curves = new ArrayList();
   }

   public final void setStartPoint(float x, float y) {
      if (this.startPoint == null) {
         this.startPoint = new PointF();
      }

      this.startPoint.set(x, y);
   }

   @Override
   public final String toString() {
      return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + "}";
   }
}
