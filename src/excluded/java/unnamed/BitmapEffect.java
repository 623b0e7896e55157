/*
 * Declares what a bitmap effect must provide: a bitmap config, filtering at a float position,
 * drawing onto a canvas, and init, cleanup and destroy hooks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface BitmapEffect {

    Bitmap.Config getConfig();

    Bitmap applyFilter(Bitmap bitmap, float position);

    void init();

    void drawOn(Canvas canvas, Bitmap bitmap);

    void cleanup();

    void destroy();

}
