package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {

    /**
     * The width, height and config triple given to getKey is the same one getBitmap2 looks up by.
     */
    String getKey(int i, int i2, Bitmap.Config config);

    Bitmap getBitmap2(int i, int i2, Bitmap.Config config);

    String getBitmapKey(Bitmap bitmap);

    void put2(Bitmap bitmap);

    Bitmap removeLast();

    int getSize(Bitmap bitmap);

}
