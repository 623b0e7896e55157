package unnamed

import android.app.Activity
import android.graphics.Bitmap

/**
 * Loads the collage's photos one by one: the bitmap fitted into maxSize and the photo as a blur
 * background choice; the callback gets the request's index and path, and a null bitmap on failure.
 */
object BitmapLoader {
    /** The longest side a photo is loaded at: the screen's width. */
    @JvmStatic
    fun getMaxSize(activity: Activity): Int = ImageLoader.screenWidth(activity)

    @JvmStatic
    fun loadBitmap(activity: Activity, path: String, index: Int, maxSize: Int, callback: (Int, String, Bitmap?, BlurItem?) -> Unit) =
        ImageLoader.loadScaled(maxSize, activity, ValueCallback { bitmap ->
            callback(index, path, bitmap as Bitmap?, if (bitmap != null) BlurItem(path) else null)
        }, path)
}
