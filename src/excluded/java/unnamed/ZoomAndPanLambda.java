/*
 * Adjusts a map transformer around a fixed center point, either panning in mode 0 or scaling in
 * any other mode. Each call returns the UnitValue instance, and the value argument is cast to a
 * PointF or a Float depending on the mode.
 */
package unnamed;

import android.graphics.PointF;

public final class ZoomAndPanLambda implements ValueHandler {
   public final int mode;
   public final MapTransformer transformer;
   public final PointF centerPoint;

   public ZoomAndPanLambda(MapTransformer transformer, PointF centerPoint, int mode) {
      this.mode = mode;
      this.transformer = transformer;
      this.centerPoint = centerPoint;
   }

   @Override
   public final Object call(Object value) {
      UnitValue result = UnitValue.INSTANCE;
      int mode = this.mode;
      PointF centerPoint = this.centerPoint;
      MapTransformer transformer = this.transformer;
      switch (mode) {
      case 0: {
         // Pan by the offset between the center point and the gesture midpoint
         PointF midPoint = (PointF) value;
         NullChecks.checkNotNullParameter("this$0", transformer);
         NullChecks.checkNotNullParameter("$centerPoint", centerPoint);
         NullChecks.checkNotNullParameter("midPoint", midPoint);
         // For example, center (100, 100) and midpoint (80, 130) give a translation of (20, -30).
         transformer.translate(centerPoint.x - midPoint.x, centerPoint.y - midPoint.y);
         return result;
      }
      default: {
         // Scale around the center point to reach the requested scale
         float targetScale = (Float) value;
         NullChecks.checkNotNullParameter("this$0", transformer);
         NullChecks.checkNotNullParameter("$centerPoint", centerPoint);
         float x = centerPoint.x;
         float y = centerPoint.y;
         // The target is absolute, so it is divided by the current scale to get a relative factor;
         // for example, current 2 and target 3 give 1.5.
         float factor = targetScale / transformer.getScale();
         transformer.scale(factor, factor, x, y);
         return result;
      }
      }
   }
}
