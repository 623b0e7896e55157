/*
 * Draws one line across the RecyclerView for each entry in keylines, coloured per entry, with a
 * stroke width read from resources on every draw. keylines starts as an empty unmodifiable list,
 * so nothing is drawn until the field is replaced.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends androidx.recyclerview.widget.h {
   public final Paint paint = new Paint();
   public List keylines;

   public CarouselDebugDecoration() {
      this.keylines = Collections.unmodifiableList(new ArrayList());
      this.paint.setStrokeWidth(5.0F);
      this.paint.setColor(-65281);
   }

   @Override
   public final void e(Canvas canvas, RecyclerView parent) {
      Paint paint = this.paint;
      // Overrides the 5 px width set in the constructor on every draw, so the dimension resource
      // decides the width.
      paint.setStrokeWidth(parent.getResources().getDimension(ResourceIds.m3_carousel_debug_keyline_width));
      Iterator iterator = this.keylines.iterator();

      while(iterator.hasNext()) {
         bx1 keyline = (bx1)iterator.next();
         paint.setColor(d60.b(-65281, keyline.c, -16776961));
         // The parent's layout manager must be a CarouselLayoutManager, or the casts below throw
         // ClassCastException.
         float position = keyline.b;
         // Vertical line per keyline in one orientation, horizontal line otherwise
         if (((CarouselLayoutManager) parent.getLayoutManager()).V0()) {
            canvas.drawLine(position, ((CarouselLayoutManager) parent.getLayoutManager()).y.i(), position, ((CarouselLayoutManager) parent.getLayoutManager()).y.d(), paint);
         } else {
            canvas.drawLine(((CarouselLayoutManager) parent.getLayoutManager()).y.f(), position, ((CarouselLayoutManager) parent.getLayoutManager()).y.g(), position, paint);
         }
      }

   }
}
