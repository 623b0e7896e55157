package unnamed

import android.app.Activity
import android.graphics.Bitmap

/** Loads pictures (a file, an asset or a URL) for the editors and tells a [StickerCallback]. */
object DownloadRequestFactory {
    /** The picture at [path] at its own size. */
    @JvmStatic
    fun load(activity: Activity, callback: StickerCallback, path: String) =
        ImageLoader.load(activity, ValueCallback { bitmap ->
            if (bitmap != null) callback.onBitmapLoaded(path, bitmap as Bitmap) else callback.onBitmapFailed(path)
        }, path)

    /**
     * One picture of a batch (the free style's photos): a loaded picture is handed over with its
     * [index] in the batch (StickerCallback.onBitmapProcessed), a failed one as onBitmapFailed.
     */
    @JvmStatic
    fun load(index: Int, activity: Activity, callback: StickerCallback, path: String) {
        load(activity, object : StickerCallback {
            override fun onBitmapLoaded(path: String, bitmap: Bitmap) = callback.onBitmapProcessed(bitmap, path, index)

            override fun onBitmapFailed(path: String) = callback.onBitmapFailed(path)
        }, path)
    }

    /** A picture from the network or the app's assets (file:///android_asset/...). */
    @JvmStatic
    fun download(activity: Activity, callback: StickerCallback, url: String) = load(activity, callback, url)
}
